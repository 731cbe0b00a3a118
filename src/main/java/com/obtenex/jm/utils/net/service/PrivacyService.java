/*
 * Retrofit endpoints that read and change privacy settings, set screen-capture handling and send a
 * screenshot message. Each returns LiveData around the Result envelope; the setters take a
 * caller-built RequestBody, and Result<Void> carries no payload.
 */
package com.obtenex.jm.utils.net.service;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.PrivacyResult;
import com.obtenex.jm.model.Result;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PrivacyService {

    @GET("user/get_privacy")
    LiveData<Result<PrivacyResult>> getPrivacy();

    @POST("user/set_privacy")
    LiveData<Result> setPrivacy(@Body RequestBody jsonBody);

    @POST("misc/set_screen_capture")
    LiveData<Result<Void>> setScreenCapture(@Body RequestBody jsonBody);

    @POST("misc/send_sc_msg")
    LiveData<Result<Void>> sendScreenShotMsg(@Body RequestBody jsonBody);
}
