package com.obtenex.jm.model;

/**
 * 聊天室。
 */
public class ChatRoomResult {
}
