package com.obtenex.jm.event;

/**
 * 黑名单变化：eventName 为 "add" 时 uid 被加入黑名单。
 */
public class BlackEvent {
    public String eventName;
    public String uid;

    public BlackEvent(String eventName, String uid) {
        this.eventName = eventName;
        this.uid = uid;
    }
}
