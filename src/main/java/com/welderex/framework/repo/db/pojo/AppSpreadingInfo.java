package com.welderex.framework.repo.db.pojo;

import java.io.Serializable;

/**
 * An app or book the server recommends (spreading): shown in lists and banners, downloaded from
 * {@link #durl}. Read from the server's JSON with Moshi.
 */
public class AppSpreadingInfo implements Serializable {
    public String nid;
    public int type;
    public String title;
    public String summary;
    public String icon;
    public String pkgname;
    public String durl;
    public String uwid;
    public String bookType;
    public String bannerFilePath;
    public String condition;
    /** Download progress in percent while it downloads; not part of the server data. */
    public transient int downloadProgress;

    public AppSpreadingInfo() {
    }
}
