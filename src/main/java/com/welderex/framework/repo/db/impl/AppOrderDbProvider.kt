/*
 * Looks up a user's stored order by passing grant and uid, unchanged, to
 * WelderexAppAuthApi.getOrderInfo; orderDb returns this object.
 */
package com.welderex.framework.repo.db.impl

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.repo.db.pojo.AppOrderInfo

/** The stored orders. */
object AppOrderDbProvider {
    @JvmStatic
    val orderDb: AppOrderDbProvider get() = this

    fun getOneOrder(grant: String?, uid: String?): AppOrderInfo? = WelderexAppAuthApi.getOrderInfo(grant, uid)
}
