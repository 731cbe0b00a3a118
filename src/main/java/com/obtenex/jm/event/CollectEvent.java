/*
 * Plain event payload whose fields are both public and mutable.
 */
package com.obtenex.jm.event;

/**
 * 对 userId 的喜欢状态变为 isCollect。
 */
public class CollectEvent {
    public String userId;
    public boolean isCollect;

    public CollectEvent(String userId, boolean isCollect) {
        this.userId = userId;
        this.isCollect = isCollect;
    }
}
