// Stand-in for the RongCloud IMKit view of this name (not served here): a plain WebView.
package io.rong.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RongWebView extends WebView {
    public RongWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
