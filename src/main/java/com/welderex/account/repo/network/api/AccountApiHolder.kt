package com.welderex.account.repo.network.api

/**
 * The account requests, as the screens reach them.
 */
object AccountApiHolder {
    @JvmStatic
    val instance: AccountNetworkApi get() = AccountNetworkApi

    @JvmStatic
    val api: AccountNetworkApi get() = AccountNetworkApi
}
