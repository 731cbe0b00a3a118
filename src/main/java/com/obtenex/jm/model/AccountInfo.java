/*
 * Account data for the current user. The profile fields are private and read only through getters.
 * The wallet and status fields are public, so other code can update them in place.
 */
package com.obtenex.jm.model;

/**
 * 自己的账户资料（api/user/info）。
 */
public class AccountInfo {
    private String uid;
    private String nickname;
    private String avatar;
    private String age;
    private String zodiac;
    private String job;
    private String livecity;
    private String birthday;
    /**
     * Unlike age, which is a string, height and weight are ints and default to 0.
     */
    private int height;
    private int weight;
    private String wx;
    private String bio;
    // 金币，数字字符串
    public String gold;
    /**
     * Each public counter and flag defaults to 0 or false until it is set.
     */
    public int coin;
    public int keys;
    public int level;
    public int freal;
    public int fbeauty;
    public boolean fsuyan;
    public int fmodify;
    public int njmyz;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getZodiac() {
        return zodiac;
    }

    public String getJob() {
        return job;
    }

    public String getLivecity() {
        return livecity;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getWx() {
        return wx;
    }

    public String getBio() {
        return bio;
    }
}
