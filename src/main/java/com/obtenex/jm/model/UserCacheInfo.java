/*
 * The logged-in user's cached state. Ids and tokens sit behind getters and setters, while status,
 * score, level and the other counters are public fields.
 */
package com.obtenex.jm.model;

/**
 * 本地缓存的登录用户信息（UserCache 以 JSON 保存）。
 */
public class UserCacheInfo {
    /**
     * The string fields start as empty strings, not null, so a fresh instance can be read without
     * null checks.
     */
    private String uid = "";
    private String loginToken = "";
    private String rcToken = "";
    private String gender = "";
    // 0 未注册，1 已注册
    public int status;
    public int score;
    public int freal;
    public int jmBi;
    public int keys;
    public int level;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
