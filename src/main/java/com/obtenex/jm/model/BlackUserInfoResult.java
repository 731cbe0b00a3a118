/*
 * One user on the block list; BlackListActivity shows xnickname and removes by xuid.
 */
package com.obtenex.jm.model;

/**
 * 黑名单中的一位用户。
 */
public class BlackUserInfoResult {
    public String xuid;
    public String xnickname;
    public String xavatar;
}
