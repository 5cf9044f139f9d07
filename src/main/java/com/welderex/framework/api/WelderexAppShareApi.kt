/*
 * Sends images and text to other apps through the system share sheet, aiming the ACTION_SEND
 * intent at one installed app when the platform name maps to a known package. Each share method
 * builds its intent and passes it to send, which sets the package, wraps the intent in a chooser
 * and starts it, logging failures instead of throwing. Images are first written to MediaStore so
 * the receiving app gets a content URI. Mini programs are only logged.
 */
package com.welderex.framework.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi

/**
 * Sharing. The platform name picks the target app (wechat_*, qq*, sina_weibo); the content goes
 * out through the system share sheet (ACTION_SEND) aimed at that app when it is installed.
 */
class WelderexAppShareApi {
    companion object {
        private const val TAG = "WelderexAppShareApi"

        /**
         * Matches the platform name by prefix, so any name starting with wechat, qq or sina picks
         * that app's package. Null or any other name gives null, which leaves the share open to
         * every app.
         */
        private fun packageOf(platform: String?): String? = when {
            platform == null -> null
            platform.startsWith("wechat") -> "com.tencent.mm"
            platform.startsWith("qq") -> "com.tencent.mobileqq"
            platform.startsWith("sina") -> "com.sina.weibo"
            else -> null
        }

        @JvmStatic
        fun isWechatInstalled(): Boolean = WelderexAppMarketApi.isOtherAppInstalled("com.tencent.mm")
        val isWechatInstalled: Boolean @JvmName("isWechatInstalledValue") get() = isWechatInstalled()

        @JvmStatic
        fun isQQInstalled(): Boolean = WelderexAppMarketApi.isOtherAppInstalled("com.tencent.mobileqq")

        /**
         * False for a null or unknown platform as well as for an app that is not installed.
         */
        @JvmStatic
        fun isShareChannelAvailable(platform: String?): Boolean =
            packageOf(platform)?.let { WelderexAppMarketApi.isOtherAppInstalled(it) } ?: false

        private fun send(context: Context?, platform: String?, intent: Intent) {
            val ctx = context ?: AppBaseApplication.application
            val pkg = packageOf(platform)
            // The package is set only when that app is installed; otherwise the chooser lists
            // every app that accepts the intent.
            if (pkg != null && WelderexAppMarketApi.isOtherAppInstalled(pkg)) intent.setPackage(pkg)
            val chooser = Intent.createChooser(intent, null)
            // Starting an activity from the application context needs a new task, so the flag is
            // added for any context that is not an Activity.
            if (ctx !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ctx.startActivity(chooser)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun shareImage(platform: String?, context: Context?, bitmap: Bitmap?) {
            bitmap ?: return
            val ctx = context ?: AppBaseApplication.application
            try {
                @Suppress("DEPRECATION")
                val uri = MediaStore.Images.Media.insertImage(ctx.contentResolver, bitmap, "share", null) ?: return
                val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                send(ctx, platform, intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun shareWebPage(
            platform: String?, context: Context?, title: String?, url: String?, description: String?, imagePath: String?
        ) {
            // Null and empty parts are dropped before joining, so title T, an empty description
            // and url U give T and U on two lines.
            val text = listOfNotNull(title, description, url).filter { it.isNotEmpty() }.joinToString("\n")
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
                .putExtra(Intent.EXTRA_TEXT, text)
            send(context, platform, intent)
        }

        /** Shares a web page with a picture ([image] is sent as the shared picture when given). */
        @JvmStatic
        fun shareWebPage(
            platform: String?, context: Context?, title: String?, url: String?, description: String?, image: Bitmap?
        ) {
            if (image == null) {
                // The cast selects the String overload, since a bare null would fit both
                // overloads.
                shareWebPage(platform, context, title, url, description, null as String?)
                return
            }
            val ctx = context ?: AppBaseApplication.application
            try {
                @Suppress("DEPRECATION")
                val uri = MediaStore.Images.Media.insertImage(ctx.contentResolver, image, title ?: "share", null)
                val text = listOfNotNull(title, description, url).filter { it.isNotEmpty() }.joinToString("\n")
                val intent = Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_TEXT, text)
                if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                send(ctx, platform, intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Opens a mini program; it needs the WeChat SDK, which this build has not, so it is logged. */
        @JvmStatic
        fun openApplets(appletId: String?, pagePath: String?, miniProgramType: String?) {
            WelderexLogApi.wLog("$TAG->openApplets() id=$appletId path=$pagePath type=$miniProgramType: no WeChat SDK")
        }
    }
}
