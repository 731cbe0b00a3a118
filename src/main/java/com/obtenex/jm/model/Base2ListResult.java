package com.obtenex.jm.model;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseResult 加上列表数据 data。
 */
public class Base2ListResult<T> extends BaseResult {
    /**
     * Starts as an empty list, so getList returns null only if data is replaced with null.
     */
    public List<T> data = new ArrayList<>();

    public List<T> getList() {
        return data;
    }
}
