/*
 * Bridges a WebView page to native recording, playback, upload, sharing and proxied HTTP calls
 * through @JavascriptInterface methods. Most methods take a JSON string and return early on null,
 * empty or `{}` input. They answer by calling the JavaScript function named in its successCallback
 * field, or failedCallback for proxyWebRequest, via callJsMethod. Recording, stopping, playing and
 * uploading all use one fixed MP3 file under the app's audio/ directory, so the page is expected
 * to start, stop, then play or upload. Network work runs on Dispatchers.IO, and callbacks are made
 * after withContext returns to the launching context.
 */
package cn.telleto.android.digitize.module.dictation.js

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.web.js.BaseJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.recorder.Mp3Recorder
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AccountUtil
import welderex.hub.AppServiceHelper
import welderex.hub.DelayedScrollTask
import welderex.hub.DialogFactory
import welderex.hub.FileUtils
import welderex.hub.Recorder
import welderex.hub.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Holds the recorder and recording path shared with RecordSoundStartAction, which reads and
 * replaces them from outside this class.
 */
class DictationJsInterface(activity: BaseActivity) : BaseJsInterface(activity) {

    /**
     * Null until RECORD_AUDIO was granted at construction or RecordSoundStartAction creates one on
     * the first start.
     */
    var recorder: Recorder? = null
    val activity: BaseActivity = activity
    /**
     * Full path of the fixed MP3 file that recording writes to; it stays null when the permission
     * was not granted at construction.
     */
    var audioFilePath: String? = null
    init {
        // The permission is only checked here, never requested; without it neither the recorder
        // nor the path is set up.
        if (activity.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            val audioDir = FileUtils.getDirectory(activity, "audio/")
            // The same file name is rebuilt in stop, upload, stop-play and play, so every method
            // works on this one recording.
            audioFilePath = audioDir + "2b248c8123292f10b9d.mp3"
            recorder = WelderexAppSpeechApi.getAppMp3Recorder(null)
        }
    }

