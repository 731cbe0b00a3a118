package com.obtenex.jm.db.model;

/**
 * One friend: the user and the name shown for them. MainActivity opens a private chat with it.
 */
public class FriendShipInfo {
    private UserInfo user = new UserInfo();
    private String displayName;

    public UserInfo getUser() {
        return user;
    }

    public String getDisplayName() {
        return displayName;
    }
}
