/*
 * Notice message with one HTML string, round-tripped through JSON under the key "content". Only
 * the decoding constructor exists, so instances come from received bytes.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 红包提示（居中显示的小灰条），content 为 HTML 文本。
 */
@MessageTag(value = "JM:RedNoticeMsg", flag = MessageTag.ISPERSISTED)
public class MRedNoticeMessage extends MessageContent {
    public String content;

    public MRedNoticeMessage(byte[] data) {
        try {
            // A missing key gives "". Invalid JSON leaves content null, and encode then writes an
            // empty object.
            content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
