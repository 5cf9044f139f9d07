/*
 * Gathers the app's environment for the framework: fixed edition, channel and feature answers,
 * package facts with fallbacks, checks on the device manufacturer, a server-adjusted clock, and
 * settings kept in the private preferences file PREFS. Two pieces of state live only in memory,
 * the edition value gtype and the server time pair, so both start over in each process.
 * getServertime returns device time until setServertime has been given a positive value. getTs and
 * getZeroTime's default both build on it.
 */
package com.welderex.framework.api

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import com.welderex.framework.base.AppBaseApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's environment: edition (gtypeId / atypeId), device and channel facts, server time and
 * the app settings the framework keeps in its own preferences file.
 * Members reached both as a property and as a getter keep the property under a second JVM name.
 */
class WelderexAppEnvApi {
    companion object {
        private const val PREFS = "welderex_app_env"
        private const val KEY_AGREE_PROTOCOL = "agree_welderex_protocol"
        private const val KEY_LAST_VERSION_CODE = "last_version_code"
        private const val KEY_USER_TAG_DATA = "user_tag_data"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_SERVER_HOST = "server_host"
        private const val KEY_USER_DISCOUNT_UPGRADE = "user_discount_upgrade"

        /** The address every request goes to: a setting, on loopback unless changed. */
        const val DEFAULT_SERVER_HOST = "http://127.0.0.1:8080"

        /**
         * Starts equal to the value getAtypeId returns, so isDict is true until setGtypeId or
         * gtypeId changes it; it is not saved, so a new process starts from this value again.
         */
        private var gtype: Int = 21003
        /**
         * Server time as last reported, together with the device clock reading at that moment; 0
         * in serverTimeMillis means no server time is known.
         */
        private var serverTimeMillis: Long = 0L
        private var serverTimeSetAt: Long = 0L

        /**
         * Every settings getter and setter below goes through this file; setters use apply(), so a
         * value is readable at once in this process while the disk write finishes in the
         * background.
         */
        @JvmStatic
        fun prefs(): SharedPreferences =
            AppBaseApplication.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        private fun context(): Context = AppBaseApplication.application

        // ---------------------------------------------------------------- edition
        @JvmStatic fun getGtypeId(): Int = gtype
        @JvmStatic fun setGtypeId(id: Int) { gtype = id }
        var gtypeId: Int
            @JvmName("gtypeIdValue") get() = gtype
            @JvmName("gtypeIdAssign") set(value) { gtype = value }

        /** The app type is the edition the package was built for. */
        @JvmStatic fun getAtypeId(): Int = 21003
        val atypeId: Int @JvmName("atypeIdValue") get() = getAtypeId()

        @JvmStatic fun getAtypeName(): String = context().packageName

        /**
         * True while gtype still equals the built-in edition value of getAtypeId.
         */
        @JvmStatic fun isDict(): Boolean = gtype == 21003
        @JvmStatic fun isShangdi(): Boolean = false

        @JvmStatic fun getAppMembershipGrant(): String = "5376768"
        val appMembershipGrant: String @JvmName("appMembershipGrantValue") get() = getAppMembershipGrant()

        @JvmStatic fun getThemeColor(): String = "#E94B3C"
        @JvmStatic fun getAccountThemeColor(): String = "#E94B3C"

        // ---------------------------------------------------------------- package facts
        @JvmStatic
        fun getVersion(): String = try {
            // A null versionName and a failed package lookup both give 1.0.0.
            context().packageManager.getPackageInfo(context().packageName, 0).versionName ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }
        val version: String @JvmName("versionValue") get() = getVersion()

        @JvmStatic
        fun getVersionCode(): Long = try {
            // Reads the int versionCode, which newer platforms deprecate in favour of a long one;
            // a failed lookup gives 1.
            @Suppress("DEPRECATION")
            context().packageManager.getPackageInfo(context().packageName, 0).versionCode.toLong()
        } catch (e: Exception) {
            1L
        }
        val versionCode: Long @JvmName("versionCodeValue") get() = getVersionCode()

        /** Version code of the previous run; 0 on the first start. */
        @JvmStatic fun getLastVersionCode(): Long = prefs().getLong(KEY_LAST_VERSION_CODE, 0L)
        @JvmStatic fun setLastVersionCode(code: Long) { prefs().edit().putLong(KEY_LAST_VERSION_CODE, code).apply() }
        val lastVersionCode: Long @JvmName("lastVersionCodeValue") get() = getLastVersionCode()

        @JvmStatic fun getChannel(): String = "official"
        val channel: String @JvmName("channelValue") get() = getChannel()

        /**
         * Created on first use as a random UUID without dashes (32 hex characters) and stored, so
         * later calls return the same id until the app's data is cleared.
         */
        @JvmStatic
        fun getClientId(): String {
            val prefs = prefs()
            var id = prefs.getString(KEY_CLIENT_ID, null)
            if (id.isNullOrEmpty()) {
                id = java.util.UUID.randomUUID().toString().replace("-", "")
                prefs.edit().putString(KEY_CLIENT_ID, id).apply()
            }
            return id
        }
        val clientId: String @JvmName("clientIdValue") get() = getClientId()

        /**
         * Null only when the package manager reports the package as not found; other exceptions
         * reach the caller.
         */
        @JvmStatic
        fun getOtherAppVersion(packageName: String): String? = try {
            context().packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        /** 1 when [v1] is newer than [v2], -1 when older, 0 when equal (dot-separated numbers). */
        @JvmStatic
        fun compareVersion(v1: String, v2: String): Int {
            // Parts are compared as numbers from left to right, and a missing or non-numeric part
            // counts as 0. Example: 1.10 against 1.9 gives 1 at the second part (10 > 9), and 1.0
            // against 1 gives 0.
            val a = v1.split(".")
            val b = v2.split(".")
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
                val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
                if (x != y) return if (x > y) 1 else -1
            }
            return 0
        }

        // ---------------------------------------------------------------- server
        @JvmStatic fun getServerTag(): String = "release"

        /**
         * Resolution order: the stored setting, then the JVM system property welderex.server.host,
         * then DEFAULT_SERVER_HOST.
         */
        @JvmStatic
        fun getServerHost(): String = prefs().getString(KEY_SERVER_HOST, null)
            ?: System.getProperty("welderex.server.host") ?: DEFAULT_SERVER_HOST

        @JvmStatic fun setServerHost(host: String) { prefs().edit().putString(KEY_SERVER_HOST, host).apply() }

        @JvmStatic
        fun isOnline(): Boolean {
            // False when the connectivity service is missing or there is no active network.
            val cm = context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            @Suppress("DEPRECATION")
            return cm?.activeNetworkInfo?.isConnected == true
        }

        // ---------------------------------------------------------------- time
        /** Current time in ms: the server's when it has told us, otherwise the device's. */
        @JvmStatic
        fun getServertime(): Long =
            if (serverTimeMillis > 0) serverTimeMillis + (System.currentTimeMillis() - serverTimeSetAt)
            else System.currentTimeMillis()

        /**
         * Saves the server time with the device clock reading at that moment, so getServertime can
         * add the time elapsed since. Example: set to 1,000,000 while the device reads 400,000;
         * when the device reads 405,000, getServertime returns 1,005,000. Elapsed time comes from
         * the wall clock, so a change of the device clock shifts the result too. A value of 0 or
         * below brings back plain device time.
         */
        @JvmStatic
        fun setServertime(time: Long) {
            serverTimeMillis = time
            serverTimeSetAt = System.currentTimeMillis()
        }
        var servertime: Long
            @JvmName("servertimeValue") get() = getServertime()
            @JvmName("servertimeAssign") set(value) = setServertime(value)

        /** Timestamp in seconds, as the request and sync data carry it. */
        @JvmStatic fun getTs(): Long = getServertime() / 1000
        val ts: Long @JvmName("tsValue") get() = getTs()

        /** Start of the day (local midnight) of [timeMillis], in ms. */
        @JvmStatic
        @JvmOverloads
        fun getZeroTime(timeMillis: Long = getServertime()): Long {
            // Uses the default time zone and clears every field below the day, so any moment of a
            // day maps to that day's local 00:00:00.000.
            val c = Calendar.getInstance()
            c.timeInMillis = timeMillis
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return c.timeInMillis
        }

        /**
         * Builds a new SimpleDateFormat on each call with the device locale, so no formatter is
         * shared between threads.
         */
        @JvmStatic
        fun getDateFormat(timeMillis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

        /** Seconds as "mm:ss", or "hh:mm:ss" from one hour on. */
        @JvmStatic
        fun secondToTimePoint(seconds: Int): String {
            // Example: 3725 gives h=1, m=2, s=5 and so 01:02:05; 59 gives 00:59.
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
            else String.format(Locale.US, "%02d:%02d", m, s)
        }

        // ---------------------------------------------------------------- device
        private val brand: String get() = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)

        @JvmStatic fun isEducationalDevices(): Boolean = false
        val isEducationalDevices: Boolean @JvmName("isEducationalDevicesValue") get() = isEducationalDevices()

        @JvmStatic fun isEducationalDevicesFreeApp(): Boolean = false
        val isEducationalDevicesFreeApp: Boolean @JvmName("isEducationalDevicesFreeAppValue") get() = isEducationalDevicesFreeApp()

        @JvmStatic fun isSupportPad(): Boolean = true
        val isSupportPad: Boolean @JvmName("isSupportPadValue") get() = isSupportPad()

        /**
         * Each check is an exact match on the lowercased manufacturer name; an empty name matches
         * none.
         */
        @JvmStatic fun isSupportHuaweiHms(): Boolean = brand == "huawei"
        @JvmStatic fun isSupportHonorHms(): Boolean = brand == "honor"
        @JvmStatic fun isSupportVivoHms(): Boolean = brand == "vivo"
        @JvmStatic fun isSupportWelderexMallApp(): Boolean = false
        @JvmStatic fun isSupportFloatingMediaPlayView(): Boolean = true
        @JvmStatic fun isSupportAutoGetExperiencePeriod(): Boolean = false

        // ---------------------------------------------------------------- settings
        /** Whether the user agreed to the user agreement and privacy policy (the policy module records it). */
        @JvmStatic fun isAgreeWelderexProtocol(): Boolean = prefs().getBoolean(KEY_AGREE_PROTOCOL, false)
        @JvmStatic fun setAgreeWelderexProtocol(agree: Boolean) { prefs().edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply() }

        @JvmStatic fun getUserTagData(): String? = prefs().getString(KEY_USER_TAG_DATA, null)
        @JvmStatic fun setUserTagData(data: String?) { prefs().edit().putString(KEY_USER_TAG_DATA, data).apply() }

        /**
         * Read-only here; false unless the preferences already hold true under this key.
         */
        val isUserDiscountUpgrade: Boolean
            @JvmName("isUserDiscountUpgradeValue") get() = prefs().getBoolean(KEY_USER_DISCOUNT_UPGRADE, false)
    }
}
