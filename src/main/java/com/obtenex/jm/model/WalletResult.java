/*
 * Holds all three balances as strings, so nothing here parses amounts.
 */
package com.obtenex.jm.model;

/**
 * 钱包余额。
 */
public class WalletResult {
    public String gold;
    public String coin;
    public String money;
}
