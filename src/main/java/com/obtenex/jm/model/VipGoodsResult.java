package com.obtenex.jm.model;

/**
 * VIP价格。
 */
public class VipGoodsResult {
}
