/*
 * Plain holder with no logic; remain is text, not a number.
 */
package com.obtenex.jm.model;

/**
 * 会员当前等级、进度和升级还需充值的金额。
 */
public class VipInfoResult {
    public int cur;
    public int level;
    public String remain;
}
