/*
 * Serializes a map with Gson into a JSON request body marked application/json with UTF-8, for
 * passing to Retrofit calls.
 */
package com.obtenex.jm.utils.net;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * A null value in params is dropped, because Gson leaves out null entries by default.
     */
    public static RequestBody createJsonRequest(HashMap<String, Object> params) {
        String json = new Gson().toJson(params);
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }
}
