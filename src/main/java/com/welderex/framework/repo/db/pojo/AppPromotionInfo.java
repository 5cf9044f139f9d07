package com.welderex.framework.repo.db.pojo;

import java.io.Serializable;

/**
 * A promotion (notice, banner, coupon, advert) the server sends. Read with Moshi.
 */
public class AppPromotionInfo implements Serializable {
    public String nid;
    public int type;
    public String title;
    public String url;
    public String banner_img;
    /** Local file of the downloaded banner image. */
    public String bannerFilePath;
    public long date;
    public Condition condition;

    public AppPromotionInfo() {
    }

    public String getNid() {
        return nid;
    }

    public int getType() {
        return type;
    }

    public String getBannerFilePath() {
        return bannerFilePath;
    }

    /** When and how the promotion shows. */
    public static class Condition implements Serializable {
        public String date_from;
        public String date_to;
        public String bubbleText;
        public String bubbleColor;
        public String bubbleBackground;
        public int advertNum;
        public String advertText;
        public String advertColor;
        public String advertBorder;
        public String advertBackground;
        /** How many times the user may let a limited-time offer go before it is withdrawn (at random from 2 on). */
        public int stopbuy;

        public Condition() {
        }
    }
}
