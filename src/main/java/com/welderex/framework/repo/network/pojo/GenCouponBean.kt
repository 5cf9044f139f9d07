package com.welderex.framework.repo.network.pojo

import java.io.Serializable

/**
 * A limited-time coupon the server generated for the user (promotion [nid]).
 */
data class GenCouponBean(
    var nid: Int = 0,
    var state: Int = 0,
    var msg: String? = null,
    var couponname: String? = null,
    var purchasemsg: String? = null,
    var price: String? = null,
    var applyall: Boolean = false,
    var applylist: List<String>? = null,
    /** End of the offer, seconds. */
    var ettl: Long = 0L
) : Serializable
