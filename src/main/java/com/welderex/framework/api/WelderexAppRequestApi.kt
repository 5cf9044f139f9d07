/*
 * Builds the framework's server calls and turns their JSON answers into beans. Every call goes
 * through postJson, which sends nothing until the user has agreed to the privacy policy, adds the
 * shared identity and version fields to the caller's object, and stores any servertime the answer
 * carries. parse and bean map a JSON answer, or its absence, onto a result bean, using state -17
 * when there is none. All downloads share one map of active URLs, which both refuses a second
 * start of the same URL and carries cancellation. They also share one set of progress and install
 * listeners that the register and unregister methods replace.
 */
package com.welderex.framework.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.gson.Gson
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.welderex.framework.repo.network.pojo.AppPromotionPersonalData
import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.framework.repo.network.pojo.AppVodInfo
import com.welderex.framework.repo.network.pojo.DevicesRequestBean
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The framework's server requests. Each one posts JSON (the caller's values plus the common
 * ones: cid, uid, app type, version, channel, ts) to "<server>/<name>.php" through
 * WelderexRequestClient, whose address is the server setting (loopback here). An answer that
 * does not come yields a bean with state -17.
 */
class WelderexAppRequestApi {
    companion object {
        private const val TAG = "WelderexAppRequestApi"
        /**
         * This state marks every case where postJson gave no answer: no consent, no reply, or an
         * answer that is not JSON. Callers therefore cannot tell these cases apart by state.
         */
        const val STATE_NO_NETWORK = -17

        /** Server answers are read into the (Kotlin) beans with Gson. */
        private val gson = Gson()

        // ---------------------------------------------------------------- network state
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context or a missing connectivity service counts as offline.
            val cm = (context ?: return false).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isWifiAvailable(context: Context?): Boolean {
            val cm = (context ?: return false).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and later the active network's capabilities decide. No active network
                // yields null capabilities and therefore false.
                val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
                return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }

        /** The device id the server knows this client by. */
        @JvmStatic
        fun getCid(): String? = WelderexAppEnvApi.getClientId()

        // ---------------------------------------------------------------- plumbing
        private fun commonParams(params: JSONObject = JSONObject()): JSONObject {
            // The caller's JSONObject is changed in place and returned. A caller value under any
            // of these keys is overwritten.
            params.put("cid", getCid())
            params.put("uid", WelderexAppAccountApi.getCurrentLoginUserUid())
            // A user who is not logged in sends an empty token rather than dropping the key.
            params.put("token", WelderexAppAccountApi.getLoginUserInfo()?.token ?: "")
            params.put("atype", WelderexAppEnvApi.getAtypeId())
            params.put("gtype", WelderexAppEnvApi.getGtypeId())
            params.put("ver", WelderexAppEnvApi.getVersion())
            params.put("channel", WelderexAppEnvApi.getChannel())
            params.put("ts", WelderexAppEnvApi.getTs())
            return params
        }

        /** Posts [params] (with the common values) to [name].php; the answer as JSON, or null. */
        @JvmStatic
        fun postJson(name: String, params: JSONObject = JSONObject()): JSONObject? {
            // Without consent the request is never sent. The null return reaches parse or bean,
            // which report it as state -17.
            if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. api=$name")
                return null
            }
            // A null answer from the client ends here as null, the same as a missing consent.
            val text = WelderexRequestClient.requestNetData("$name.php", commonParams(params).toString(), true, true)
                ?: return null
            // Any answer that is not a JSON object is logged and treated like no answer. A
            // positive "servertime" is multiplied by 1000 before it is stored; for example, 1700
            // becomes 1700000.
            return try {
                JSONObject(text).also { json ->
                    json.optLong("servertime", 0L).takeIf { it > 0 }?.let { WelderexAppEnvApi.setServertime(it * 1000) }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e, "postJson() bad answer api=$name")
                null
            }
        }

        /**
         * A bean comes back on every path, never null. No answer gives a fresh bean with state
         * -17; a Gson failure gives a fresh bean that keeps only the answer's state and msg.
         */
        @JvmStatic
        fun <T : AppBaseRequestBean> parse(json: JSONObject?, type: Class<T>): T {
            if (json == null) {
                // The bean is built by reflection, so [type] must have a no-argument constructor,
                // or this throws.
                return type.getDeclaredConstructor().newInstance().also {
                    it.state = STATE_NO_NETWORK
                    it.msg = "no network"
                }
            }
            return try {
                gson.fromJson(json.toString(), type) ?: type.getDeclaredConstructor().newInstance()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                type.getDeclaredConstructor().newInstance().also { it.state = json.optInt("state"); it.msg = json.optString("msg") }
            }
        }

