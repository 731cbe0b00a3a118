/*
 * Event payload naming which of my media lists changed.
 */
package com.obtenex.jm.event;

import com.obtenex.jm.model.model.result.MediaModel;

import java.util.List;

/**
 * 我的媒体有变化：type "sy" 换掉素颜列表，"updataSy" 在素颜列表前加入 mediaModel，其他换掉相册列表。
 */
public class MediaUpdateEvent {
    public String type;
    public List<MediaModel> list;
    public MediaModel mediaModel;

    /**
     * Only type and list are set here; mediaModel stays null until it is assigned directly on the
     * field.
     */
    public MediaUpdateEvent(String type, List<MediaModel> list) {
        this.type = type;
        this.list = list;
    }
}
