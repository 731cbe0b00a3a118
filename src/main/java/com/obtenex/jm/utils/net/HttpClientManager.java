package com.obtenex.jm.utils.net;

import com.obtenex.jm.sp.UserCache;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client. The server address is the system property "jm.server" (e.g.
 * "http://127.0.0.1:8080/"), else SealTalkUrl.DOMAIN; it is read on each getInstance(), and the
 * client is built again when it changed. Once logged in, every request carries the login token in
 * the "token" header.
 */
public class HttpClientManager {
    private static HttpClientManager instance;

    private final String server;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private HttpClientManager(String server) {
        this.server = server;
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = UserCache.getInstance().getUserInfo().getLoginToken();
                    if (token != null && !token.isEmpty()) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(server)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    public static String getServer() {
        return System.getProperty("jm.server", SealTalkUrl.DOMAIN);
    }

    public static synchronized HttpClientManager getInstance() {
        String server = getServer();
        if (instance == null || !instance.server.equals(server)) {
            instance = new HttpClientManager(server);
        }
        return instance;
    }

    public <T> T getClient(Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public String getServerUrl() {
        return server;
    }
}
