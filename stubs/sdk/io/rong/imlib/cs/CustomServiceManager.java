// Stand-in for the RongCloud IMLib class of this name (not served here): only the members this app calls.
package io.rong.imlib.cs;

import org.json.JSONObject;

public class CustomServiceManager {
    public interface OnHumanEvaluateListener {
        void onHumanEvaluate(JSONObject evaluateJson);
    }
}
