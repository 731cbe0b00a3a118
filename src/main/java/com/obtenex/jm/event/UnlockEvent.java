package com.obtenex.jm.event;

/**
 * 解锁了一位用户。
 */
public class UnlockEvent {
}
