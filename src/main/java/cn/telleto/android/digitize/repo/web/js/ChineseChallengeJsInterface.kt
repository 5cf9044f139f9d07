/*
 * Connects a challenge web page to the native app. The page calls the @JavascriptInterface methods
 * with JSON strings that carry keys, payloads and the names of JS callback functions. Each call
 * reads or writes per-domain local storage, wrong-answer sets or mistake history, or opens an
 * activity or dialog, and it answers by invoking the named JS function. Most replies go through
 * the callJsMethod overloads, which post to the WebView's thread because bridge methods are called
 * off the UI thread. domain and webView are assigned after construction; while webView is null,
 * replies are dropped.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.Intent
import android.util.Base64
import android.webkit.JavascriptInterface

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.challenge.vm.ChineseChallengeViewModel
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity1
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.impl.DaoChallengeImpl
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.BitmapApiHolder
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView

import welderex.hub.LocalStorageDao
import welderex.hub.LogFormatter
import welderex.hub.PkHistoryDaoHolder
import welderex.hub.ShareSchemeUtil
import welderex.hub.AppDialogs
import welderex.hub.WrongSetStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * BaseActivity is used both as an Android context and as a coroutine scope through launch. Most
 * navigation and dialog paths go through context?. and do nothing when it is null.
 */
