package com.obtenex.jm.model;

/**
 * 登录结果：token 为登录密钥，rctoken 为 IM 密钥；gender "1" 男 "0" 女 "" 未选；status 0 未注册，1 已注册。
 */
public class LoginResult extends BaseResult {
    public Data data;

    public static class Data {
        public String uid;
        public String token;
        public String rctoken;
        public String gender;
        public int status;
    }
}
