package com.welderex.pay.dao

import com.welderex.log.api.WelderexLogApi

/** Records failures of the payment channels. */
object PayDao {
    @JvmStatic
    fun onFailure(e: Throwable?) {
        WelderexLogApi.exception("PayDao", e, "payment channel failed")
    }
}
