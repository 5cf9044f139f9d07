/*
 * Builds the HTML for one dictionary explanation entry and publishes it through htmlData.
 * loadExplainHtmlData takes the uwid from the incoming JSON and looks the entry up in MapHolder.
 * On a miss, loadExplainJsonData asks the server for it (successful results go to CikuCache),
 * reads the sentence row from the local dictionary database and saves the entry through
 * DictDataDao. The entry, the font-size preference and the template options are packed into one
 * JSON object and passed to html4Android in main4Android.lua. The Lua engine is created with this
 * object as its file listener, so files it asks for are served by onLocalFileLoad.
 */
package cn.telleto.android.digitize.module.dict.vm

import android.content.Context
import android.database.Cursor
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.repo.database.impl.DaoDictImplHolder
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.network.ServerTimeCalibrator
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.network.api.ServerRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.lua.api.DaoWelderexLua
import com.welderex.lua.api.WelderexLuaApi
import com.welderex.lua.listener.OnWelderexLocalFileLoadListener
import com.welderex.lua.pojo.HtmlLuaObject
import com.welderex.request.api.WelderexRequestClient

import welderex.hub.CikuCache
import welderex.hub.DictDataDao
import welderex.hub.DictDatabaseHelper
import welderex.hub.DictDbLogTag
import welderex.hub.DictLogTag
import welderex.hub.MapHolder
import welderex.hub.UrlBuilder

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

class DetailExplainViewModel : BaseViewModel(), OnWelderexLocalFileLoadListener {
    val loading = MutableLiveData(false)
    val toolbarConfig = MutableLiveData(BaseToolbarConfig())
    /**
     * Set from a background thread with postValue, so observers on the main thread may see only
     * the latest of several quick results.
     */
    val htmlData = MutableLiveData<String>()

    /**
     * Created on first use, which is inside the first loadExplainHtmlData coroutine on the IO
     * dispatcher.
     */
    private val daoLua: DaoWelderexLua by lazy {
        WelderexLuaApi.createWelderexLua(BaseApplication.getContext(), this)
    }

