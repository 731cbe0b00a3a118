/*
 * Singleton that parses the assets JSON array with Gson on each readQualityFile call and keeps the
 * chosen grade in one shared field, which getConfig returns; readQualityFile must run first.
 */
package com.obtenex.jm.utils.face;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets/quality_config.json 中的人脸质量阈值。文件是一个数组，下标即质量等级
 * （0 正常、1 宽松、2 严格）。
 */
public class QualityConfigManager {
    private static final String FILE = "quality_config.json";
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * 读取等级 qualityGrade 的阈值；文件缺失或没有该等级时 getConfig 返回 null。
     */
    public void readQualityFile(Context context, int qualityGrade) {
        // Cleared first, so a failed read or an out-of-range grade leaves null rather than the
        // grade from a previous call.
        config = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            QualityConfig[] grades = new Gson().fromJson(reader, QualityConfig[].class);
            // The bounds check rejects negative grades and grades past the end of a shorter file.
            if (grades != null && qualityGrade >= 0 && qualityGrade < grades.length) {
                config = grades[qualityGrade];
            }
        } catch (IOException e) {
            // Only IOException is caught; it is logged and config stays null.
            Log.e("QualityConfigManager", "读取 " + FILE + " 失败", e);
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
