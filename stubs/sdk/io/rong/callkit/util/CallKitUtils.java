// Stand-in for the RongCloud CallKit class of this name (not served here): only the members this app calls.
package io.rong.callkit.util;

import android.content.Context;

public class CallKitUtils {
    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
