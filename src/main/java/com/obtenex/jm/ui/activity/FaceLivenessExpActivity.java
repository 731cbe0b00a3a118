/*
 * Extends the face liveness library's activity to hand its result back to the caller. When
 * liveness completes with OK and the base class's mIsCompletion flag is set, getBestImage picks
 * the highest-scored environment image by its key. It stores that image's Base64 through
 * IntentUtils, sets RESULT_OK and finishes. A detection timeout only sets result code -2, without
 * finishing here. Any other status sets no result code in this class.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64EnvMap, int currentLiveness) {
        super.onLivenessCompletion(status, message, base64ImageMap, base64EnvMap, currentLiveness);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, base64EnvMap);
        }
        else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            setResult(-2);
        }
    }

    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap,
                              HashMap<String, ImageInfo> base64EnvMap) {
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list1 =
                    new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageMap.entrySet());
            Collections.sort(list1, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    // Each key is split on underscores and its third part is parsed as a float, so
                    // every key needs at least three parts with a number there. Comparing o2
                    // against o1 sorts the highest value first.
                    String string1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(string1));
                }
            });
        }

        String bestEnvBase64 = null;
        if (base64EnvMap != null && base64EnvMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list2 =
                    new ArrayList<Map.Entry<String, ImageInfo>>(base64EnvMap.entrySet());

            Collections.sort(list2, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String string1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(string1));
                }
            });
            // After the descending sort, index 0 holds the highest score. For example, with keys
            // a_b_0.72 and a_b_0.91, the a_b_0.91 image is chosen.
            bestEnvBase64 = list2.get(0).getValue().getBase64();
        }

        // If the environment map is null or empty, bestEnvBase64 stays null and null is what gets
        // stored.
        IntentUtils.getInstance().setBitmap(bestEnvBase64);
        // -1 is the value of Activity.RESULT_OK, so the caller sees a normal success.
        setResult(-1);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
