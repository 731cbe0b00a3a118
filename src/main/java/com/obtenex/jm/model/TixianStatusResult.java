/*
 * Withdrawal state, amounts and account; money is a string, while coin is an int.
 */
package com.obtenex.jm.model;

/**
 * 提现状态：ftixian 是否可申请，tm 为秒级时间戳，zhifu 为提现账户。
 */
public class TixianStatusResult {
    public boolean ftixian;
    public int status;
    public String money;
    public int coin;
    public long tm;
    public String zhifu;
}
