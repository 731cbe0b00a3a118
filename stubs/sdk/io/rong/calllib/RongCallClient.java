// Stand-in for the RongCloud CallLib class of this name (not served here): only the members this app calls.
// A call needs the device's camera and microphone and a media server, neither of which is here: a call
// placed is kept as the current session and is never answered.
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private RongCallSession callSession;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public RongCallSession getCallSession() {
        return callSession;
    }

    public void startCall(String targetId, RongCallCommon.CallMediaType mediaType) {
        callSession = new RongCallSession(targetId, mediaType);
    }
}
