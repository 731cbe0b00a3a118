/*
 * One of the user's own media items. Most fields have both a getter and a setter, so an item can
 * be built or changed locally. remark has only a getter, and price and localVUrl are public
 * fields.
 */
package com.obtenex.jm.model.model.result;

/**
 * 我的一条媒体：mtype 0 图片 1 视频；access 0 普通 1 红包（price）2 阅后即焚；status 审核状态。
 */
public class MediaModel {
    private String mid;
    private int mtype;
    private String poster;
    private String media;
    private int access;
    private int status;
    private String remark;
    /**
     * Public, so it is read and written directly rather than through accessors.
     */
    public int price;
    // 本地视频地址，刚上传的视频用它显示缩略图
    public String localVUrl;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * remark has no setter, so its value only comes from parsed data.
     */
    public String getRemark() {
        return remark;
    }
}
