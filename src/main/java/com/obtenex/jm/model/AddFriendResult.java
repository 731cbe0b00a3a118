package com.obtenex.jm.model;

/**
 * 好友邀请结果。
 */
public class AddFriendResult {
}
