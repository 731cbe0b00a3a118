package com.obtenex.jm.db.model;

/**
 * A user as a friend entry holds it.
 */
public class UserInfo {
    private String id;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }
}
