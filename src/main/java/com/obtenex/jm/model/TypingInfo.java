/*
 * Typing state of the other side in an IM conversation: which conversation, and who is typing text
 * or voice and when. ConversationActivity treats a null typingList as nobody typing.
 */
package com.obtenex.jm.model;

import java.util.List;

import io.rong.imlib.model.Conversation;

/**
 * 会话中对方的输入状态。
 */
public class TypingInfo {
    public Conversation.ConversationType conversationType;
    public String targetId;
    public List<Typing> typingList;

    public static class Typing {
        public Type type;
        public long sendTime;
        public String userId;

        public enum Type {
            text,
            voice
        }
    }
}
