/*
 * Exposes methods that a stroke-animation web page calls through the JavaScript bridge, and
 * methods the app uses to call back into that page. Bridge calls arrive off the UI thread. Most of
 * them are forwarded with activity.runOnUiThread, wrapped either in StrokeWebRunnable with the raw
 * payload and a numeric code or in StrokeWebActionRunnable with a code alone. Calls into the page
 * all go through callJsMethod, which posts DispatchRunnable2 with a method name and a JSONObject.
 * The forwarding methods and callJsMethod dereference activity with !!.
 */
package welderex.hub

import android.text.TextUtils
import android.webkit.JavascriptInterface

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView

import org.json.JSONException
import org.json.JSONObject

class StrokeWebInterface(val activity: BaseActivity?) : WelderexBaseInterface() {

    var webView: WelderexWebView? = null
    /**
     * Receives requestPermission calls from the page; while null those calls are dropped.
     */
    var strokePlayListener: WordPageJsInterface.OnStrokePlayListener? = null

    @JavascriptInterface
    fun getAppVersion(): String {
        WelderexLogApi.error(tag, "getAppVersion()")
        return WelderexAppEnvApi.getVersion()
    }

    /**
     * 关闭写字页面
     */
    @JavascriptInterface
    fun closeCurrentActivity() {
        activity?.finish()
    }

    @JavascriptInterface
    fun onPressBack() {
        activity?.onBackPressed()
    }

    @JavascriptInterface
    fun shareBishun() {
        // Code 0 goes to StrokeWebActionRunnable here; popBsAnimatePanel uses 1.
        activity!!.runOnUiThread(StrokeWebActionRunnable(this, 0))
    }

    /**
     * 动画播放完毕
     *
     * @param cdata
     */
    @JavascriptInterface
    fun animateCompleted(cdata: String?) {
        // The step callbacks differ only in the code passed to StrokeWebRunnable: nativeDialog 0,
        // stepPlayCompleted 1, stepPlayStart 2, gobackLastStepCompleted 3, animateCompleted 4. The
        // string is passed on unparsed.
        activity!!.runOnUiThread(StrokeWebRunnable(this, cdata, 4))
    }

    @JavascriptInterface
    fun nativeDialog(data: String) {
        WelderexLogApi.error(tag, "nativeDialog")
        try {
            activity!!.runOnUiThread(StrokeWebRunnable(this, data, 0))
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
            WelderexLogApi.error(tag, data + "is not an json object")
            return
        }
    }

    /**每一步开始播放触发这个接口 */
    @JavascriptInterface
    fun stepPlayStart(cdata: String?) {
        activity!!.runOnUiThread(StrokeWebRunnable(this, cdata, 2))

    }

    /**每一步播放完成触发这个接口 */
    @JavascriptInterface
    fun stepPlayCompleted(cdata: String?) {
        activity!!.runOnUiThread(StrokeWebRunnable(this, cdata, 1))
    }

    /**全屏返回上一步播放完成 */
    @JavascriptInterface
    fun gobackLastStepCompleted(cdata: String?) {
        activity!!.runOnUiThread(StrokeWebRunnable(this, cdata, 3))
    }

