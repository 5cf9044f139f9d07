package com.welderex.framework.repo.media.pojo;

import java.io.Serializable;

/**
 * One playable item (lesson video/audio) of the media service; it travels as JSON
 * (extra_key_media_data, read with Moshi) and as an intent extra.
 */
public class AppMediaInfo implements Serializable {
    public String mediaId;
    public String title;
    public String subTitle;
    public String mainTitle;
    public String parentTitle;
    public String cover;
    public String dtype;
    public String grant;
    public String kcId;
    public String cikuName;
    public String url;
    public String path;
    public boolean isVideo;

    public AppMediaInfo() {
    }
}
