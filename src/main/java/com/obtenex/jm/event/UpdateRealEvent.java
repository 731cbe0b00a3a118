package com.obtenex.jm.event;

/**
 * 实名认证状态有变化。
 */
public class UpdateRealEvent {
}
