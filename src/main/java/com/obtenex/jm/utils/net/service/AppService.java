/*
 * Retrofit endpoints for app-wide tasks: a version check, a file download, a discovery list and a
 * location upload. Every method except downloadFile returns LiveData, so a LiveData call adapter
 * must be registered on the Retrofit builder.
 */
package com.obtenex.jm.utils.net.service;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.model.Base2Result;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.ChatRoomResult;
import com.obtenex.jm.model.Result;
import com.obtenex.jm.model.VersionInfo;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppService {

    @GET("api/svr/getversion")
    LiveData<Base2Result<VersionInfo>> getNewVersion(@Query("brand") String brand, @Query("version") String version);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @GET("misc/demo_square")
    LiveData<Result<List<ChatRoomResult>>> getDiscoveryChatRoom();

    @POST("api/user/setgeo")
    LiveData<BaseResult> setGeo(@Body RequestBody jsonBody);
}
