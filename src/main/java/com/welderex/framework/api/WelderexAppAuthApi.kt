package com.welderex.framework.api

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import com.welderex.log.api.WelderexLogApi

/**
 * Authorization answers from the orders stored in table_order_info (written when the server
 * reports a user's orders). No stored, unexpired order means not authorized.
 */
class WelderexAppAuthApi {
    companion object {
        private const val TAG = "WelderexAppAuthApi"

        const val AUTH_STATUS_NONE = 0
        const val AUTH_STATUS_VALID = 1
        const val AUTH_STATUS_EXPIRED = 2

        /**
         * Whether the current user holds an unexpired order of [grant].
         * [cached] is accepted for the callers' form; the stored orders are read each time.
         */
        @JvmStatic
        @JvmOverloads
        fun isAuthorize(grant: String?, cached: Boolean = false): Boolean {
            if (grant.isNullOrEmpty()) return false
            return isAuthorize(getOrderInfo(grant), cached)
        }

        /** Whether [order] is an order in force: it has an expiry in the future. */
        @JvmStatic
        fun isAuthorize(order: AppOrderInfo?, cached: Boolean): Boolean {
            order ?: return false
            return order.ettl * 1000 > WelderexAppEnvApi.getServertime()
        }

        @JvmStatic
        fun getAuthorizeStatus(grant: String?): Pair<Int, AppOrderInfo?> {
            val order = if (grant.isNullOrEmpty()) null else getOrderInfo(grant)
            val status = when {
                order == null -> AUTH_STATUS_NONE
                isAuthorize(order, false) -> AUTH_STATUS_VALID
                else -> AUTH_STATUS_EXPIRED
            }
            return Pair(status, order)
        }

        @JvmStatic
        @JvmOverloads
        fun getOrderInfo(grant: String?, uid: String? = WelderexAppAccountApi.getCurrentLoginUserUid()): AppOrderInfo? {
            if (grant.isNullOrEmpty()) return null
            return queryOrders("select * from table_order_info where uid=? and grant_id=? limit 1", arrayOf(uid ?: "", grant))
                .firstOrNull()
        }

        /** The order of [grant] with the latest expiry of any user of this device. */
        @JvmStatic
        fun getLastOrderInfo(grant: String?): AppOrderInfo? {
            if (grant.isNullOrEmpty()) return null
            return queryOrders("select * from table_order_info where grant_id=? order by ettl desc limit 1", arrayOf(grant))
                .firstOrNull()
        }

        /** Grants the current user has orders of; with [onlyValid] only those in force. */
        @JvmStatic
        fun getUserOrderGrants(onlyValid: Boolean): Set<String> {
            val orders = queryOrders("select * from table_order_info where uid=?", arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid()))
            return orders.filter { !onlyValid || isAuthorize(it, false) }.mapNotNull { it.grant }.toCollection(LinkedHashSet())
        }

        @JvmStatic
        fun isUserPaymentSigned(): Boolean = getUserPaymentUnlimitedCert() != null

        /** Cert of an order in force that allows a discounted upgrade, if any. */
        @JvmStatic
        fun getUserPaymentUpcouponCert(): String? = validOrders().firstOrNull { !it.cert.isNullOrEmpty() && it.eperiod != true }?.cert

        /** Cert of an unlimited (signed) order in force, if any. */
        @JvmStatic
        fun getUserPaymentUnlimitedCert(): String? = validOrders().firstOrNull { !it.card.isNullOrEmpty() }?.card

        /** Stores [order] for its user (replacing an older one of the same grant). */
        @JvmStatic
        fun saveOrderInfo(order: AppOrderInfo) {
            try {
                val values = ContentValues().apply {
                    put("uid", order.uid ?: WelderexAppAccountApi.getCurrentLoginUserUid())
                    put("grant_id", order.grant)
                    put("order_id", order.order_id)
                    put("ettl", order.ettl)
                    put("eperiod", if (order.eperiod == true) 1 else 0)
                    put("status", order.status)
                    put("cert", order.cert)
                    put("card", order.card)
                    put("record", order.record)
                    put("record_tag", order.recordTag)
                    put("create_time", order.create_time)
                }
                DbOpenHelper.getDatabase(false).insertWithOnConflict("table_order_info", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Deletes the stored orders of the current user. */
        @JvmStatic
        fun deleteOrderInfo() {
            try {
                DbOpenHelper.getDatabase(false).execSQL(
                    "delete from table_order_info where uid=?", arrayOf<Any>(WelderexAppAccountApi.getCurrentLoginUserUid())
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        private fun validOrders(): List<AppOrderInfo> =
            queryOrders("select * from table_order_info where uid=?", arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid()))
                .filter { isAuthorize(it, false) }

        private fun queryOrders(sql: String, args: Array<String>): List<AppOrderInfo> {
            val list = ArrayList<AppOrderInfo>()
            var cursor: Cursor? = null
            try {
                cursor = DbOpenHelper.getDatabase(true).rawQuery(sql, args)
                while (cursor.moveToNext()) {
                    fun s(n: String) = cursor.getColumnIndex(n).let { if (it >= 0) cursor.getString(it) else null }
                    fun l(n: String) = cursor.getColumnIndex(n).let { if (it >= 0) cursor.getLong(it) else 0L }
                    list.add(
                        AppOrderInfo(
                            uid = s("uid"), grant = s("grant_id"), order_id = s("order_id"), ettl = l("ettl"),
                            eperiod = l("eperiod") != 0L, status = l("status").toInt(), cert = s("cert"),
                            card = s("card"), record = s("record"), recordTag = s("record_tag"), create_time = s("create_time")
                        )
                    )
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return list
        }
    }
}
