/*
 * Another user's profile. Most basic fields are private and read through getters, and only wx and
 * collect can be changed after parsing. The later flags and counts are public fields that are read
 * directly.
 */
package com.obtenex.jm.model;

/**
 * 其他用户的资料，列表项与详情（uinfo）共用。
 */
public class StrangerInfoModel {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * Age, height and weight are strings, so callers get the text as sent, not numbers.
     */
    private String age;
    private String zodiac;
    private String city;
    private String job;
    private String height;
    private String weight;
    // 媒体数量
    private String nmedia;
    private String wx;
    private boolean online;
    // 是否在我的喜欢里（列表）
    private boolean collect;
    /**
     * freal is private with only a getter, unlike the int flags below it, which are public.
     */
    private int freal;
    public String bio;
    public int fbeauty;
    public boolean fsuyan;
    public int njmyz;
    public int level;
    // 是否被我喜欢（详情）
    public boolean isliked;
    public boolean funlocked;
    public boolean funlockedsuyan;
    public int suyancost;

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

    public String getCity() {
        return city;
    }

    public String getJob() {
        return job;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNmedia() {
        return nmedia;
    }

    public String getWx() {
        return wx;
    }

    /**
     * One of the only two setters; wx can be filled in after the profile has loaded.
     */
    public void setWx(String wx) {
        this.wx = wx;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Lets a list row flip its liked state locally without reloading the profile.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getFreal() {
        return freal;
    }
}
