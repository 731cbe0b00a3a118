/*
 * One withdrawal or income entry; chg is a string, chgtype an int code, and rate a fraction.
 */
package com.obtenex.jm.model;

/**
 * 提现/收支明细的一项；rate 为比例，如 0.8。
 */
public class TixinListInfoResult {
    public String uid;
    public String nickname;
    public String avatar;
    public String chg;
    public int chgtype;
    public String chgReason;
    public String create_time;
    public double rate;
}
