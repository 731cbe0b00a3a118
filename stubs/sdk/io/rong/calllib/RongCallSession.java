// Stand-in for the RongCloud CallLib class of this name (not served here): only the members this app calls.
package io.rong.calllib;

public class RongCallSession {
    private final String targetId;
    private final RongCallCommon.CallMediaType mediaType;
    /** 0 until the other side answers. */
    long startTime;

    RongCallSession(String targetId, RongCallCommon.CallMediaType mediaType) {
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public long getStartTime() {
        return startTime;
    }
}
