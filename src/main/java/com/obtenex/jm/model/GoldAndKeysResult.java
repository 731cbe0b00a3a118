/*
 * Gold balance as a digit string and the count of free unlocks.
 */
package com.obtenex.jm.model;

/**
 * 当前金币（数字字符串）和免费解锁次数。
 */
public class GoldAndKeysResult {
    public String gold;
    public int keys;
}
