/*
 * Carries one message UId; IMManager posts it when a red-packet status receipt arrives.
 */
package com.obtenex.jm.event;

/**
 * 消息 msgUid 对应的好玩图/点歌工单有变化。
 */
public class UpdateRedPaketEvent {
    public String msgUid;

    public UpdateRedPaketEvent(String msgUid) {
        this.msgUid = msgUid;
    }
}
