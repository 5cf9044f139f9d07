// Stand-in for Aliyun Player (com.aliyun.player.nativeclass.TrackInfo): a stream track of the media.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String description;

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
