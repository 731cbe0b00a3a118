package com.obtenex.jm.event;

/**
 * 喜欢我的未读数有变化。
 */
public class UploadLikeUnreadEvent {
}