class ChineseChallengeJsInterface(
    private val context: BaseActivity?,
    val viewModel: ChineseChallengeViewModel
) : WelderexBaseInterface() {

    companion object {
        /**
         * Log tag for this bridge; the doright branch logs under the DAO holder's tag instead.
         */
        private val TAG by lazy {
            ChineseChallengeJsInterface::class.java.simpleName
        }
    }

    /**
     * Namespace for LocalStorageDao and WrongSetStore calls; when null, "21003" is used, so values
     * written before and after domain is assigned land in different namespaces.
     */
    var domain: String? = null

    /**
     * Receives every JS reply and is the view captured by shareApp; while null, replies and
     * captures become no-ops.
     */
    var webView: WelderexWebView? = null
        set(webView) {
            field = webView
        }

    /**
     * 读取本地存储中 key 对应的值，并回调给 JS
     */
    @JavascriptInterface
    fun getStorage(data: String?) {
        // Parsing happens before the try, so the catch below only covers errors raised while
        // building the result object.
        if (data.isNullOrEmpty()) return

        val json = JSONObject(data)
        // optString returns "" for an absent key, so the isNullOrEmpty checks also catch missing
        // fields.
        val dataKey = json.optString("key")
        val successCallback = json.optString("successCallback")
        val failedCallback = json.optString("failedCallback")

        if (dataKey.isNullOrEmpty()) return

        val dataValue = LocalStorageDao.getValue(domain ?: "21003", dataKey)
        try {
            val result = JSONObject().apply {
                put("key", dataKey)
                put("value", dataValue)
            }
            // An empty or missing stored value calls failedCallback with an empty object;
            // otherwise successCallback gets {key, value}, e.g. key "score" stored as "12" yields
            // {"key":"score","value":"12"}.
            if (dataValue.isNullOrEmpty()) {
                if (!failedCallback.isNullOrEmpty()) {
                    // Bridge methods run on a background thread, so the JS call is posted to the
                    // WebView's own thread.
                    webView?.post {
                        webView?.callJsMethod(failedCallback, JSONObject())
                    }
                }
            } else {
                if (!successCallback.isNullOrEmpty()) {
                    webView?.post {
                        webView?.callJsMethod(successCallback, result)
                    }
                }
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun getWronglist(data: String?) {
        LogFormatter.logWithPrefix("requestWrongSet:", data, WelderexLogApi, TAG)

        if (data.isNullOrEmpty()) return

        // Runs in the activity's scope on Main; the database read and JSON building are moved to
        // IO, and nothing runs when context is null.
        context?.launch(Dispatchers.Main) {
            try {
                val json = JSONObject(data)
                val successCallback = json.optString("successCallback")
                // getJSONObject throws when "data" is absent; that JSONException is caught and
                // logged, and no callback is made.
                val param = json.getJSONObject("data")
                // optInt gives 0 for a missing type. Type 1 selects viewModel.examCode as the
                // lesson key, and any other value, 0 included, selects getServerCode().
                val type = param.optInt("type")

                val wljson = withContext(Dispatchers.IO) {
                    viewModel.buildExerciseJsonArray(
                        DaoChallengeImpl.getPkMistakeHistory(
                            (if (type.toString() == "1") {
                                viewModel.examCode
                            } else {
                                viewModel.getServerCode()
                            }).toString()
                        )
                    )
                }

                val jo = JSONObject()
                jo.put("wronglist", wljson)
                // The page is answered with the locally stored list before the server refresh
                // runs, so refreshed history only shows up on a later request.
                callJsMethod(successCallback, jo)

                withContext(Dispatchers.IO) {
                    RequestApiHolder.api.refreshMistakeHistory()
                }
            } catch (e: JSONException) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    @JavascriptInterface
    fun requestWrongSet(data: String?) {
        // Same handling as getWronglist, reachable under a second JS name.
        getWronglist(data)
    }

    /**
     * 保存错题记录
     */
    @JavascriptInterface
    fun saveWrongSet(data: String) {
        WelderexLogApi.error(TAG, "saveWrongSet:$data")
        // An empty payload is logged above but not stored.
        if (data.isEmpty()) return
        saveWrongSetLocal(data)
    }

    /**
     * 删除错题记录
     */
    @JavascriptInterface
    fun deleteWrongSet(data: String) {
        WelderexLogApi.error(TAG, "deleteWrongSet:$data")
        if (data.isEmpty()) return
        deleteWrongSetLocal(data)
    }

    /**
     * Stores the raw wrongSet string under the domain, then reads the stored set back and returns
     * it to successCallback as {"wrongSet": ...}; a missing wrongSet field stores "".
     */
    private fun saveWrongSetLocal(data: String) {
        try {
            val json = JSONObject(data)
            val wrongSet = json.optString("wrongSet")
            val successCallback = json.optString("successCallback")

            WrongSetStore.saveWrongSet(domain ?: "21003", wrongSet)

            val result = JSONObject()
            result.put("wrongSet", WrongSetStore.getWrongSet(domain ?: "21003"))
            callJsMethod(successCallback, result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    private fun deleteWrongSetLocal(data: String) {
        // The whole payload string is passed to the store as is, without JSON parsing, unlike
        // saveWrongSetLocal.
        WrongSetStore.deleteWrongSet(domain ?: "21003", data)
    }

    @JavascriptInterface
    fun setStorage(data: String?) {
        if (data.isNullOrEmpty()) return

        // No callback is made; a missing key or value is stored as "".
        val json = JSONObject(data)
        val key = json.optString("key")
        val value = json.optString("value")
        LocalStorageDao.putValue(domain ?: "21003", key, value)
    }

    @JavascriptInterface
    fun shareApp(data: String?) {
        if (data.isNullOrEmpty()) return

        val json = JSONObject(data)
        // writingType must be present and non-empty before the share proceeds; unitKey and
        // problemKey are read but do not affect the share.
        if (!json.has("writingType")) return

        val writingType = json.optString("writingType")
        val unitKey = json.optString("unitKey")
        val problemKey = json.optString("problemKey")
        if (writingType.isNullOrEmpty()) return

        writingType.toInt()

        // The view capture and dialog touch UI objects, so they run on the UI thread; the current
        // web view content is shared as an image with type "6".
        context?.runOnUiThread {
            val bitmap = BitmapApiHolder.captureView(webView)
            AppDialogs.showShareImage(context, "6", bitmap)
        }
    }

    @JavascriptInterface
    fun tellNative(cdata: String?) {
        LogFormatter.logWithPrefix("tellNative cdata: ", cdata, WelderexLogApi, TAG)

        if (cdata.isNullOrEmpty()) return

        // The flag checks run in this order, and each returns early, so a message carrying
        // hasDialog, shareBishun, toWrite or activeDtype never reaches the type dispatch below.
        val json = JSONObject(cdata)
        if (json.has("hasDialog")) return

        // for 分享
        if (json.has("shareBishun")) {
            val key = json.optString("key")
            if (key.isNullOrEmpty()) return
            context?.launch {
                AppDialogs.showShareContent(context, key, null)
            }
            return
        }

        if (json.has("toWrite")) {
            val key = json.optString("key")
            AppDialogs.showSelfWriteDialog(context, key, false)
            return
        }

        if (json.has("activeDtype")) {
            return
        }

        // A missing type becomes "", which matches no branch; unrecognised types also fall through
        // with no action.
        val type = json.optString("type") ?: return
        when (type) {
            "wxshare" -> {
                context?.launch {
                    WelderexAppShareApi.shareWebPage(
                        "wechat_friends", context, "快来和我一起参加新华辞书App的汉字趣味大挑战吧！",
                        ShareSchemeUtil.buildShareUrl(0, "", "1", "6"),
                        "参与挑战还能提升自己的汉字水平哦！", ""
                    )
                }
            }

            "buy" -> {
                // A fixed text fragment is removed from tips before the purchase dialog is shown
                // with code 202 and the current domain.
                var tips = json.optString("tips")
                tips = tips.replace("26分钟前", "")
                AppDialogs.showPurchaseWithGrant(context, 202, tips, domain)
            }

            "learncolumn" -> {
                // Finishing is queued in the activity scope here, while goback finishes the
                // activity at once.
                context?.launch {
                    context?.finish()
                }
            }

            "goback" -> {
                context?.finish()
            }

            "book" -> {
                // If uwid resolves to a dictionary word, the word's own uwid and page are sent;
                // otherwise only the page number from JS is sent, so an unknown uwid with page 12
                // opens the book at page 12.
                val uwid = json.optString("uwid")
                val page = json.optInt("page")
                val word = viewModel?.getDictWordByUwid(uwid)
                if (word == null) {
                    val intent = Intent(context, NativeBookActivity::class.java)
                    intent.putExtra("extra_data_page", page)
                    context?.startActivity(intent)
                    return
                }

                val intent = Intent(context, NativeBookActivity::class.java)
                intent.putExtra("extra_data_uwid", word.uwid)
                intent.putExtra("extra_data_page", word.page)
                context?.startActivity(intent)
            }
            "bihua" -> {
                try {
                    val uwid_bihua = json.optString("uwid")
                    val sense_bihua = json.optString("key")
                    context?.let {
                        // The free-use check for feature 105 is keyed by the sense text. When it
                        // is denied, the purchase dialog is shown and the branch ends; when it is
                        // allowed, the dialog is shown and the daily count for that key is
                        // incremented afterwards.
                        val can_auth = viewModel.canFreeUse(it, 105, sense_bihua)
                        if (!can_auth) {
                            viewModel.showPurchaseDialog(context, 105)
                            return
                        }
                        it.launch {
                            AppDialogs.showBihuaWebShow(it, uwid_bihua, sense_bihua)
                            UserAuthApiHolder.api.incrementDailyCount(105, sense_bihua)
                        }
                    }
                } catch (e: Exception) {
                    WelderexLogApi.error(TAG, e.message)
                }
            }

            "dialog_search" -> {
                json.optInt("switch")
            }

            "poly" -> {
            }

            "ts_share" -> {
                val uwid = json.optString("uwid")
                // The word lookup runs before the uwid check, and the word may be null, in which
                // case a null key is passed to the share dialog.
                val word = viewModel?.getDictWordByUwid(uwid)
                if (uwid.isNullOrEmpty() || context == null) return
                context.launch {
                    AppDialogs.showShare(context, uwid, word?.key)
                }
            }

            "scrollX" -> {
                json.optInt("switch")
            }

            "dialog" -> {
                json.optInt("switch")
            }

            "pull" -> {
                json.optInt("switch")
            }

            "load" -> {
                json.optInt("switch")
                context?.launch {
                }
            }

            "word" -> {
                val wuid = json.optString("uwid")
                val wauid = json.optString("aimuwid")
                val wsens = json.optString("senseindex")
                val zi = json.optString("wordfinder")
                json.optInt("hasChaju")
                json.optInt("hasStatistic")
                val adtype = json.optString("dtype")

                // The literal string "null" is treated as a missing uwid, alongside an empty one.
                if (wuid.isNullOrEmpty() || wuid == "null") return

                // When the visible WordPagesActivity already shows this uwid, its intent fields
                // are updated in place; the word page is still opened below in both cases.
                if ((context is WordPagesActivity) && context.currentUwid == wuid) {
                    (context as WordPagesActivity).intentUwid = wuid
                    (context as WordPagesActivity).intentSenseIndex = wsens
                    (context as WordPagesActivity).intentWord = wauid
                }

                val wordExtraInfo = WordExtraInfo(wuid)
                wordExtraInfo.auto_uwid = wauid
                wordExtraInfo.senseIndex = wsens
                wordExtraInfo.wordfinder = zi
                wordExtraInfo.gtype = viewModel.gtype.toString()
                wordExtraInfo.activeDtype = adtype
                context?.openWordPageWithInfo(wordExtraInfo)
            }

            "compPic" -> {
                val uwid = json.optString("uwid")
                // The file name is the text after the last "/": ".../img/tree.jpg" gives
                // "tree.jpg", and with no slash lastIndexOf returns -1, so the whole string is
                // kept.
                val imgurl = json.optString("imgurl")
                // 取图片地址中最后一个 "/" 之后的文件名
                val fileName = imgurl.substring(imgurl.lastIndexOf("/") + 1)
                val intent = Intent(context, SceneImageShowActivity::class.java)
                intent.putExtra("extra_file_name", fileName)
                intent.putExtra("extra_word_uwid", uwid)
                context?.startActivity(intent)
            }

            "laiyuan" -> {
                json.optString("uwid")
                val bookid = json.optString("bookid")
                // Without a bookid nothing is opened; the uwid read above is not used.
                if (bookid.isNullOrEmpty()) return

                val intent = Intent(context, FuluStudyActivity::class.java)
                intent.putExtra("extra_fulu_key", bookid)
                context?.startActivity(intent)
            }

            "video" -> {
                val lessonID = json.optString("id")
                val videoid = json.optString("videoid")
                val vdtype = json.optString("dtype")
                val vuwid = json.optString("uwid")

                // The video id, lesson id, dtype and uwid travel together in one extra, and the
                // player is opened in detail-page mode.
                val data = VideoPlayExtraData(videoid)
                data.lessonId = lessonID
                data.dtype = vdtype
                data.uwid = vuwid
                val intent = Intent(context, VideoPlayerActivity1::class.java)
                intent.putExtra("extra_data", data)
                intent.putExtra("EXTRA_PAGE", "extra_page_detail")
                context?.startActivity(intent)
            }

            "delete" -> {
                val uwid = json.optString("uwid")
                // dtype 1 maps to lesson id "5041"; any other value, including a missing dtype
                // read as 0, maps to "5042".
                val lessonId = if (json.optInt("dtype") == 1) "5041" else "5042"
                PkHistoryDaoHolder.dao.deletePkMistakeHistory(lessonId, uwid)
            }

            "doright" -> {
                val uwid = json.optString("uwid")
                val dtype = json.optInt("dtype")
                val lessonId = if (dtype == 1) "5041" else "5042"
                val dao = PkHistoryDaoHolder.dao
                // Locking the DAO instance serialises this raw update with any other code that
                // synchronises on the same object.
                synchronized(dao) {
                    val daoTag = PkHistoryDaoHolder.TAG
                    WelderexLogApi.info(daoTag, "addPkMistakeHistory()-->lessonId=$lessonId uwid=$uwid")
                    // lessonId is always one of the two literals, so this check only turns away an
                    // empty uwid, which is logged as a data error.
                    if (!lessonId.isNullOrEmpty() && !uwid.isNullOrEmpty()) {
                        try {
                            // 错题得分 +1
                            val database = BaseApplication.getDatabase(true)
                            // Raises score by one and stamps modify_time for the row matching the
                            // logged-in user, lesson and uwid; if no row matches, nothing changes,
                            // and a null database skips the update.
                            database?.execSQL(
                                "update table_mistake_history_info set score=score+1,modify_time=? where uid=? and lesson_id=? and uwid=?;",
                                arrayOf(
                                    WelderexAppEnvApi.getTs(),
                                    WelderexAppAccountApi.getCurrentLoginUserUid(),
                                    lessonId, uwid
                                )
                            )
                        } catch (e: Exception) {
                            WelderexLogApi.exception(PkHistoryDaoHolder.TAG, e)
                        }
                    } else {
                        WelderexLogApi.eLog("$daoTag-->addPkMistakeHistory() data error-->lessonId=$lessonId uwid=$uwid")
                    }
                }
            }

            "bx" -> {
                val uwid = json.optString("uwid")
                val intent = Intent(context, FuluContentWebActivity::class.java)
                intent.putExtra("extra_word_uwid", uwid)
                // The content page gets a one-item list holding only this uwid, page dtype "107",
                // and a title taken from the app's string resources.
                intent.putExtra("extra_list_data", arrayListOf(uwid))
                intent.putExtra("extra_page_dtype", "107")
                intent.putExtra(
                    "extra_page_title",
                    context?.getString(R.string.title_daily_analize)
                )
                intent.putExtra("extra_page_from", 1)
                context?.startActivity(intent)
            }

            "sync" -> {
                // Called on the bridge thread, without switching dispatchers as getWronglist does.
                RequestApiHolder.api.refreshMistakeHistory()
            }
        }
    }

    @JavascriptInterface
    fun requestLoginInfo(data: String?) {
        // jsonobject的参数：
        //   successCallback -> 回调的 JS 方法名
        // app端的返回参数
        //   url
        //   binaryData -> 头像的 Base64 数据
        //   logon -> 判断是否登录 0=未登录 1=已登录

        if (data.isNullOrEmpty()) return

        val json = JSONObject(data)
        // Unlike the optString reads elsewhere, getString throws when successCallback is absent,
        // and this happens before the try block.
        val jsFunctionName = json.getString("successCallback")
        if (jsFunctionName.isNullOrEmpty()) return

        try {
            val jo = JSONObject()
            // The reply uses string flags, with logon "1" for a logged-in user and "0" otherwise;
            // url is always sent as "".
            if (WelderexAppAccountApi.isLogin()) { // 已经登录
                val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
                val headUrl = loginUserInfo?.iconUrl
                if (headUrl.isNullOrEmpty()) {
                    jo.put("url", "")
                    jo.put("logon", "1")
                    callJsMethod(jsFunctionName, jo)
                } else {
                    // With an avatar URL the callback fires twice, first without binaryData and
                    // again with it once the download succeeds, so the page must accept repeated
                    // calls; the download runs on the bridge thread.
                    jo.put("url", "")
                    jo.put("logon", "1")
                    callJsMethod(jsFunctionName, jo)
                    val bytes = WelderexAppRequestApi.downloadFileRequest(headUrl)
                    if (bytes != null) {
                        // Base64.DEFAULT inserts line breaks into longer output, and the page
                        // receives the text with those breaks.
                        val encodeData: ByteArray = Base64.encode(bytes, Base64.DEFAULT)
                        jo.put("binaryData", String(encodeData, Charsets.UTF_8))
                        callJsMethod(jsFunctionName, jo)
                    }
                }
            } else { // 未登录
                jo.put("logon", "0")
                jo.put("url", "")
                callJsMethod(jsFunctionName, jo)
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun passLevelSuccessMsg(levelID: String) {
        // Shows the market support dialog inside the activity's scope; the levelID argument does
        // not affect what is shown.
        context?.launch {
            AppDialogs.showMarketSupport(true, context)
        }
    }

    /**
     * Native-side entry that forwards a JSON string to the page's fixed function fetchCallback;
     * malformed input is logged and nothing is sent.
     */
    fun fetchCallback(data: String) {
        try {
            val json = JSONObject(data)
            callJsMethod("fetchCallback", json)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Frees the WebView's resources; later replies still go through webView?. and reach the
     * released view unless webView is cleared.
     */
    fun release() {
        webView?.release()
    }

    /**
     * Each overload posts to the WebView thread, so it can be called from any thread; the variants
     * differ only in whether and how arguments are passed.
     */
    fun callJsMethod(name: String) {
        webView?.post {
            webView?.callJsMethod(name)
        }
    }

    fun callJsMethod(name: String, json: String) {
        webView?.post {
            webView?.callJsMethod(name, json)
        }
    }

    fun callJsMethod(name: String, jsonObject: JSONObject) {
        webView?.post {
            webView?.callJsMethod(name, jsonObject)
        }
    }

    /**
     * The mixSync request runs on IO and finishes before the grade data is read, so the JS
     * function named by data receives the post-sync grade data. The direct WebView call is made
     * from the Main dispatcher and needs no post.
     */
    private fun assembleUserGradeData(data: String) {
        context?.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // in case 拿不到用户 domain
                RequestApiHolder.api.mixSync(domain ?: "21003", 2)
            }
            val gradeData = WrongSetStore.getGradeData(domain ?: "21003")
            val result = JSONObject().apply {
                try {
                    put("gradeData", gradeData)
                    webView?.callJsMethod(data, this)
                } catch (e: JSONException) {
                    WelderexLogApi.exception(TAG, e)
                }
            }
        }
    }
}
