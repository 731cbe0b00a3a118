// Stand-in for the RongCloud CallKit class of this name (not served here): only the members this app calls.
package io.rong.callkit;

import android.content.Context;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

public class RongCallKit {
    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        RongCallClient.getInstance().startCall(targetId, mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO);
    }
}
