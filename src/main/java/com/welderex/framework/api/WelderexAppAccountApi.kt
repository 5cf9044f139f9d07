/*
 * Reads and writes accounts in table_account_info and keeps the current user in a process-wide
 * cache. getLoginUserInfo loads the is_login=1 row on first use. saveUserInfo and
 * quitCurrentAccount change the table, then set the cache directly, so later reads skip the
 * database; each also broadcasts the new login state locally. isLogin and the uid accessor both go
 * through that cache, falling back to VISITOR_UID.
 */
package com.welderex.framework.api

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.log.api.WelderexLogApi

/**
 * The signed-in account. Accounts live in the framework's table_account_info; the one with
 * is_login=1 is the current user. Without one the uid is "0" (visitor).
 */
class WelderexAppAccountApi {
    companion object {
        private const val TAG = "WelderexAppAccountApi"
        const val VISITOR_UID = "0"

        @Volatile
        private var cachedUser: AppAccountInfo? = null
        /**
         * Tells "not read yet" apart from "read, and no row was signed in", so a visitor does not
         * query again on every call.
         */
        @Volatile
        private var cacheLoaded = false

        @JvmStatic
        fun getLoginUserInfo(): AppAccountInfo? {
            if (!cacheLoaded) {
                cachedUser = queryOne("select * from table_account_info where is_login=? limit 1", arrayOf("1"))
                cacheLoaded = true
            }
            return cachedUser
        }
        val loginUserInfo: AppAccountInfo? @JvmName("loginUserInfoValue") get() = getLoginUserInfo()

        /**
         * A row whose uid is empty counts as signed out.
         */
        @JvmStatic
        fun isLogin(): Boolean = !getLoginUserInfo()?.uid.isNullOrEmpty()
        val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

        /**
         * A missing user and an empty uid both map to "0".
         */
        @JvmStatic
        fun getCurrentLoginUserUid(): String = getLoginUserInfo()?.uid?.takeIf { it.isNotEmpty() } ?: VISITOR_UID
        val currentLoginUserUid: String @JvmName("currentLoginUserUidValue") get() = getCurrentLoginUserUid()

        /** The most recently signed-in account, current or not. */
        @JvmStatic
        fun getLastLoginUserInfo(): AppAccountInfo? =
            queryOne("select * from table_account_info order by login_time desc limit 1", emptyArray())

        /**
         * The same string is matched against uid, username and mobile; the query sets no order, so
         * with several matches any one may come back.
         */
        @JvmStatic
        fun getOtherUserInfo(uid: String?): AppAccountInfo? =
            if (uid.isNullOrEmpty()) null
            else queryOne("select * from table_account_info where uid=? or username=? or mobile=? limit 1", arrayOf(uid, uid, uid))

        /** Stores [info] as the signed-in user (the others are signed out) and tells the screens. */
        @JvmStatic
        fun saveUserInfo(info: AppAccountInfo?) {
            val uid = info?.uid
            // Null info or an empty uid does nothing: no write, no cache change, no broadcast.
            if (uid.isNullOrEmpty()) return
            try {
                val db = DbOpenHelper.getDatabase(false)
                db.beginTransaction()
                try {
                    // Every flag is cleared first, so the row inserted next is the only one left
                    // with is_login=1.
                    db.execSQL("update table_account_info set is_login=0")
                    // A login time of 0 or less becomes now, and this also changes the caller's
                    // info object.
                    if (info.loginTime <= 0L) info.loginTime = System.currentTimeMillis()
                    // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint is replaced
                    // by this one instead of the insert failing.
                    db.insertWithOnConflict("table_account_info", null, toValues(info, true), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
                    db.setTransactionSuccessful()
                } finally {
                    // endTransaction rolls everything back unless setTransactionSuccessful was
                    // reached.
                    db.endTransaction()
                }
                // The cache and the broadcast only change after a commit; an exception skips both
                // and leaves the cache as it was.
                cachedUser = info
                cacheLoaded = true
                sendLoginStatus(true)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Signs the current user out; the account row stays for "last login". */
        @JvmStatic
        fun quitCurrentAccount() {
            try {
                DbOpenHelper.getDatabase(false).execSQL("update table_account_info set is_login=0")
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
            // The cache is cleared and the broadcast sent even when the update threw.
            cachedUser = null
            cacheLoaded = true
            sendLoginStatus(false)
        }

        /** Opens the sign-on screen through the application. */
        @JvmStatic
        fun toLogin(context: Context?) {
            // A context that is not an Activity is passed on as null.
            AppBaseApplication.application.onOpenAccount(context as? Activity)
        }

        @JvmStatic
        fun startLogin(activity: Activity?) = toLogin(activity)

        private fun sendLoginStatus(isLogin: Boolean) {
            val app = AppBaseApplication.application
            // The action is the package name plus ".account.status.receiver", for example
            // "p.account.status.receiver" for package "p".
            val intent = Intent(String.format("%s.account.status.receiver", app.packageName))
            intent.putExtra("user_is_login", isLogin)
            LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
        }

        /**
         * is_login comes from the isLogin argument, not from info; loginTime is stored as given.
         */
        private fun toValues(info: AppAccountInfo, isLogin: Boolean) = ContentValues().apply {
            put("uid", info.uid)
            put("username", info.username)
            put("nickname", info.nickname)
            put("name", info.name)
            put("icon_url", info.iconUrl)
            put("mobile", info.mobile)
            put("email", info.email)
            put("grade", info.grade)
            put("token", info.token)
            put("access_token", info.access_token)
            put("open_id", info.openId)
            put("haspwd", info.haspwd)
            put("thirdpart", info.thirdpart)
            put("auth", info.auth)
            put("data", info.data)
            put("login_time", info.loginTime)
            put("is_login", if (isLogin) 1 else 0)
        }

        /**
         * Returns the first row or null; any error is logged and also gives null, and the cursor
         * is closed in every case.
         */
        private fun queryOne(sql: String, args: Array<String>): AppAccountInfo? {
            var cursor: Cursor? = null
            return try {
                cursor = DbOpenHelper.getDatabase(true).rawQuery(sql, args)
                if (cursor.moveToFirst()) read(cursor) else null
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                null
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
        }

        /**
         * A column missing from the result reads as null (or 0 for login_time), so a narrower
         * select still builds an object.
         */
        private fun read(c: Cursor): AppAccountInfo {
            fun s(n: String) = c.getColumnIndex(n).let { if (it >= 0) c.getString(it) else null }
            fun l(n: String) = c.getColumnIndex(n).let { if (it >= 0) c.getLong(it) else 0L }
            return AppAccountInfo(
                uid = s("uid"), username = s("username"), nickname = s("nickname"), name = s("name"),
                iconUrl = s("icon_url"), mobile = s("mobile"), email = s("email"), grade = s("grade"),
                token = s("token"), access_token = s("access_token"), openId = s("open_id"),
                haspwd = s("haspwd"), auth = s("auth"), data = s("data"), loginTime = l("login_time"),
                thirdpart = s("thirdpart")
            )
        }
    }
}