    /**
     * Returns device and app fields as a JSON string for the page, or an empty string if a put
     * throws JSONException.
     */
    @JavascriptInterface
    fun getEnvironmentVariable(): String {
        WelderexLogApi.error(TAG, "getEnvironmentVariable()")
        val jsonObject = JSONObject()
        var osVal = Build.VERSION.RELEASE
        try {
            // The OS release is URL-encoded; if UTF-8 were unsupported, the raw release string is
            // kept.
            osVal = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            WelderexLogApi.exception(TAG, e)
        }
        try {
            jsonObject.put("os", osVal)
            jsonObject.put("cid", WelderexAppEnvApi.getClientId())
            jsonObject.put("ver", WelderexAppEnvApi.getVersion())
            AppServiceHelper.getPhoneInfo()
            // a null value leaves the ADID key out
            jsonObject.put("ADID", null)
            jsonObject.put("atype", 21003)
            jsonObject.put("mod", Build.MODEL)
            jsonObject.put("chn", WelderexAppEnvApi.getChannel())
            return jsonObject.toString()
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
        return ""
    }

    /**
     * Recording is started on the UI thread through RecordSoundStartAction; if context is null,
     * nothing runs and no callback fires.
     */
    @JavascriptInterface
    fun startRecordSound(jsonData: String?) {
        context?.runOnUiThread(RecordSoundStartAction(this, jsonData))
    }

    /**
     * Stops the recorder and reports the fixed file name as localId only when the file exists;
     * otherwise the callback gets `{}`.
     */
    @JavascriptInterface
    fun stopRecordSound(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            // An empty JSON object counts as no input, so no callback fires.
            if (jsonObject.length() > 0) {
                val successCallback = jsonObject.optString("successCallback")
                (recorder as Mp3Recorder?)?.stopRerocder()
                val jo = JSONObject()
                if (FileUtils.exists(FileUtils.getDirectory(context, "audio/") + "2b248c8123292f10b9d.mp3")) {
                    jo.put("localId", "2b248c8123292f10b9d.mp3")
                }
                callJsMethod(successCallback, jo)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Reads the whole recording into memory on the calling thread and uploads it on
     * Dispatchers.IO. It then calls successCallback with serverId set to the returned URL, or to
     * an empty string on any failure.
     */
    @JavascriptInterface
    fun uploadRecordSound(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.length() > 0) {
                // If readBytes yields null, the upload is skipped and the page still gets
                // `{"serverId":""}`.
                val audioBuffer: ByteArray? = FileUtils.readBytes(
                    FileUtils.getDirectory(context, "audio/") + "2b248c8123292f10b9d.mp3"
                )
                val successCallback = jsonObject.optString("successCallback")
                val localId = jsonObject.optString("localId")
                val sdata = JSONObject()
                context?.launch {
                    var url: String? = null
                    withContext(Dispatchers.IO) {
                        if (audioBuffer != null) {
                            try {
                                val bean = WelderexAppRequestApi.uploadFileRequest(false, audioBuffer, "5011", 1)
                                // Only state 1 sets url. On -1, a non-empty servertime is parsed
                                // to Long and stored. Any other state leaves url null.
                                when (bean.state) {
                                    // 1Success
                                    1 -> {
                                        url = bean.url
                                    }
                                    -1 -> {
                                        if (!bean.servertime.isNullOrEmpty()) {
                                            // A non-numeric servertime throws
                                            // NumberFormatException here, which the catch below
                                            // logs.
                                            WelderexAppEnvApi.setServertime(bean.servertime?.toLong() ?: 0L)
                                        }
                                    }
                                    else -> {
                                        // failed
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception from the request or parsing is logged and leaves
                                // url null, which leads to the empty serverId reply.
                                WelderexLogApi.exception(NetworkRequests.getLogTag(), e)
                            }
                        }
                    }
                    // Both branches call the same successCallback and differ only in serverId; for
                    // example, a state of 0 gives `{"serverId":""}`.
                    if (url != null && url!!.length > 0) {
                        try {
                            sdata.put("serverId", url)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                        callJsMethod(successCallback, sdata)
                    } else {
                        try {
                            sdata.put("serverId", "")
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                        callJsMethod(successCallback, sdata)
                    }
                }

            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Replies exactly like stopRecordSound but without touching the recorder: localId when the
     * file exists, otherwise `{}`.
     */
    @JavascriptInterface
    fun stopPlayRecordSound(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.length() > 0) {
                val successCallback = jsonObject.optString("successCallback")
                val jo = JSONObject()
                if (FileUtils.exists(FileUtils.getDirectory(context, "audio/") + "2b248c8123292f10b9d.mp3")) {
                    jo.put("localId", "2b248c8123292f10b9d.mp3")
                }
                callJsMethod(successCallback, jo)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Plays only when localId equals the fixed file name; any other id, including a missing one,
     * gets no callback at all.
     */
    @JavascriptInterface
    fun playRecordSound(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.length() > 0) {
                val successCallback = jsonObject.optString("successCallback")
                val localId = jsonObject.optString("localId")
                if (localId == "2b248c8123292f10b9d.mp3") {
                    val directory = FileUtils.getDirectory(context, "audio/")
                    val audioFilePath = directory + "2b248c8123292f10b9d.mp3"
                    // If baseViewModel is null, nothing plays but the callback below still fires.
                    // The fresh MutableLiveData is not observed here, so no playback result
                    // reaches the page.
                    baseViewModel?.playRecordSound(context as Context?, audioFilePath, null, MutableLiveData<Any>())
                    val jo = JSONObject()
                    try {
                        jo.put("localId", localId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Fires right after playRecordSound returns, echoing the requested localId.
                    callJsMethod(successCallback, jo)
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Returns the same version string that getEnvironmentVariable puts under ver.
     */
    @JavascriptInterface
    fun getAppVersion(): String {
        WelderexLogApi.error(TAG, "getAppVersion()")
        return WelderexAppEnvApi.getVersion()
    }

    /**
     * Acts only on type "1" with a non-empty hid, and only when context is a
     * DictationServerActivity. In that case a DelayedScrollTask built from 18, this interface and
     * the hid is posted to that activity's UI thread. All other input is ignored without a
     * callback.
     */
    @JavascriptInterface
    fun adviceProcessEnd(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val returnHid: String?
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.length() > 0) {
                val type = jsonObject.optString("type")
                // optString returns "" for a missing key, never null, so a missing type falls to
                // the else branch and a missing hid hits the isEmpty check.
                if (type != null && type == "1") {
                    returnHid = jsonObject.optString("hid")
                    if (returnHid == null || returnHid.isEmpty()) {
                        return
                    }
                    if (context != null) {
                        if (context is DictationServerActivity) {
                            (context as DictationServerActivity).runOnUiThread(
                                DelayedScrollTask(
                                    18, this,
                                    returnHid
                                )
                            )
                        }
                    }
                } else {
                    return
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Downloads img to a cache file on Dispatchers.IO. Outside the standard channel it copies desc
     * to the clipboard with a toast; on the standard channel it opens the share dialog with title,
     * desc, url and the downloaded file path. No JavaScript callback is made in either case.
     */
    @JavascriptInterface
    fun shareActivity(jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.length() > 0) {
                val title = jsonObject.optString("title")
                val desc = jsonObject.optString("desc")
                val url = jsonObject.optString("url")
                val img = jsonObject.optString("img")
                activity?.launch (Dispatchers.IO){
                    var thumb: String? = null
                    // Every share downloads to this same cache path.
                    val fileName = "parent_invite_thumb.png"
                    thumb = RequestApiHolder.api.downloadFile(
                        img,
                        FileUtils.getCacheDirectory() + fileName
                    )
                    // A null or empty download result ends the share with no toast, dialog or
                    // callback.
                    if (thumb == null || thumb.isEmpty()) {
                        return@launch
                    }
                    // In this branch only desc is used, but the thumbnail download above must
                    // still succeed before the copy happens.
                    if(!HardWareConfigHolder.standardChannel) {
                        if (context != null) {
                            try {
                                val clipboard = ContextCompat.getSystemService(
                                    context!!,
                                    ClipboardManager::class.java
                                )
                                val clipData =
                                    ClipData.newPlainText("Reading", desc)
                                clipboard!!.setPrimaryClip(clipData)
                            } catch (e: Exception) {
                                // Any clipboard failure, including a null ClipboardManager hitting
                                // !!, shows the unsupported toast and skips the success toast.
                                WelderexAppUiApi.showToast(R.string.dictation_not_support_common)
                                return@launch
                            }
                        }
                        WelderexAppUiApi.showToast(R.string.has_add_to_cliboard)
                    } else {
                        DialogFactory.showShareWithKeys(context, title, desc, url, thumb)
                    }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Sends an HTTP request on the page's behalf. The query pairs of serverUrl and the data field
     * become a JSON body along with cid, uid and auth when logged in, common params and dtype. The
     * body goes to an app URL built from the bare path. A JSON-object response goes to
     * successCallback; an empty, failed or non-object response sends `{}` to failedCallback.
     */
    @JavascriptInterface
    fun proxyWebRequest(jsonData:String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            if(jsonObject.length() > 0) {
                val serverUrl = jsonObject.optString("serverUrl")
                val data = jsonObject.optString("data")
                val successCallback = jsonObject.optString("successCallback")
                val failedCallback = jsonObject.optString("failedCallback")
                context?.let {
                    it.launch {
                        val jsonString = withContext(Dispatchers.IO) {
                            try {
                                var url = serverUrl
                                var splitData: Array<String>? = null
                                // process for post data
                                if (url!!.contains("?") && url!!.contains("=")) {
                                    val token =
                                        url!!.substring(serverUrl!!.indexOf("?") + 1)
                                    url = url!!.substring(0, serverUrl!!.indexOf("?"))
                                    splitData = token.split("&".toRegex()).toTypedArray()
                                }
                                // This local jsonObject shadows the parsed input object of the
                                // outer scope.
                                val jsonObject = JSONObject()
                                if (splitData != null) {
                                    for (it in splitData){
                                        if (!it.contains("=")) { continue }
                                        jsonObject.put(
                                            it.substring(0, it.indexOf("=")),
                                            it.substring(it.indexOf("=") + 1)
                                        )
                                    }
                                }
                                // JSONObject.put replaces existing keys, so later puts win. A
                                // query key named data, cid, uid, auth or dtype is overwritten by
                                // the values set below.
                                if (data.isNotEmpty()) {
                                    jsonObject.put("data", data)
                                }
                                // process common fields
                                jsonObject.put("cid", WelderexAppRequestApi.getCid())
                                val accountInfo = AccountUtil.getUserInfo()
                                if (accountInfo.uid?.isNotEmpty() == true && accountInfo.uid != "0") {
                                    jsonObject.put("uid", accountInfo.uid)
                                    jsonObject.put("auth", accountInfo.auth)
                                }
                                UrlBuilder.addCommonParams(jsonObject)
                                // process url
                                jsonObject.put("dtype", "5011")
                                var url1 =
                                    UrlBuilder.buildAppUrl(url, WelderexAppEnvApi.getTs())
                                WelderexLogApi.info(
                                    NetworkRequests.getLogTag(),
                                    "dictationAjaxRequest:$url1"
                                )
                                WelderexAppRequestApi.stringRequest(
                                    url1,
                                    jsonObject.toString(),
                                    true
                                )
                            } catch (e:Exception) {
                                WelderexLogApi.exception(NetworkRequests.getLogTag(), e)
                                // Any exception yields null, which routes the reply to
                                // failedCallback.
                                null
                            }
                        }
                        // Only text that parses as a JSON object reaches successCallback. A JSON
                        // array or plain text throws JSONException and gets `{}` on
                        // failedCallback.
                        if (jsonString != null && jsonString.length > 0) {
                            val result = try {
                                JSONObject(jsonString)
                            } catch (e: JSONException) {
                                WelderexLogApi.exception(NetworkRequests.getLogTag(), e)
                                null
                            }
                            if (result != null) {
                                callJsMethod(successCallback, result)
                            } else {
                                callJsMethod(failedCallback, JSONObject())
                            }
                        } else {
                            callJsMethod(failedCallback, JSONObject())
                        }
                    }
                }
            }
        } catch (e:JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Nothing is released here; the recorder is left in whatever state it is in.
     */
    override fun release() {
    }

}
