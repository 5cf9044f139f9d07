package com.welderex.framework.api

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi

/**
 * App-store and other-app helpers.
 */
class WelderexAppMarketApi {
    companion object {
        private const val TAG = "WelderexAppMarketApi"

        @JvmStatic
        fun isOtherAppInstalled(packageName: String?): Boolean {
            if (packageName.isNullOrEmpty()) return false
            return try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means it is present.
                AppBaseApplication.application.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** Opens the store page of this app. */
        @JvmStatic
        fun openMarket() = openMarket(AppBaseApplication.application.packageName)

        /** Opens the store page of [packageName] (market:// link). */
        @JvmStatic
        fun openMarket(packageName: String?) {
            if (packageName.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                AppBaseApplication.application.startActivity(intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /**
         * Opens the recommended app [info]: the app itself when installed, else its store page.
         */
        @JvmStatic
        fun openPromotionApp(activity: android.app.Activity?, info: com.welderex.framework.repo.db.pojo.AppSpreadingInfo?) {
            val pkg = info?.pkgname
            if (activity == null || pkg.isNullOrEmpty()) return
            // This is null when the package is absent or has no launcher activity; the store page
            // then opens instead.
            val launch = activity.packageManager.getLaunchIntentForPackage(pkg)
            if (launch != null) {
                try {
                    activity.startActivity(launch)
                    return
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                }
            }
            openMarket(pkg)
        }

        /** The link that opens [page] of the app [packageName] with [content]. */
        @JvmStatic
        fun assembleHanfenSchemaUrl(page: String?, packageName: String, content: String?): String {
            val scheme = "hd" + packageName.substringAfterLast('.').substringBeforeLast('_').replace("_", "") + "://"
            return scheme + (page ?: "") + "?content=" + Uri.encode(content ?: "")
        }
    }
}
