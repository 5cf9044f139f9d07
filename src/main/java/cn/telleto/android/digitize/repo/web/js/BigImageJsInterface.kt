/*
 * Bridges JavaScript calls from a web page to native actions. bookSwitch parses a JSON payload and
 * forwards its fields to the registered switch listener. viewBigImg turns a JSON list of image
 * file names into drawable resource ids and opens the full-screen image viewer at the named one.
 * Parse and lookup errors in both methods are caught and logged rather than thrown back to the
 * page.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity
import cn.telleto.android.digitize.pojo.InsideImage
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.SingletonProvider
import org.json.JSONArray
import org.json.JSONObject

class BigImageJsInterface(context: BaseActivity?) : BaseJsInterface(context) {

    interface OnSwitchAppListener {
        fun onSwitch(dtype: String, durl: String, scheme: String)
    }

    override fun release() {
        webView?.release()
    }

    /**
     * Set by the host; while it is null, bookSwitch only parses and logs the payload.
     */
    var onSwitchAppListener: OnSwitchAppListener? = null

    @JavascriptInterface
    fun bookSwitch(cdata: String) {
        WelderexLogApi.error(TAG, "bookSwitch: $cdata")
        try {
            // optString returns a non-null default for a missing key, so the non-null assertions
            // below hold for absent fields. Malformed JSON throws and ends up in the catch.
            val jsonObj = JSONObject(cdata)
            val dtype: String? = jsonObj.optString("dtype")
            val scheme: String? = jsonObj.optString("scheme")
            val durl: String? = jsonObj.optString("durl")
            val pkgname: String? = jsonObj.optString("pkgname")
            onSwitchAppListener?.onSwitch(dtype!!, durl!!, pkgname!!)
        } catch (e: Throwable) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun viewBigImg(cdata: String) {
        WelderexLogApi.error(TAG, "viewBigImg: $cdata")
        // An empty payload returns before any JSON parsing.
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        // Index of the image to open first; it stays 0 if no name equals showName, and with
        // repeated names the last match wins. Example: names ["a.png","b.png"] with showName
        // "b.png" gives 1.
        var postion = 0
        try {
            val jsonObj = JSONObject(cdata)
            val imgNames: JSONArray? = jsonObj.optJSONArray("name")
            val showName: String? = jsonObj.optString("showName")
            // A missing or empty "name" array means there is nothing to show, so no activity is
            // launched.
            if (imgNames == null || imgNames.length() <= 0) {
                return
            }
            val insideImages = ArrayList<InsideImage>()
            imgNames.let {
                for (i in 0 until it.length()) {
                    val insideImage = InsideImage()
                    val imgName = it.optString(i)
                    // The comparison uses the name before ".png" is stripped, so showName must
                    // carry the same extension.
                    if (imgName == showName) {
                        postion = i
                    }
                    // Drawables are looked up without the extension, so "cover.png" becomes
                    // "cover"; replace removes every occurrence of ".png".
                    val imageName: String = imgName.replace(".png", "")
                    // make sure the resource holders are initialised before the drawable lookup
                    ResourceBuilder
                    SingletonProvider.get()
                    insideImage.res = WelderexAppResApi.getDrawableIdByName(imageName)
                    insideImages.add(insideImage)
                }
            }
            // ImageShowActivity reads these keys; extra_postion selects the starting image.
            val intent = Intent(context, ImageShowActivity::class.java).apply {
                putExtra("extra_type", 1)
                putExtra("extra_postion", postion)
                putExtra("extra_hide_indicator", true)
                putExtra("extra_images", insideImages)
                putExtra("IMAGE_SCALETYPE", 1)
            }
            // If there is no context, the intent is built but nothing is started.
            context?.startActivity(intent)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    companion object {
        private val TAG: String by lazy { "BigImageJsInterface" }
    }
}
