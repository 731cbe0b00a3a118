// Stand-in for the RongCloud IMKit class of this name (not served here): only the members this app calls.
package io.rong.imkit.utils;

import java.util.Date;

public class TimeUtils {
    public static String fromatDate(long time, String pattern) {
        return RongDateUtils.formatDate(new Date(time), pattern);
    }
}
