package com.obtenex.jm.event;

/**
 * 好玩图/点歌工单有变化，需要重新获取。
 */
public class RedListEvent {
}
