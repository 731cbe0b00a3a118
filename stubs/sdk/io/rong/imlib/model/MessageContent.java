// Stand-in for the RongCloud IMLib class of this name (not served here): the body of a message. Each type carries a
// @MessageTag, encodes itself to bytes (JSON) and has a constructor that decodes those bytes.
package io.rong.imlib.model;

public abstract class MessageContent {
    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
