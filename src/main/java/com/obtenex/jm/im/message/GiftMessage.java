/*
 * Gift message encoded as a JSON object with type and extra. obtain builds outgoing ones, and the
 * byte[] constructor decodes received bytes.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 礼物消息：type 是礼物在 Tools.getGifts() 中的下标。
 */
@MessageTag(value = "JM:GiftMsg", flag = MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {
    public int type;
    public String extra;

    /**
     * Used only by obtain, so outgoing fields hold exactly what the caller passed.
     */
    private GiftMessage() {
    }

    /**
     * Invalid JSON is only logged, leaving type 0 and extra null. A missing "type" key also gives
     * 0, and a missing "extra" key gives "".
     */
    public GiftMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            type = json.optInt("type");
            extra = json.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static GiftMessage obtain(int type, String extra) {
        GiftMessage message = new GiftMessage();
        message.type = type;
        message.extra = extra;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            // org.json drops a key whose value is null, so a null extra is omitted and decodes as
            // "" on the other side.
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
