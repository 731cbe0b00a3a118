/*
 * Carries a status update for an earlier red-packet message as JSON with msgUid, data and fileUrl.
 * obtain builds outgoing receipts, and the byte[] constructor decodes received ones for IMManager.
 */
package com.obtenex.jm.im.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 红包状态回执：msgUid 为原红包消息的 UId，data 为状态（wait、ok、notok、bad、isReturn、isopen），
 * fileUrl 为拍摄的视频地址。收到后写入原红包消息的 extra。
 */
@MessageTag(value = "JM:RedExtraMsg", flag = MessageTag.ISPERSISTED)
public class MRedExtraMessage extends MessageContent {
    public String msgUid;
    public String data;
    public String fileUrl;

    private MRedExtraMessage() {
    }

    public MRedExtraMessage(byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            // IMManager looks up the original message by this value, so it must be that message's
            // UId for the status to be written.
            msgUid = json.optString("msgUid");
            data = json.optString("data");
            fileUrl = json.optString("fileUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * fileUrl is never set here, so encode omits that key and the receiver decodes it as "".
     */
    public static MRedExtraMessage obtain(String msgUid, String data) {
        MRedExtraMessage message = new MRedExtraMessage();
        message.msgUid = msgUid;
        message.data = data;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("msgUid", msgUid);
            json.put("data", data);
            json.put("fileUrl", fileUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
