package com.obtenex.jm.model;

/**
 * 上传凭证：用 token 上传文件，文件存为 key，可在 url 访问。
 */
public class UploadTokenResult extends BaseResult {
    public Data data;

    public static class Data {
        public String token;
        public String key;
        public String url;
    }
}
