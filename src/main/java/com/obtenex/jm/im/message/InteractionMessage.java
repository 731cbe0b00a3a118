/*
 * Message decoded from, and encoded to, JSON with three string keys. Only the byte[] constructor
 * exists, so instances come from received payloads.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 互动消息（系统会话 "__interact__"）：uid 为对方用户，info 为 HTML 文本，avatar 为对方头像。
 */
@MessageTag(value = "JM:InteractMsg", flag = MessageTag.ISCOUNTED)
public class InteractionMessage extends MessageContent {
    public String uid;
    public String info;
    public String avatar;

    public InteractionMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // After a successful parse, optString turns each missing key into "" rather than null.
            // A parse failure leaves all three fields null.
            uid = json.optString("uid");
            info = json.optString("info");
            avatar = json.optString("avatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Any null field has its key dropped, so the receiver decodes it as "".
            json.put("uid", uid);
            json.put("info", info);
            json.put("avatar", avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
