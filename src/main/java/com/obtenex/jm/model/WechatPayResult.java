/*
 * Carries only the prepay id, kept in its underscore field name.
 */
package com.obtenex.jm.model;

/**
 * 微信支付预支付单。
 */
public class WechatPayResult {
    public String prepay_id;
}
