package com.welderex.framework.repo.db.pojo

import java.io.Serializable

/**
 * One order (grant) of a user as table_order_info stores it. [ettl] is the expiry in seconds.
 */
data class AppOrderInfo(
    var uid: String? = null,
    var grant: String? = null,
    var order_id: String? = null,
    var ettl: Long = 0L,
    var eperiod: Boolean? = null,
    var status: Int = 0,
    var cert: String? = null,
    var card: String? = null,
    var record: String? = null,
    var recordTag: String? = null,
    var create_time: String? = null
) : Serializable
