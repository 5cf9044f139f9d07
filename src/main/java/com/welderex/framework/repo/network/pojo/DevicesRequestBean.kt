/*
 * Holds the server's list of devices signed in with the account, next to the common state and
 * message of AppBaseRequestBean.
 */
package com.welderex.framework.repo.network.pojo

/**
 * The devices signed in with the account.
 */
class DevicesRequestBean : AppBaseRequestBean() {
    var devices: List<WelderexDeviceInfo>? = null

    data class WelderexDeviceInfo(
        var cid: String? = null,
        var name: String? = null,
        var model: String? = null,
        var time: Long = 0L,
        var current: Boolean = false
    )
}
