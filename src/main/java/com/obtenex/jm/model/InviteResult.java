/*
 * Invite reward figures, each held as a string rather than a number.
 */
package com.obtenex.jm.model;

/**
 * 邀请规则与奖励。
 */
public class InviteResult {
    public String coinsum;
    public String coin;
    public String nuser;
}
