package com.obtenex.jm.model;

/**
 * BaseResult 加上数据 data。
 */
public class Base2Result<T> extends BaseResult {
    public T data;
}
