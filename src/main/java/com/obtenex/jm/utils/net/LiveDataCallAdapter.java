/*
 * Turns a Retrofit Call into a LiveData that sends the request when the first observer becomes
 * active and later posts one value with the outcome. A successful response posts its parsed body.
 * An HTTP error with no body is turned into a BaseResult with r false and a message holding the
 * status code plus the text of the first h1 in the server's error page. A connection failure posts
 * a BaseResult carrying a network message, and any other failure posts null. Because these error
 * values are cast to R, R is expected to be BaseResult or a type it can be assigned to.
 */
package com.obtenex.jm.utils.net;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.obtenex.jm.common.LogTag;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.utils.log.SLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

// adapter
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
    /**
     * Returned to Retrofit through responseType(), which uses it to pick the converter for the
     * response body.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(final Call<R> call) {
        return new LiveData<R>() {
            // Guards the enqueue: LiveData becomes active again each time an observer returns
            // after all were inactive, and compareAndSet lets only the first activation start the
            // request, since a Retrofit Call may be executed only once.
            AtomicBoolean started = new AtomicBoolean(false);
            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {

                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // Null when the status is not 2xx, because Retrofit then puts the
                            // payload in errorBody instead.
                            R data = response.body();

                            String apiUrl = call.request().url().encodedPath();
                            String errMsg = "";
                            try {
                                if (response.errorBody() != null) {
                                    // string() reads and consumes the error body, so it can be
                                    // read only once; if the page has no h1, errMsg stays empty
                                    // and the message ends after the code.
                                    String html = response.errorBody().string();
                                    // 取H1的错误消息
                                    Document doc = Jsoup.parse(html);
                                    Elements es = doc.select("h1");
                                    if (!es.isEmpty()) {
                                        Element e = es.get(0);
                                        errMsg = e.text();
                                    }
                                    Log.e("服务器发生错误", errMsg);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            BaseResult baseResult;
                            // Only an unsuccessful response with no body is replaced; for example
                            // a 500 whose page holds h1 "Internal Server Error" becomes msg
                            // "服务器错误: 500, Internal Server Error" with r false. A successful
                            // response with an empty body still posts null.
                            if(data == null && !response.isSuccessful()) {
                                baseResult = new BaseResult();
                                baseResult.r = false;
                                baseResult.msg = "服务器错误: " + response.code() + ", " + errMsg;
                                data = (R)baseResult;
                            } else if(data instanceof  BaseResult) {

                            }
                            // postValue can be called from any thread and hands the value to
                            // observers on the main thread.
                            postValue(data);
                        }

                        @Override
                        public void onFailure(Call<R> call, java.lang.Throwable throwable) {
                            SLog.d(LogTag.API,"onFailure:" + call.request().url().toString() + ", error:"+throwable.getMessage());
                            // 处理一下客户端错误
                            if(throwable instanceof ConnectException) { // 连接失败
                                BaseResult baseResult = new BaseResult();
                                baseResult.msg = "网络连接失败,请查看网络设置";
                                baseResult.r = false;
                                R results = (R)baseResult;
                                postValue(results);
                            } else {
                                postValue(null);
                            }
                        }
                    });
                }
            }
        };
    }
}
