package com.obtenex.jm.model;

/**
 * 服务器返回的基本结果：r 为 true 表示成功，失败时 msg 为给用户看的原因。
 */
public class BaseResult {
    public boolean r;
    public String msg;
}
