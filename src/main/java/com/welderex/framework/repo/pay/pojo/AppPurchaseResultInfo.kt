package com.welderex.framework.repo.pay.pojo

/**
 * The outcome of a payment: the order and whether it was paid.
 */
data class AppPurchaseResultInfo(
    var orderId: String?,
    var payStatus: Boolean
) {
    /** Set once a "purchased" dialog was shown for this result. */
    var hasShowPurchasedDialog: Boolean = false
}
