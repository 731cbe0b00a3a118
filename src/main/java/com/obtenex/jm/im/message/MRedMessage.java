/*
 * Red-packet message encoded as JSON with five string fields. obtain creates outgoing ones, and
 * the byte[] constructor decodes received ones. IMManager queues and opens the orderId of each
 * received one.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 素颜验证红包：action 要求的动作，num 要读出的数字，money 金额，orderId 服务端红包 id（rpid）。
 */
@MessageTag(value = "JM:RedMsg", flag = MessageTag.ISCOUNTED)
public class MRedMessage extends MessageContent {
    public String action;
    public String num;
    public String money;
    public String url;
    public String orderId;

    /**
     * Reached only through obtain, so each field holds exactly what the caller passes, nulls
     * included.
     */
    private MRedMessage() {
    }

    /**
     * Missing keys decode as "". Invalid JSON leaves every field null, so the orderId reaching
     * IMManager can be null.
     */
    public MRedMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            action = json.optString("action");
            num = json.optString("num");
            money = json.optString("money");
            url = json.optString("url");
            orderId = json.optString("orderId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * money and num stay strings, so no numeric formatting or rounding happens here.
     */
    public static MRedMessage obtain(String action, String num, String money, String url, String orderId) {
        MRedMessage message = new MRedMessage();
        message.action = action;
        message.num = num;
        message.money = money;
        message.url = url;
        message.orderId = orderId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // These keys must match the ones read in the decoding constructor, or the receiving
            // side decodes empty fields.
            json.put("action", action);
            json.put("num", num);
            json.put("money", money);
            json.put("url", url);
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
