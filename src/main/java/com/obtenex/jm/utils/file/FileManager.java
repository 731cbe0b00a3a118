/*
 * Uploads a content URI in two steps and saves bitmaps to the cache, returning LiveData that goes
 * from LOADING to SUCCESS or ERROR. upload waits for the token request through a MediatorLiveData.
 * send then builds the upload URL, picks a MIME type and enqueues an OkHttp POST whose UriBody
 * reads the whole file and posts percentage progress into the same LiveData. Values from OkHttp
 * and worker threads arrive through postValue.
 */
package com.obtenex.jm.utils.file;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.UploadTokenResult;
import com.obtenex.jm.utils.net.HttpClientManager;
import com.obtenex.jm.utils.net.ResultToResource;
import com.obtenex.jm.utils.net.service.UserService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 文件的保存与上传。上传先向服务器要上传凭证，再把文件内容 POST 到 <server>upload?token=...，
 * 参数（如 x:uid）一并放在地址里；上传中 LOADING 的 data 为进度百分比。
 */
public class FileManager {
    /**
     * Used whenever the server gives no message or the reply cannot be read.
     */
    private static final String UPLOAD_FAILED = "上传失败";

    private final Context context;
    private final UserService userService;

    public FileManager(Application application) {
        context = application;
        // The Retrofit service is bound to the server address current at construction. send calls
        // HttpClientManager.getInstance again, so the upload URL uses the address current at send
        // time.
        userService = HttpClientManager.getInstance().getClient(UserService.class);
    }

    /**
     * 上传视频或相册照片。type 为 "red" 时是好玩图/点歌视频，结果为文件地址；"suyan" 为素颜视频，其他为相册，
     * 结果为新媒体的 mid。
     */
    public LiveData<Resource<String>> uploadVideo(Uri uri, Map<String, String> params) {
        // type chooses which token endpoint is asked and which key of the reply is the result. The
        // same params, type included, are also sent as query parameters of the upload.
        String type = params.get("type");
        String fname = fileName(uri);
        if ("red".equals(type)) {
            return upload(uri, userService.getUploadRedVideoToken(fname), params, "url");
        } else if ("suyan".equals(type)) {
            return upload(uri, userService.getUploadSuyanToken(fname), params, "mid");
        }
        return upload(uri, userService.getUploadVideoToken(fname), params, "mid");
    }

    /**
     * 取得凭证后上传 uri 的内容，成功时结果为上传应答 data 中的 answer 项（key、url 或 mid）。
     */
    public LiveData<Resource<String>> upload(Uri uri, LiveData<UploadTokenResult> tokenSource,
                                             Map<String, String> params, String answer) {
        // Starts as LOADING with null data, so observers see the upload in progress before the
        // token arrives.
        MediatorLiveData<Resource<String>> result = new MediatorLiveData<>(Resource.loading(null));
        LiveData<Resource<UploadTokenResult>> token = ResultToResource.of(tokenSource);
        result.addSource(token, resource -> {
            // Intermediate LOADING values of the token request are ignored; the first final value
            // decides the path.
            if (resource.status == Status.LOADING) return;
            // Removed before acting, so the token result is handled only once even if its source
            // emits again.
            result.removeSource(token);
            if (resource.status == Status.ERROR) {
                result.setValue(Resource.error(null, resource.message));
            } else {
                // The token sits in the data part of the token reply, which is why it is reached
                // through data twice.
                send(uri, resource.data.data.token, params, answer, result);
            }
        });
        return result;
    }

    public static String fileName(Uri uri) {
        String name = uri.getLastPathSegment();
        // Falls back to "file" when the URI has no path segments.
        return name == null ? "file" : name;
    }

