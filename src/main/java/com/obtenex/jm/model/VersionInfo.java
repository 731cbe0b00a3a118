package com.obtenex.jm.model;

/**
 * 新版本信息：compare 小于 0 表示必须升级，downUrl 为下载地址；isExamine 审核中，isShowWx 是否显示微信号。
 */
public class VersionInfo {
    public int compare;
    public String downUrl;
    public boolean isExamine;
    public boolean isShowWx;
}
