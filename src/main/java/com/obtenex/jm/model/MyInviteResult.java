/*
 * One invite reward row: the user's profile, an int change and its text label.
 */
package com.obtenex.jm.model;

/**
 * 邀请奖励列表的一项。
 */
public class MyInviteResult {
    public String uid;
    public String nickname;
    public String avatar;
    public int chg;
    public String chgtypestr;
}
