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
    public boolean applyall;
    public List<String> applylist;
    /** End of the offer, seconds. */
    public long ettl;

    public GenCouponBean() {
    }

    public int getNid() {
        return nid;
    }
}
