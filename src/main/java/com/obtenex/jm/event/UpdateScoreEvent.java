package com.obtenex.jm.event;

/**
 * 金币有变化；type 为来源，如 "wechatpay"。
 */
public class UpdateScoreEvent {
    public String type;
}
