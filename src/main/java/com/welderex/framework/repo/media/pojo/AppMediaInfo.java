/*
 * Holds one playable media item as public fields and carries it between components as a
 * Parcelable, with Serializable as a second route. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together. The CREATOR is
 * what Android uses to rebuild single items and arrays of them from a Parcel.
 */
package com.welderex.framework.repo.media.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One playable item (lesson video/audio) of the media service; it travels as JSON
 * (extra_key_media_data, read with Moshi) and as an intent extra.
 */
public class AppMediaInfo implements Serializable, Parcelable {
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
    /**
     * AppMediaManager.getPlayFilePath returns a non-empty path as it is; otherwise it builds the
     * local file name from dtype and mediaId.
     */
    public String path;
    public boolean isVideo;
    /** Position of the item in its play list. */
    public int mediaIndex;

    public AppMediaInfo() {
    }

    public boolean isVideo() {
        return isVideo;
    }

    /** Media that is not a video is played as audio. */
    public boolean isAudio() {
        return !isVideo;
    }

    protected AppMediaInfo(Parcel in) {
        mediaId = in.readString();
        title = in.readString();
        subTitle = in.readString();
        mainTitle = in.readString();
        parentTitle = in.readString();
        cover = in.readString();
        dtype = in.readString();
        grant = in.readString();
        kcId = in.readString();
        cikuName = in.readString();
        url = in.readString();
        path = in.readString();
        // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel stores.
        isVideo = in.readInt() != 0;
        mediaIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(mainTitle);
        dest.writeString(parentTitle);
        dest.writeString(cover);
        dest.writeString(dtype);
        dest.writeString(grant);
        dest.writeString(kcId);
        dest.writeString(cikuName);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(isVideo ? 1 : 0);
        dest.writeInt(mediaIndex);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<AppMediaInfo> CREATOR = new Creator<AppMediaInfo>() {
        @Override
        public AppMediaInfo createFromParcel(Parcel in) {
            return new AppMediaInfo(in);
        }

        @Override
        public AppMediaInfo[] newArray(int size) {
            return new AppMediaInfo[size];
        }
    };
}
