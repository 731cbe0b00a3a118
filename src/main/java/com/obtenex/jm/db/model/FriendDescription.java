package com.obtenex.jm.db.model;

/**
 * Result of friendship/get_friend_description. No caller reads a field of it yet.
 */
public class FriendDescription {
}
