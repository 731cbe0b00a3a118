// Stand-in for the RongCloud CallLib class of this name (not served here): only the members this app calls.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }
}
