// Stand-in for Aliyun Player (com.aliyun.player.nativeclass.MediaInfo): what a prepared source holds.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();
    private String title;

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
