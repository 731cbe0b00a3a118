/*
 * Has no constructor, so type is 0 until it is assigned.
 */
package com.obtenex.jm.event;

/**
 * 提现有变化；type 1 为推广币已提现。
 */
public class TiXianEvent {
    public int type;
}
