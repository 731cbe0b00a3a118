/*
 * Turns a customer-service rating config into a list of value and description options, one per
 * entry in its "evaluation" array.
 */
package com.obtenex.jm.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服评价的一个选项：分值 value 与说明 description。
 */
public class EvaluateInfo {
    public int value;
    public String description;

    /**
     * 从客服评价配置 {"evaluation":[{"value":..,"description":".."}]} 中取出各选项。
     */
    public static List<EvaluateInfo> getEvaluateInfoList(JSONObject json) {
        List<EvaluateInfo> list = new ArrayList<>();
        // A null json, or an "evaluation" key that is missing or not an array, yields an empty
        // list, never null.
        JSONArray array = json == null ? null : json.optJSONArray("evaluation");
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped; an entry without a key gets 0 or an empty
            // string from optInt and optString.
            if (item == null) continue;
            EvaluateInfo info = new EvaluateInfo();
            info.value = item.optInt("value");
            info.description = item.optString("description");
            list.add(info);
        }
        return list;
    }
}