    private void send(Uri uri, String token, Map<String, String> params, String answer,
                      MutableLiveData<Resource<String>> result) {
        HttpUrl.Builder url = HttpUrl.get(HttpClientManager.getInstance().getServerUrl() + "upload").newBuilder()
                .addQueryParameter("token", token);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // The MIME type comes from the content resolver first, then from a guess based on the file
        // name's extension, and finally falls back to the generic binary type.
        String type = context.getContentResolver().getType(uri);
        if (type == null) type = URLConnection.guessContentTypeFromName(fileName(uri));
        if (type == null) type = "application/octet-stream";
        Request request = new Request.Builder().url(url.build())
                .post(new UriBody(uri, MediaType.parse(type), result)).build();
        // enqueue runs the call on OkHttp's threads, which is why both callbacks use postValue
        // instead of setValue.
        HttpClientManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.postValue(Resource.error(null, UPLOAD_FAILED));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whole as a string; a body that is not a JSON object ends in the
                // catch below with UPLOAD_FAILED.
                String body = response.body() == null ? "" : response.body().string();
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // It is an error when the HTTP status is outside 200..299 or the JSON field r
                    // is false. The reply's msg is shown when it is present and not JSON null.
                    if (!response.isSuccessful() || !json.get("r").getAsBoolean()) {
                        JsonElement msg = json.get("msg");
                        result.postValue(Resource.error(null, msg == null || msg.isJsonNull() ? UPLOAD_FAILED : msg.getAsString()));
                    } else {
                        // The result is the string under the answer key of data, e.g. data.mid for
                        // an album upload.
                        result.postValue(Resource.success(json.getAsJsonObject("data").get(answer).getAsString()));
                    }
                } catch (RuntimeException e) {
                    result.postValue(Resource.error(null, UPLOAD_FAILED));
                }
            }
        });
    }

    /**
     * 文件内容，在 OkHttp 的线程上读出，写出时报告进度。
     */
    private class UriBody extends RequestBody {
        private final Uri uri;
        private final MediaType type;
        private final MutableLiveData<Resource<String>> progress;
        /**
         * Cached file content, so contentLength and writeTo read the URI only once although OkHttp
         * calls both.
         */
        private byte[] bytes;

        UriBody(Uri uri, MediaType type, MutableLiveData<Resource<String>> progress) {
            this.uri = uri;
            this.type = type;
            this.progress = progress;
        }

        /**
         * Reads the whole file into memory on first use. The callers contentLength and writeTo run
         * on OkHttp's thread, not on the thread that started the upload.
         */
        private byte[] bytes() throws IOException {
            if (bytes == null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    // A null stream becomes an IOException, which OkHttp reports through onFailure
                    // as UPLOAD_FAILED.
                    if (in == null) throw new IOException("cannot open " + uri);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    bytes = out.toByteArray();
                }
            }
            return bytes;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() throws IOException {
            return bytes().length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            byte[] data = bytes();
            // Writes 8192-byte chunks and posts the cumulative percent after each one: a
            // 20000-byte file posts 40, 81, then 100. A zero-length file posts nothing.
            for (int off = 0; off < data.length; off += 8192) {
                int n = Math.min(8192, data.length - off);
                sink.write(data, off, n);
                // The multiplication is done in long, so large files cannot overflow int. The
                // percent travels as a string in the LOADING data.
                progress.postValue(Resource.loading(String.valueOf((off + n) * 100L / data.length)));
            }
        }
    }

    /**
     * 把图片存为缓存目录 dir 下的 jpg，结果为文件的绝对路径。
     */
    public LiveData<Resource<String>> saveBitmapToCache(Bitmap bitmap, String dir) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>(Resource.loading(null));
        // Compression and writing run on a new thread; the path or an error reaches the LiveData
        // through postValue.
        new Thread(() -> {
            File folder = new File(context.getCacheDir(), dir);
            File file = new File(folder, System.currentTimeMillis() + ".jpg");
            // mkdirs creates dir and any missing parents under the cache directory. If the folder
            // still cannot be used, FileOutputStream throws the IOException handled below.
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.postValue(Resource.success(file.getAbsolutePath()));
            } catch (IOException e) {
                result.postValue(Resource.error(null, "图片保存失败"));
            }
        }).start();
        return result;
    }
}
