/*
 * Two flags saying whether a chat is unlocked and whether it can be unlocked.
 */
package com.obtenex.jm.model;

/**
 * 是否可解锁私聊。
 */
public class CanUnlockResult {
    public boolean funlocked;
    public boolean canunlock;
}
