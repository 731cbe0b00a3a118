/*
 * The user's own album and suyan media lists. Both start as empty lists rather than null, and
 * getZhenYanData returns the suyan list.
 */
package com.obtenex.jm.model.model.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的相册 media 与素颜视频 suyan。
 */
public class AlbumResult {
    public List<MediaModel> media = new ArrayList<>();
    public List<MediaModel> suyan = new ArrayList<>();

    public List<MediaModel> getAlbumData() {
        return media;
    }

    public List<MediaModel> getZhenYanData() {
        return suyan;
    }
}
