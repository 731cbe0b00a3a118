package com.obtenex.jm.model;

/**
 * 评价好玩图/点歌时可选的一项：id 与说明 content。
 */
public class StarsInfoResult {
    public String id;
    public String content;
}
