/*
 * Money detail for invited users: an int total and a list of timestamped text entries.
 */
package com.obtenex.jm.model;

import java.util.List;

/**
 * 我邀请的人的金额明细。
 */
public class MoneyMingXiResult {
    public int totallost;
    public List<Data> llist;

    public static class Data {
        public String create_time;
        public String info;
    }
}
