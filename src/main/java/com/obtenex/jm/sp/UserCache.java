/*
 * Keeps the last logged-in user's profile as one shared in-memory object, backed by a JSON string
 * in private SharedPreferences. The constructor reads and parses that string once, when
 * getInstance first runs. The getters read the in-memory object, and both saveUserCache forms
 * serialize it with Gson and write it back. logoutClear blanks the identity fields, stores the
 * result and drops the instance, so the next getInstance reloads from storage.
 */
package com.obtenex.jm.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.model.UserCacheInfo;

public class UserCache {
    private static final String SP_NAME = "User_cache";
    private static final String SP_CACHE_USER = "last_login_user";

    /**
     * Created lazily by getInstance and set back to null by logoutClear.
     */
    private static UserCache userCache;

    /**
     * Starts as an empty object, so the getters have something to read when nothing is stored or
     * parsing throws.
     */
    private UserCacheInfo userCacheInfo = new UserCacheInfo();

    private UserCache() {
        try {
            SharedPreferences sharedPreferences = SealApp.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            String temp = sharedPreferences.getString(SP_CACHE_USER, "");
            Log.d("login", "userCache: " + temp);
            // A missing or empty stored value keeps the default empty object.
            if (TextUtils.isEmpty(temp)) return;
            Gson gson = new Gson();
            userCacheInfo = gson.fromJson(temp, UserCacheInfo.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static UserCache getInstance() {
        if (userCache == null) userCache = new UserCache();
        return userCache;
    }

    public UserCacheInfo getUserInfo() {
        return userCacheInfo;
    }

    public String getUid() {
        return userCacheInfo.getUid();
    }

    public boolean isBoy() {
        // Only the gender string "1" gives true; any other string gives false.
        return userCacheInfo.getGender().equals("1");
    }

    public void saveUserCache() {
        SharedPreferences sharedPreferences = SealApp.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Nothing is written unless the current object has a non-empty uid.
        if (userCacheInfo != null && !TextUtils.isEmpty(userCacheInfo.getUid())) {
            Gson gson = new Gson();
            String data = gson.toJson(userCacheInfo);
            // commit() writes synchronously and returns only after the value is stored.
            sharedPreferences.edit().putString(SP_CACHE_USER, data).commit();
        }
    }

    /**
     * The given object replaces the in-memory one only when it passes the uid check; otherwise
     * both memory and storage stay unchanged.
     */
    public void saveUserCache(UserCacheInfo userCacheInfo) {
        SharedPreferences sharedPreferences = SealApp.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (userCacheInfo != null && !TextUtils.isEmpty(userCacheInfo.getUid())) {
            this.userCacheInfo = userCacheInfo;
            Gson gson = new Gson();
            String data = gson.toJson(userCacheInfo);
            sharedPreferences.edit().putString(SP_CACHE_USER, data).commit();
        }
    }

    public void logoutClear() {
        SharedPreferences sharedPreferences = SealApp.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (userCache == null) return;
        userCacheInfo.setLoginToken("");
        userCacheInfo.setUid("");
        userCacheInfo.setRcToken("");
        // Only the tokens, uid and status are reset, so any other stored fields survive logout.
        userCacheInfo.status = 0;
        Gson gson = new Gson();
        String data = gson.toJson(userCacheInfo);
        sharedPreferences.edit().putString(SP_CACHE_USER, data).commit();
        Log.d("login", "logout clear user cache");
        // Dropping the instance makes the next getInstance build a new one that re-reads the
        // cleared JSON.
        userCache = null;
    }
}
