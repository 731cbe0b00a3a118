/*
 * One product for sale, with a numeric id and an integer price.
 */
package com.obtenex.jm.model;

/**
 * 可购买的商品。
 */
public class GoodsResult {
    public int id;
    public int price;
    public String product;
}
