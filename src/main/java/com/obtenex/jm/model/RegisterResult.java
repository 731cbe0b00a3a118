/*
 * Registration reply: BaseResult's flag and message, plus the new account's uid, gender and
 * status.
 */
package com.obtenex.jm.model;

/**
 * 注册结果。
 */
public class RegisterResult extends BaseResult {
    public Data data;

    public static class Data {
        public String uid;
        public String gender;
        public int status;
    }
}
