package com.obtenex.jm.model;

/**
 * 入群申请消息的数据。
 */
public class GroupApplyMessageData {
}
