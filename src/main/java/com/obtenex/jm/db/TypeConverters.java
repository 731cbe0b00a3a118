/*
 * Converts stored column values to Java types and back. Epoch milliseconds map to Date, and string
 * lists map to JSON text through Gson. A null date or timestamp stays null in both directions.
 */
package com.obtenex.jm.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public class TypeConverters {
    // db中的时间戳转换为Date
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    // Date转换后存入db
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * The TypeToken keeps the generic element type, so Gson builds an ArrayList of String. A null
     * input yields null.
     */
    public static ArrayList<String> fromString(String value) {
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * A new Gson is built per call. A null list serializes to the text null, which fromString
     * reads back as null.
     */
    public static String fromArrayList(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
