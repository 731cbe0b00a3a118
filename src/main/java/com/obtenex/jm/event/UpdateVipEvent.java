package com.obtenex.jm.event;

/**
 * 会员等级有变化。
 */
public class UpdateVipEvent {
}
