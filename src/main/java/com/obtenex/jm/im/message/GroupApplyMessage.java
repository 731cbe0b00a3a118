/*
 * Message wrapping a single JSON string field, "data". Only the decoding constructor exists, so
 * instances come only from received bytes.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 入群申请通知，data 为 GroupApplyMessageData 的 JSON。
 */
@MessageTag(value = "JM:GroupApplyMsg", flag = MessageTag.ISPERSISTED)
public class GroupApplyMessage extends MessageContent {
    private String data;

    public GroupApplyMessage(byte[] bytes) {
        try {
            // A missing key gives ""; invalid JSON leaves data null.
            data = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // If data is null the key is dropped, so the payload is an empty object.
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getData() {
        return data;
    }
}