        /**
         * Unlike parse, this keeps only state, msg, url and servertime from the answer. A missing
         * key gives null (0 for state), and a null answer gives state -17.
         */
        private fun bean(json: JSONObject?): AppBaseRequestBean =
            if (json == null) AppBaseRequestBean(STATE_NO_NETWORK, "no network")
            else AppBaseRequestBean(json.optInt("state"), json.optString("msg", null)).also {
                it.url = json.optString("url", null)
                it.servertime = json.optString("servertime", null)
            }

        // ---------------------------------------------------------------- authorization
        /** Asks the server for the user's orders of [grants] and stores what it answers. */
        @JvmStatic
        fun auth(grants: List<String>?): Boolean {
            val params = JSONObject()
            // A null list is sent as an empty array. auth() relies on an empty list to ask for
            // every order.
            params.put("grants", JSONArray(grants ?: emptyList<String>()))
            val json = postJson("auth", params) ?: return false
            // Only state 1 counts as success. An answer without "orders" is still a success that
            // saves nothing.
            if (json.optInt("state") != 1) return false
            val orders = json.optJSONArray("orders") ?: return true
            // The uid is read once, so every order in this answer is saved under the user logged
            // in when the answer arrived.
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            for (i in 0 until orders.length()) {
                // Entries that are not JSON objects are skipped. Each remaining entry becomes one
                // AppOrderInfo, with 0, false or null for missing fields.
                val o = orders.optJSONObject(i) ?: continue
                WelderexAppAuthApi.saveOrderInfo(
                    AppOrderInfo(
                        uid = uid,
                        grant = o.optString("grant", null),
                        order_id = o.optString("order_id", null),
                        ettl = o.optLong("ettl", 0L),
                        eperiod = o.optBoolean("eperiod", false),
                        status = o.optInt("status", 0),
                        cert = o.optString("cert", null),
                        card = o.optString("card", null),
                        record = o.optString("record", null),
                        create_time = o.optString("create_time", null)
                    )
                )
            }
            return true
        }

        @JvmStatic
        fun auth(grant: String): Boolean = auth(listOf(grant))

        /** Refreshes every order of the user. */
        @JvmStatic
        fun auth(): Boolean = auth(emptyList())

        // ---------------------------------------------------------------- content
        @JvmStatic
        fun vodInfo(dtype: String?, grant: String?, itemId: String?, videoId: String?): AppVodInfo {
            // JSONObject.put with a null value removes the key, so null arguments are left out of
            // the request rather than sent as null.
            val params = JSONObject().put("dtype", dtype).put("grant", grant).put("id", itemId).put("videoid", videoId)
            // When the answer has no videoid, the requested one is kept, so the bean always names
            // the video that was asked for.
            return parse(postJson("vodinfo", params), AppVodInfo::class.java).also { it.videoId = it.videoId ?: videoId }
        }

        /** Text to speech: downloads the audio into the cache; audioTtsPath is set on success. */
        @JvmStatic
        fun ttsInfo(text: String?): AppTranslationInfo {
            val info = parse(postJson("tts", JSONObject().put("text", text)), AppTranslationInfo::class.java)
            val url = info.audioTtsUrl
            // An audio file is fetched only for state 1 with a non-empty audio URL.
            if (info.state == 1 && !url.isNullOrEmpty()) {
                val path = WelderexAppFileApi.getAudioCachePath(url)
                // An existing cache file short-circuits the download, so a repeated text reuses
                // its audio. audioTtsPath stays null when the cache path is null or the download
                // fails.
                if (path != null && (File(path).exists() || WelderexRequestClient.downloadToFile(url, File(path), null))) {
                    info.audioTtsPath = path
                }
            }
            return info
        }

        @JvmStatic
        @JvmOverloads
        fun feedback(content: String?, time: Long? = null): AppBaseRequestBean {
            val params = JSONObject().put("content", content ?: "")
            // The time key is sent only when the caller gives one.
            if (time != null) params.put("time", time)
            val json = postJson("feedback", params)
            // The safe call makes a missing answer skip the local record, so only messages the
            // server accepted are stored.
            if (json?.optInt("state") == 1) {
                // The conversation is kept locally: the message sent and the answers the server lists.
                if (!content.isNullOrEmpty()) WelderexAppFeedbackApi.addMessage(content, true)
                json.optJSONArray("replies")?.let { replies ->
                    for (i in 0 until replies.length()) {
                        val r = replies.optJSONObject(i) ?: continue
                        // A reply without a time is stamped with the current timestamp from
                        // WelderexAppEnvApi.
                        WelderexAppFeedbackApi.addMessage(r.optString("content", null), false, r.optLong("time", WelderexAppEnvApi.getTs()))
                    }
                }
            }
            return bean(json)
        }