    /**
     * Serves only names ending in .html and the three named Lua scripts, read from assets at dir
     * plus the file name. For example, dir "themes" and "a.html" read the asset "themes/a.html".
     * Empty names, other names and any exception give null. If readAsset returns null, building
     * the stream throws and the catch turns that into null.
     */
    override fun onLocalFileLoad(context: Context, dir: String, fileName: String): InputStream? {
        try {
            if (fileName.isEmpty()) {
                return null
            }
            WelderexLogApi.error(TAG, "dir: $dir fileName: $fileName")
            if (fileName.endsWith(".html")) {
                val path = dir + "/" + fileName
                val bytes = FileStorageApiHolder.instance.readAsset(context, path)?.toByteArray()
                return ByteArrayInputStream(bytes)
            }
            if (fileName == "json.lua" || fileName == "main4Android.lua" || fileName == "template.lua") {
                val bytes = FileStorageApiHolder.instance.readAsset(context,
                    dir + File.separator + fileName)?.toByteArray()
                return ByteArrayInputStream(bytes)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
        return null
    }

    /**
     * The data string must be JSON carrying uwid, templateName and extArgu. All of the work,
     * including any network and database access, runs on the IO dispatcher.
     */
    fun loadExplainHtmlData(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = HashMap<String?, Any?>()
            params["data"] = data
            val uwid = JSONObject(data).optString("uwid")
            val type = "21003"
            // A cached entry wins; only a miss triggers the server request and database read.
            val dictData = MapHolder.getDictData(uwid, type) ?: loadExplainJsonData(uwid)
            // Without an entry, the later cast of params["wordData"] to String fails. The catch
            // logs it, so Lua receives an empty JSON object.
            dictData?.wordData?.let {
                params["wordData"] = it
            }
            val json = JSONObject()
            // Defaults to 10 when the preference is unset and is sent as a string, for example
            // "10".
            val size: Int by SharedPreferenceDelegate("097", 10)
            try {
                val otherObj = JSONObject()
                val paramObj = JSONObject(params["data"] as String)
                val templateName = paramObj.optString("templateName")
                otherObj.put("html", templateName)
                val wordData = JSONObject(params["wordData"] as String)
                val extArgu = paramObj.optString("extArgu")
                otherObj.put("extArgu", extArgu)
                // Points template resources at the themes folder inside the APK assets.
                otherObj.put("resource", "file:///android_asset/themes")
                otherObj.put("minify", 1)

                val userConfig = JSONObject()
                userConfig.put("fontSize", size.toString())
                json.put("_userConfig", userConfig)

                val meta = JSONObject()
                try {
                    meta.put("dtype", "21003")
                    meta.put("platform", "android")
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                }
                json.put("_meta", meta)
                // The word data goes in as a parsed JSON object, not as a string.
                json.put("_json", wordData)
                json.put("_other", otherObj)
            } catch (e: Exception) {
                WelderexLogApi.error(TAG, e.message)
            }
            val luaObject = HtmlLuaObject()
            luaObject.json = json.toString()
            // Runs synchronously on the IO thread; it depends on onLocalFileLoad to supply the
            // script and the templates.
            val luaHtmlData: String = daoLua.executeLuaFunction("main4Android.lua",
                "html4Android", luaObject)
            htmlData.postValue(luaHtmlData)
        }
    }

    /**
     * Returns null when no sentence row exists. If the row is not valid JSON, the entry still gets
     * its uwid and key and is saved, but wordData stays unset.
     */
    private fun loadExplainJsonData(uwid: String): DictData? {
        // Its outcome is not checked. A failed or skipped request just leaves readSentenceData to
        // find whatever is already stored.
        requestDictData(arrayListOf(uwid))
        val sentenceData = readSentenceData(uwid)
        var dictData: DictData? = null
        if (sentenceData != null) {
            dictData = DictData()
            try {
                dictData.uwid = uwid
                // Only validates that the stored data is JSON; the value itself is not used.
                JSONObject(sentenceData).optString(uwid)
                dictData.wordData = sentenceData
            } catch (e: Exception) {
                WelderexLogApi.error(TAG, e.toString())
            }
        }
        if (dictData != null) {
            dictData.key = "shuoming"
        }
        if (dictData != null) {
            DictDataDao.saveDictData(dictData)
        }
        return dictData
    }

    /**
     * Sends uid and auth only for a logged-in user whose uid is neither empty nor "0". The whole
     * request is skipped when no cid is available. All exceptions are caught and logged.
     */
    private fun requestDictData(uwids: ArrayList<String>) {
        try {
            val loginUserInfo: AppAccountInfo? = WelderexAppAccountApi.getLoginUserInfo()
            val request = JSONObject()
            if (loginUserInfo != null) {
                val uid = loginUserInfo.uid
                if (!uid.isNullOrEmpty() && loginUserInfo.uid != "0") {
                    request.put("uid", loginUserInfo.uid)
                    request.put("auth", loginUserInfo.auth)
                }
            }
            val cid = WelderexAppRequestApi.getCid()
            if (cid.isNullOrEmpty()) {
                return
            }
            request.put("cid", cid)
            val qs = JSONArray()
            for (word in uwids) {
                qs.put(word)
            }
            request.put("qs", qs)
            request.put("style", "dict")
            UrlBuilder.addCommonParams(request)
            // The URL combines the endpoint with the environment timestamp.
            val url = UrlBuilder.buildUrl("mgetdict.php?", WelderexAppEnvApi.getTs())
            val response = requestServerData(url, request.toString())
            if (response.isNullOrEmpty()) {
                return
            }
            val result = JSONObject(response)
            val state = result.optInt("state")
            val serverTime = result.optString("servertime")
            // State -1 only calibrates the clock and logs; this method does not resend the
            // request. States other than -1 and 1 are ignored.
            if (state == -1) {
                // The local clock is too far off: calibrate it against the server time.
                ServerTimeCalibrator.calibrate(serverTime)
                WelderexLogApi.nLog("\u672c\u5730\u65f6\u95f4\u504f\u5dee\u8f83\u5927\uff0c\u6821\u51c6\u65f6\u95f4\u91cd\u65b0\u8bf7\u6c42")
            } else if (state == 1) {
                val details = result.optJSONObject("details")
                val collectHead = result.optString("collectHead")
                // Only requested uwids found in details with non-empty text are cached, each
                // tagged with the same collectHead.
                for (word in uwids) {
                    if (details.has(word)) {
                        val wordData = details.getString(word)
                        if (!TextUtils.isEmpty(wordData)) {
                            CikuCache.saveCiku(word, wordData, collectHead)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DictLogTag.get(), e)
        }
    }

    /**
     * Returns null without sending when the URL is empty, the call-limit check fails or the
     * privacy protocol has not been agreed. onApiCallFinished is recorded only after a non-empty
     * response.
     */
    private fun requestServerData(url: String?, requestData: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        if (!ServerRequestApi.onApiCallLimitedCheck(url)) {
            WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=$url")
            return null
        }
        if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) {
            WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=$url")
            return null
        }
        val response = WelderexRequestClient.requestNetData(url, requestData, true, true)
        if (response.isNullOrEmpty()) {
            return null
        }
        ServerRequestApi.onApiCallFinished(url)
        return response
    }

    /**
     * Locks DaoDictImplHolder.dao so the read is serialized with other code that locks the same
     * object. Returns the data column of the first row matching uwid. A missing database, no row
     * or an exception gives null, and the cursor is closed on every path.
     */
    private fun readSentenceData(uwid: String): String? {
        synchronized(DaoDictImplHolder.dao) {
            var cursor: Cursor? = null
            try {
                val database: SQLiteDatabase? = DictDatabaseHelper.getDatabase(true)
                cursor = database?.rawQuery("select data from table_sentence where uwid=?;", arrayOf(uwid))
                return if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    cursor.getString(0)
                } else {
                    null
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DictDbLogTag.tag(), e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return null
        }
    }
}
