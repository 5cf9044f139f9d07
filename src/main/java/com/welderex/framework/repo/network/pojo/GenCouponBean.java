package com.welderex.framework.repo.network.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * A limited-time coupon the server generated for the user (promotion {@link #nid}).
 */
public class GenCouponBean implements Serializable {
    public int nid;
    public int state;
    public String msg;
    public String couponname;
    public String purchasemsg;
    public String price;
    /** "1": the coupon applies to every purchase option. */
    public String applyall;
    /** The purchase options the coupon applies to (when not {@link #applyall}). */
    public List<ApplyItem> applylist;
    /** End of the offer, seconds. */
    public long ettl;

    public GenCouponBean() {
    }

    public int getNid() {
        return nid;
    }

    /** One purchase option a coupon applies to: what it grants, whether unlimited, how many. */
    public static class ApplyItem implements Serializable {
        public String grant;
        public Boolean unlimited;
        public int quantity;
    }
}
