/*
 * Detail of another user: a profile, two media lists and a top-level wx string. Both lists use the
 * nested Data type. Its code fields decide how each item is shown, and its public flags record its
 * burn and unlock state.
 */
package com.obtenex.jm.model;

import java.util.List;

/**
 * 对方的详细资料（api/user/detail）：资料 uinfo、相册 mlist、素颜视频 sylist，解锁后带微信号 wx。
 */
public class StrangerInfoResult {
    private StrangerInfoModel uinfo;
    private List<Data> mlist;
    private List<Data> sylist;
    /**
     * Public and separate from uinfo's own wx; nothing here copies one into the other.
     */
    public String wx;

    public StrangerInfoModel getUinfo() {
        return uinfo;
    }

    public List<Data> getMlist() {
        return mlist;
    }

    /**
     * Unlike uinfo, the two media lists can be replaced after parsing.
     */
    public void setMlist(List<Data> mlist) {
        this.mlist = mlist;
    }

    public List<Data> getSylist() {
        return sylist;
    }

    public void setSylist(List<Data> sylist) {
        this.sylist = sylist;
    }

    /**
     * 一条媒体：mtype 0 图片 1 视频；access 0 普通 1 红包 2 阅后即焚。
     */
    public static class Data {
        /**
         * Core media fields are private with getters only, so they can be set only by parsing.
         */
        private String mid;
        private int mtype;
        private String poster;
        private String media;
        private int access;
        // 阅后即焚是否已看过
        public boolean fburn;
        /**
         * fbdunlock and frdunlock are ints, not booleans like fburn.
         */
        public int fbdunlock;
        public int frdunlock;
        // 高清地址
        public String hdUrl;

        public String getMid() {
            return mid;
        }

        public int getMtype() {
            return mtype;
        }

        public String getPoster() {
            return poster;
        }

        public String getMedia() {
            return media;
        }

        public int getAccess() {
            return access;
        }
    }
}