    @JavascriptInterface
    fun showToast(cdata: String?) {
        try {
            // Expects an object such as {"message":"Saved"}. A missing message yields an empty
            // string from optString, and null or invalid input is caught below.
            val json = JSONObject(cdata)
            val message = json.optString("message")
            WelderexAppUiApi.showToast(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** web 页面输出日志到 Android 日志 */
    @JavascriptInterface
    fun nativeLog(message: String?) {
        try {
            WelderexLogApi.error(tag, message)
        } catch (ignore: Exception) {
            WelderexLogApi.exception(tag, ignore)
        }

    }

    /**
     * @param key          回调标记
     */
    fun sendPermissionResult(key: String?, permission: Boolean) {
        // Replies to the page's onRequestPermission; for example, key "a" granted sends
        // {"key":"a","permission":1}.
        try {
            val data = JSONObject()
            data.put("key", key)
            data.put("permission", if (permission) 1 else 0)
            callJsMethod("onRequestPermission", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
        }

    }

    /**
     * Hands new SVG text to the page's loadNewSvg together with the channel from
     * WelderexAppEnvApi; hideReplay is fixed at 0 and autoPlay is passed as given.
     */
    fun loadNewSvg(key: String, autoPlay: Int, svgText: String?) {
        try {
            val data = JSONObject()
            data.put("key", key)
            data.put("autoPlay", autoPlay)
            data.put("svgText", svgText)
            data.put("chn", WelderexAppEnvApi.getChannel())
            data.put("hideReplay", 0)
            callJsMethod("loadNewSvg", data)
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun requestPermission(cdata: String?) {
        // Without a listener the request is ignored and no result goes back to the page.
        if (strokePlayListener != null) {
            strokePlayListener!!.requestPermission(cdata)
        }
    }

    @JavascriptInterface
    fun popBsAnimatePanel() {
        // Both the reset and the panel action are handed to runOnUiThread in this order, so the
        // page's play state is reset first.
        playStateReset()
        runCatching {
            null
        }.exceptionOrNull()?.let {
            WelderexLogApi.exception(tag, it)
        }

        activity!!.runOnUiThread(StrokeWebActionRunnable(this, 1))
    }

    fun playStateReset() {
        try {
            callJsMethod("playStateReset", JSONObject())
        } catch (e: Exception) {
            WelderexLogApi.exception(tag, e)
        }

    }

    /**
     * Every call into the page funnels through here, with the method name, the JSON and code 18
     * passed to DispatchRunnable2.
     */
    fun callJsMethod(methodName: String, json: JSONObject) {
        activity!!.runOnUiThread(DispatchRunnable2(this, methodName, 18, json))
    }

    @JavascriptInterface
    fun commitLogs(cdata: String?) {
        // Expects {"type":...,"log":...}. Type "error" goes to eLog, "debug" goes to dLog, and any
        // other non-empty type goes to uLog; for example, {"type":"info","log":"x"} is written
        // with uLog.
        if (cdata.isNullOrEmpty()) {
            return
        }
        try {
            val json = JSONObject(cdata)
            if (!json.isNull("type") && !json.isNull("log")) {
                val type = json.optString("type")
                val log = json.optString("log")
                //debug错误模式
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(log)) {
                    if (type == "error") {
                        WelderexLogApi.eLog(log)
                    } else if (type == "debug") {
                        WelderexLogApi.dLog(log)
                    } else {
                        WelderexLogApi.uLog(log)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    @JavascriptInterface
    fun showLog(cdata: String?) {
        if (TextUtils.isEmpty(cdata)) {
            return
        }
        try {
            val json = JSONObject(cdata)
            // Only a present, non-empty log field is written, under this class's tag.
            if (!json.isNull("log")) {
                val log = json.optString("log")
                if (!TextUtils.isEmpty(log)) {
                    WelderexLogApi.error(tag, log)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    @JavascriptInterface
    fun bishunPlayMute(cdata: String?) {
        LogFormatter.format("bishunPlayMute cdata: ", cdata, WelderexLogApi, tag)

        if (!cdata.isNullOrEmpty()) {
            try {
                val json = JSONObject(cdata)
                val callback = json.optString("successCallback")
                val action = json.optString("action")
                // Both fields are required; successCallback names the page method that receives
                // the {"isMute":...} reply.
                if (action.isEmpty() || callback.isEmpty()) {
                    return
                }

                // Mute flag backed by SharedPreferenceDelegate under key "140", false when unset.
                val strokePlayMute by SharedPreferenceDelegate("140", false)

                val jsonObject = JSONObject()

                // For get, the stored flag is reported. For change, the inverse is written through
                // PreferenceWriter and strokePlayMute is read again for the reply. Any other
                // action replies with an empty object.
                if (action == "get") {
                    jsonObject.put("isMute", strokePlayMute)
                } else if (action == "change") {
                    PreferenceWriter.put("140", !strokePlayMute)
                    jsonObject.put("isMute", strokePlayMute)
                }
                callJsMethod(callback, jsonObject)
            } catch (e: Exception) {
                WelderexLogApi.exception(tag, e)
            }

        }
    }

    companion object {
        /**
         * Tag used for every log call in this class.
         */
        val tag = StrokeWebInterface::class.java.simpleName

        /** The same tag under the name WordShowWriteFragment reads. */
        val TAG: String
            get() = tag
    }
}
