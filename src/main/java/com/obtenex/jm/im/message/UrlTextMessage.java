/*
 * Extends the SDK text message with a url kept in the same JSON payload. getContent returns the
 * text and url joined by a newline, while encode writes the parent's plain text.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

/**
 * 带链接的文字消息：显示文字，其后附上可点击的链接。
 */
@MessageTag(value = "JM:UrlTxtMsg", flag = MessageTag.ISCOUNTED)
public class UrlTextMessage extends TextMessage {
    public String url;

    private UrlTextMessage(String content, String url) {
        super(content);
        this.url = url;
    }

    public UrlTextMessage(byte[] data) {
        super(data);
        try {
            url = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static UrlTextMessage obtain(String content, String url) {
        return new UrlTextMessage(content, url);
    }

    @Override
    public String getContent() {
        // Example: content "hi" with url "x" returns "hi\nx".
        return super.getContent() + "\n" + url;
    }

    @Override
    public byte[] encode() {
        try {
            // Reads super.getContent() so the url is not copied into "content" as well.
            return new JSONObject().put("content", super.getContent()).put("url", url).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // On a JSON failure the message is sent with an empty payload.
            return new byte[0];
        }
    }
}