        /** The devices of the account; with [removeCid] that device is signed out first. */
        @JvmStatic
        @JvmOverloads
        fun devices(removeCid: String? = null): DevicesRequestBean {
            // Without [removeCid] this only lists the devices.
            val params = JSONObject()
            if (removeCid != null) params.put("remove_cid", removeCid)
            return parse(postJson("devices", params), DevicesRequestBean::class.java)
        }

        @JvmStatic
        fun getPromotionPersonalData(action: String?, positionId: String?): AppPromotionPersonalData {
            val json = postJson("promotion_personal", JSONObject().put("action", action).put("nid", positionId))
            // The common fields come from bean, so a missing answer again gives state -17.
            // clientData is null when the answer lacks it or there was no answer.
            val base = bean(json)
            return AppPromotionPersonalData().also {
                it.state = base.state
                it.msg = base.msg
                it.url = base.url
                it.servertime = base.servertime
                it.clientData = json?.optJSONObject("clientData")
            }
        }

        /**
         * Both values are sent as their toString forms; a null argument drops its key.
         */
        @JvmStatic
        fun getPricePageResource(resourceType: Any?, resourceIds: Any?): AppBaseRequestBean =
            bean(postJson("price_page_resource", JSONObject().put("type", resourceType?.toString()).put("ids", resourceIds?.toString())))

        /** Checks for a newer app version. */
        @JvmStatic
        fun update(): AppBaseRequestBean = bean(postJson("update"))

        /** Uploads [bytes] (an image when [isImage], else audio); the answer carries the file url. */
        @JvmStatic
        fun uploadFileRequest(isImage: Boolean, bytes: ByteArray?, type: String?, mode: Int): AppBaseRequestBean {
            // Nothing is sent for empty data, and the result has state 0, not -17.
            if (bytes == null || bytes.isEmpty()) return AppBaseRequestBean(0, null)
            val mediaType = if (isImage) "image/jpeg" else "audio/wav"
            // These values go in the URL query, not in a JSON body, and none of the common
            // parameters are added apart from cid. A null type is sent as an empty value.
            val text = WelderexRequestClient.uploadBytes("upload.php?type=${type ?: ""}&mode=$mode&cid=${getCid()}", bytes, mediaType)
                ?: return AppBaseRequestBean(STATE_NO_NETWORK, "no network")
            return try {
                bean(JSONObject(text))
            } catch (e: Exception) {
                // An answer that is not JSON gives state 0, while no answer at all gives -17.
                AppBaseRequestBean(0, null)
            }
        }

        /** Posts [data] to [url]; the answer text or null. */
        @JvmStatic
        fun stringRequest(url: String, data: String?, isJson: Boolean): String? =
            WelderexRequestClient.requestNetData(url, data, true, isJson)

        /**
         * Streams the grammar points of [text]: [onMessage] gets (isLast, slice, errorMsg) for each
         * slice of the answer; here the whole answer is one slice. [onError] hears a failure of the
         * request or of [onMessage].
         */
        @JvmStatic
        @JvmOverloads
        fun grammarPointRequest(isEnglish: Boolean, text: String, onMessage: (Boolean, String?, String?) -> Unit,
                                onError: (Throwable) -> Unit = { throw it }) {
            // This always makes at most one onMessage call, with isLast true. No answer passes
            // errorMsg "no network" and a null slice.
            try {
                val json = postJson("grammar_point", JSONObject().put("text", text).put("en", isEnglish))
                if (json == null) onMessage(true, null, "no network") else onMessage(true, json.toString(), null)
            } catch (e: Exception) {
                // Exceptions thrown inside onMessage land here as well. The default onError
                // rethrows, so without one such an error reaches the caller.
                onError(e)
            }
        }

        // ---------------------------------------------------------------- downloads
        private val downloads = ConcurrentHashMap<String, Boolean>()
        /**
         * There is only one listener slot for all downloads: a new registration replaces the old
         * one. listenerUrl, when set, limits progress and install calls to that single URL.
         */
        private var progressListener: ((String, Int) -> Unit)? = null
        private var installListener: ((String) -> Boolean)? = null
        private var listenerUrl: String? = null

        /** The bytes at [url], or null. */
        @JvmStatic
        fun downloadFileRequest(url: String?): ByteArray? =
            if (url.isNullOrEmpty()) null else WelderexRequestClient.requestBytes(url)

