package com.obtenex.jm.model;

/**
 * 礼物：type 从 1 开始，isCheck 为礼物框中的选中状态。
 */
public class Gift {
    public int type;
    public String name;
    public String price;
    public boolean isCheck;
}
