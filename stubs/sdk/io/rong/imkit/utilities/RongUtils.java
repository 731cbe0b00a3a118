// Stand-in for the RongCloud IMKit class of this name (not served here): only the members this app calls.
package io.rong.imkit.utilities;

import android.content.res.Resources;

public class RongUtils {
    /** Dialogs take four fifths of the screen width. */
    public static int getDialogWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
