/*
 * Receives the finished share bitmap, stores it on the activity, and shares it to one platform
 * picked by the channel code from ShareChannelBottomDialog. "0" sends to WeChat moments, "1" to
 * WeChat friends, "2" to QQ zone, "3" to QQ and "4" to Weibo. With any other code the bitmap is
 * stored but not shared. A null result is stored and passed on in the same way.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.graphics.Bitmap

import com.welderex.framework.api.WelderexAppShareApi
import welderex.hub.BitmapCallback

internal class ShareToChannelCallback(
    private val activity: ExamResultShareActivity,
    private val shareChannel: String
) : BitmapCallback {

    override fun invoke(result: Bitmap?) {
        // Both fields point to the same bitmap object, not two copies.
        activity.originalBitmap = result
        activity.shareBitmap = result
        // 根据渠道来分享
        when (shareChannel) {
            "0" -> WelderexAppShareApi.shareImage(
                "wechat_moments",
                activity,
                activity.shareBitmap
            )

            "1" -> WelderexAppShareApi.shareImage(
                "wechat_friends",
                activity,
                activity.shareBitmap
            )

            "2" -> WelderexAppShareApi.shareImage(
                "qq_zone",
                activity,
                activity.shareBitmap
            )

            "3" -> WelderexAppShareApi.shareImage(
                "qq",
                activity,
                activity.shareBitmap
            )

            "4" -> WelderexAppShareApi.shareImage(
                "sina_weibo",
                activity,
                activity.shareBitmap
            )

        }
    }
}
