package com.obtenex.jm.model;

/**
 * user/、friendship/、misc/ 接口的结果，与 Base2Result 同样是 r、msg 加上 data。
 */
public class Result<T> extends BaseResult {
    public T data;
}