        /** Downloads [fileUrl] into [downloadFilePath]; that path on success, else null. */
        @JvmStatic
        @JvmName("downloadFileToPath")
        fun downloadFileRequest(fileUrl: String?, downloadFilePath: String?): String? =
            if (downloadFileRequest(fileUrl, downloadFilePath, null)) downloadFilePath else null

        /** Downloads [url] into [filePath]; [onProgress] gets (bytes so far, total). */
        @JvmStatic
        fun downloadFileRequest(url: String?, filePath: String?, onProgress: ((Long, Long) -> Unit)?): Boolean {
            if (url.isNullOrEmpty() || filePath.isNullOrEmpty()) return false
            return WelderexRequestClient.downloadToFile(url, File(filePath), onProgress)
        }

        @JvmStatic
        fun registerDownloadProgressUpdate(callback: (String, Int) -> Unit, installCallback: (String) -> Boolean) {
            // Registering without a URL clears any earlier URL filter, so this listener hears
            // every download.
            listenerUrl = null
            progressListener = callback
            installListener = installCallback
        }

        @JvmStatic
        @JvmName("registerDownloadProgressUpdateAction")
        fun registerDownloadProgressUpdate(callback: (String, Int) -> Unit, installAction: (String) -> Boolean, unused: Unit = Unit) =
            registerDownloadProgressUpdate(callback, installAction)

        @JvmStatic
        @JvmName("registerDownloadProgressUpdateStates")
        fun registerDownloadProgressUpdate(downloading: (String, Int) -> Unit, downloadComplete: (String) -> Boolean, unused: Int = 0) =
            registerDownloadProgressUpdate(downloading, downloadComplete)

        /** Listens to the download of [url] only. */
        @JvmStatic
        fun registerDownloadProgressUpdate(url: String?, onProgress: (String, Int) -> Unit, onInstall: (String) -> Boolean) {
            // The URL must be set after the call above, because that call resets listenerUrl to
            // null.
            registerDownloadProgressUpdate(onProgress, onInstall)
            listenerUrl = url
        }

        @JvmStatic
        fun unregisterDownloadProgressUpdate() {
            progressListener = null
            installListener = null
            listenerUrl = null
        }

        /**
         * True only while startDownload for that URL is running; its entry is removed when it
         * ends.
         */
        @JvmStatic
        fun isInDownloadQueue(url: String?): Boolean = url != null && downloads.containsKey(url)

        /** Stops the download of [url]; it ends at the next block. */
        @JvmStatic
        fun cancleDownload(url: String?) {
            // replace changes only a key that is present, so cancelling a URL that is not
            // downloading does nothing. This keeps a stale false from blocking a later start.
            if (url != null) downloads.replace(url, false)
        }

        /**
         * Downloads the data package [packageName] from [url] into the lexicon folder, then hands
         * it to the registered install callback. True when downloaded (and installed, if asked).
         */
        @JvmStatic
        fun startDownload(
            url: String?, packageName: String?, showProgress: Boolean, install: Boolean,
            title: String?, message: String?
        ): Boolean {
            if (url.isNullOrEmpty()) return false
            // putIfAbsent makes the check and the claim one atomic step. A second start of a URL
            // already downloading returns false at once.
            if (downloads.putIfAbsent(url, true) != null) return false
            try {
                // Without a package name, the file is named by the MD5 of the URL, so each URL
                // maps to one file under download/.
                val name = packageName?.takeIf { it.isNotEmpty() } ?: WelderexAppStringApi.getMD5String(url)
                val file = File(WelderexAppFileApi.getFileStoragePath("download/"), name)
                var lastPercent = -1
                val ok = WelderexRequestClient.downloadToFile(url, file) { done, total ->
                    if (downloads[url] == false) throw InterruptedException("cancelled")
                    if (showProgress && total > 0) {
                        // Progress is an integer percent sent only when it changes. For example,
                        // 512 of 2048 bytes gives 25.
                        val percent = (done * 100 / total).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            // A filtered listener hears only its own URL; an unfiltered one hears
                            // every download.
                            if (listenerUrl == null || listenerUrl == url) progressListener?.invoke(url, percent)
                        }
                    }
                }
                // A failed download returns false before any install.
                if (!ok) return false
                if (!install) return true
                val installer = installListener ?: return true
                // With no install listener, or one filtered to another URL, a successful download
                // counts as done. Otherwise the installer's answer is the result.
                return if (listenerUrl == null || listenerUrl == url) installer(url) else true
            } finally {
                // This releases the URL in every case (success, failure, cancel or exception), so
                // it can be started again.
                downloads.remove(url)
            }
        }
    }
}
