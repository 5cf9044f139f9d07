package cn.telleto.android.digitize.module.dict.vm

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.HotWordInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.lua.api.DaoWelderexLua
import com.welderex.lua.api.WelderexLuaApi
import com.welderex.lua.listener.OnWelderexLocalFileLoadListener
import com.welderex.lua.pojo.HtmlLuaObject
import org.json.JSONArray
import org.json.JSONObject
import welderex.hub.AppContextHolder
import welderex.hub.ResourceCache
import welderex.hub.DatabaseHelper
import welderex.hub.Event
import welderex.hub.FreeAccess
import welderex.hub.FileUtils
import welderex.hub.ReadOnlyPreferenceDelegate
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 查词视图模型: the word the word page shows, the words around it, the hot words of the search
 * page and the state of the word page's buttons.
 */
class WordSearchViewModel : BaseViewModel(), OnWelderexLocalFileLoadListener {

    companion object {
        val TAG: String by lazy { WordSearchViewModel::class.java.simpleName }

        @JvmStatic
        val logTag: String
            get() = TAG

        /**
         * Hot words are kept under this key of the .sugg lexicon of the gtype.
         */
        private const val HOT_WORDS_KEY = "hot_words"

        /** Intent extra of WordPagesActivity: how the page was opened (AppConst.ACTIVITY_*). */
        const val EXTRA_JUMP_TYPE = "extra_jump_type"

        /** Page template the word page loads; its query names the uwid to show. */
        private const val WORD_PAGE_PATH = "dictpage/index.html"

        private const val UI_DOMAIN = "swg_xhzd_21003"

        /** Words per page of the search history lists. */
        private const val HISTORY_PAGE_SIZE = 20
    }

    /** Tells the history lists to read their first page again. */
    val historyRefresh = MutableLiveData<Any?>()

    var currentUwid: String? = null
    var searchKey: String? = null
    var searchText: String = ""

    /** The word key a popup page (bianxi) shows; set before it asks for its resources. */
    var currentWordKey: String? = null

    /** A new search was made: the popup pages observing it reload their data. */
    val searchLiveData = MutableLiveData<Any?>()

    /** The app's word lexicon (.dict of the gtype), for the pages that look words up in it. */
    val lexiconLiveData = MutableLiveData<LexiconDictionary?>(ResourceBuilder.getDictByType(".dict"))

    /**
     * The uwids the word page pages through, in order.
     */
    var uwidQueue: MutableList<String>? = null

    /**
     * Extra page data of each uwid shown, by uwid.
     */
    val wordExtraInfoMap: MutableMap<String, WordExtraInfo?> = Collections.synchronizedMap(HashMap())

    /** Hot words of the search page. */
    val resultLiveData = MutableLiveData<List<HotWordInfo>?>()

    /** Requests to show a dialog: the limit type and whether the page is paused. */
    val dialogLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val scbStatus = MutableLiveData<Boolean>()
    val detailPageStyle = MutableLiveData<Int>()
    val toolbarShown = MutableLiveData<Boolean>(true)
    val leftBtnState = MutableLiveData<Boolean>(false)
    val rightBtnState = MutableLiveData<Boolean>(false)
    val showRightView = MutableLiveData<Boolean>(false)
    val inPageMode = MutableLiveData<Boolean>(false)
    val guideStatus = MutableLiveData<Boolean>(false)
    val dataLoadStatus = MutableLiveData<Int>()
    val hideSearchLive = MutableLiveData<Int>()
    val currentIdLive = MutableLiveData<String?>()

    /** The same map as [wordExtraInfoMap], under the name the word page pieces read. */
    val extraInfoMap: MutableMap<String, WordExtraInfo?>
        get() = wordExtraInfoMap

    /** The same map again, under the name the word pages' intent handling reads. */
    val wordExtraCache: MutableMap<String, WordExtraInfo?>
        get() = wordExtraInfoMap

    /** A shared page to open after the word (page, source dictionary). */
    val sharePageEvent = MutableLiveData<Event<Pair<String?, String?>>>()

    /** Word data of each page shown, by uwid; the page template is filled from it. */
    val dictDataMap: MutableMap<String, DictData> = ConcurrentHashMap()

    /** The uwids of the vocabulary / index list the page was opened from, when there is one. */
    var indexUwidListCache: MutableList<String?>? = null
    var prevUwid: String? = null
    var nextUwid: String? = null

    /** Page events for the host (103: the word needs an activation). */
    val eventLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val pageEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val dismissSearch = MutableLiveData<Boolean>()

    /** Word pages (phone): purchase result, reading settings, refresh requests, the open word. */
    val purchaseLiveData = MutableLiveData<Any?>()
    val wrapModeLiveData = MutableLiveData<Boolean>()
    val userTokenLiveData = MutableLiveData<Any?>()
    val wordLiveData = MutableLiveData<Any?>()
    val sourceLive = MutableLiveData<Any?>()
    val practiceLive = MutableLiveData<Any?>()

    /** Word pages (pad). */
    val dataReady = MutableLiveData<Boolean>()
    val wordTheme = MutableLiveData<Int>()
    val innerJumpWord = MutableLiveData<DictWord?>()
    val brotherDictWord = MutableLiveData<DictWord?>()
    val overviewEvent = MutableLiveData<Any?>()
    val collectionState = MutableLiveData<Boolean>()

    /** Whether the pad word page's panel is expanded (the pad home collapses it when it opens a word). */
    val expandedState = MutableLiveData<Boolean>()

    private val daoLua: DaoWelderexLua by lazy {
        WelderexLuaApi.createWelderexLua(AppContextHolder.getContext(), this)
    }

    /**
     * The word a word page is opened for: remembers it and where it came from ([source], the dict
     * code) and returns its local entry, or null when the uwid is unknown.
     */
    fun handleIntent(type: Int, uwid: String?, source: String?): DictWord? {
        currentUwid = uwid
        sourceLive.postValue(source)
        if (source != null) wordLiveData.postValue(source)
        return getDictWordByUwid(uwid)
    }

    /** The dict code (dtype) of the first dictionary the word belongs to. */
    fun getDictCodeByUwid(uwid: String?): String? =
        getDictWordByUwid(uwid)?.dictionary?.keys?.firstOrNull()

    fun setPracticeLive(value: Any?) {
        practiceLive.postValue(value)
    }

    fun updateWrapMode(wrapMode: Boolean) {
        wrapModeLiveData.postValue(wrapMode)
    }

    /**
     * After a purchase the open word is loaded again (with the new rights); the dictionary is the
     * app's current gtype (BaseViewModel.gtype), which [gtype] names.
     */
    fun getWordWBI(uwid: String?, gtype: Int) {
        userTokenLiveData.postValue(uwid)
    }

    /** Whether [uwid] is one of the words everybody may read without a purchase. */
    fun getFreeWordUwid(activity: BaseActivity?, uwid: String?): Boolean {
        if (uwid.isNullOrEmpty()) return false
        return FreeAccess.freeUwids.contains(uwid.trim())
    }

    /** The search history without empty entries (the word pages page through it). */
    fun loadHistoryUwids(): List<String> = getUwidHistory().filterNotNull().filter { it.isNotEmpty() }

    /** Page [page] (from 0) of the search history of this dictionary, newest first. */
    fun loadHistoryPage(page: Int): List<String> = queryRecentUwids(page * HISTORY_PAGE_SIZE, HISTORY_PAGE_SIZE)

    /** The same page, for the English search history. */
    fun queryHistoryPage(page: Int): List<String> = loadHistoryPage(page)

    /** The whole search history of this dictionary, newest first (the history pages list it). */
    fun getHistory(): List<String> = queryRecentUwids(0, Int.MAX_VALUE)

    /** The same list, read by the history edit page. */
    fun getHistoryWordsAsync(): List<String> = getHistory()

    /**
     * Removes [uwid] from the user's search history: its rows are marked deleted (state 3, as the
     * history queries skip them) with the current time, so the removal reaches the sync.
     */
    fun deleteHistory(uwid: String?) {
        if (uwid.isNullOrEmpty()) return
        try {
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            DatabaseHelper.getDatabase(true)?.execSQL(
                "update table_history set state=?, modify_time=? where uid=? and uwid=?;",
                arrayOf<Any>(3, WelderexAppEnvApi.ts, uid, uwid)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** The same as [deleteHistory]. */
    fun delete(uwid: String?) = deleteHistory(uwid)

    private fun queryRecentUwids(offset: Int, limit: Int): List<String> {
        val result = ArrayList<String>()
        var cursor: Cursor? = null
        try {
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val db = DatabaseHelper.getDatabase(false)
            cursor = db?.rawQuery(
                "select distinct uwid from table_history where uid=? and state!=? and gtype=? order by modify_time desc limit ? offset ?;",
                arrayOf(uid, "3", gtype.toString(), limit.toString(), offset.toString())
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    cursor.getString(0)?.takeIf { it.isNotEmpty() }?.let { result.add(it) }
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return result
    }

    /** The uwids of the user's search history (table_history). */
    fun getUwidHistory(): MutableList<String?> {
        val result = mutableListOf<String?>()
        var cursor: Cursor? = null
        try {
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val db = DatabaseHelper.getDatabase(false)
            cursor = db?.rawQuery(
                "select distinct uwid from table_history where uid=? and state!=? and gtype=? order by modify_time desc;",
                arrayOf(uid, "3", gtype.toString())
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    result.add(cursor.getString(0))
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return result
    }

    /**
     * Serves a request of a word page's web view. The page template ([WORD_PAGE_PATH]) is filled
     * with the word data of the uwid in its query, through the Lua template (main4Android.lua,
     * html4Android), with the [examples] (example sense uwids) and the [autoUwid] to jump to;
     * any other local address is read from the app's resources (database, then the .ui_resources
     * lexicon, fonts from the assets). Other addresses load normally (null).
     */
    fun lastPage(url: String?, examples: JSONArray?, autoUwid: String?): InputStream? {
        if (url.isNullOrEmpty() || !url.startsWith("https://localhost/") || url.contains(".php")) return null
        return try {
            val uri = Uri.parse(url)
            val path = (uri.path ?: "").trimStart('/')
            if (path == WORD_PAGE_PATH) {
                val uwid = uri.getQueryParameter("uwid")
                val html = renderWordPage(uwid, examples, autoUwid) ?: return null
                ByteArrayInputStream(html.toByteArray())
            } else if (path.contains(".ttf")) {
                AppContextHolder.context.resources.assets.open("font_" + gtype + "/" + path.substringAfterLast('/'))
            } else {
                readLocalResource(path)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        }
    }

    /**
     * Serves a request of the stroke / share pages: a page (.html) is answered with the page
     * template [htmlName], anything else with the local resource of its address.
     */
    fun getHtmlStream(url: String?, htmlName: String?): InputStream? {
        if (url.isNullOrEmpty() || !url.startsWith("https://localhost/") || url.contains(".php")) return null
        val path = (Uri.parse(url).path ?: "").trimStart('/')
        return if (!htmlName.isNullOrEmpty() && path.endsWith(".html")) {
            readLocalResource(htmlName)
        } else {
            readLocalResource(path)
        }
    }

    /** The same as [getHtmlStream], under the names the stroke and share dialogs call it by. */
    fun loadStream(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)
    fun getAssetStream(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)
    fun loadWebResource(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)
    fun buildHtmlStream(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)
    fun loadHtmlStream(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)
    fun loadHtml(url: String?, htmlName: String?): InputStream? = getHtmlStream(url, htmlName)

    /**
     * A local resource of a page: [uiHost] replaces the local host when given; [domain] names the
     * resource set (the app's own when empty). [type] is the gtype whose fonts are read.
     */
    @JvmOverloads
    fun getResourceStream(url: String?, uiHost: String?, domain: String?, type: Int = gtype): InputStream? {
        if (url.isNullOrEmpty() || url.contains(".php")) return null
        val path = if (uiHost.isNullOrEmpty()) url.replace("https://localhost/", "") else url.replace("https://localhost/", uiHost)
        if (path.contains(".ttf")) {
            return try {
                AppContextHolder.context.resources.assets.open("font_" + type + "/" + path.substringAfterLast('/'))
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                null
            }
        }
        return readLocalResource(path, if (domain.isNullOrEmpty()) UI_DOMAIN else domain)
    }

    private fun readLocalResource(path: String, domain: String = UI_DOMAIN): InputStream? {
        return try {
            val data = ResourceCache.getResourceBytes(domain, path) ?: getCikuBytesByKey(path, ".ui_resources")
            data?.let { ByteArrayInputStream(it) }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        }
    }

    private fun renderWordPage(uwid: String?, examples: JSONArray?, autoUwid: String?): String? {
        val data = dictDataMap[uwid ?: return null] ?: return null
        val wordData = data.wordData ?: return null
        val size: Int by SharedPreferenceDelegate("097", 10)
        val json = JSONObject()
        val userConfig = JSONObject()
        userConfig.put("fontSize", size.toString())
        json.put("_userConfig", userConfig)
        val meta = JSONObject()
        meta.put("dtype", data.dtypeId ?: gtype.toString())
        meta.put("platform", "android")
        json.put("_meta", meta)
        json.put("_json", JSONObject(wordData))
        val other = JSONObject()
        other.put("html", "index")
        other.put("uwid", uwid)
        wordExtraInfoMap[uwid]?.let { info ->
            other.put("activeDtype", info.activeDtype)
            other.put("aimsense", info.aimsense)
        }
        examples?.let { other.put("exampleUwid", it) }
        autoUwid?.let { other.put("autoUwid", it) }
        other.put("resource", "file:///android_asset/themes")
        other.put("minify", 1)
        json.put("_other", other)
        val luaObject = HtmlLuaObject()
        luaObject.json = json.toString()
        return daoLua.executeLuaFunction("main4Android.lua", "html4Android", luaObject)
    }

    /** The Lua runtime's own files (the templates and scripts) are read from the assets. */
    override fun onLocalFileLoad(context: Context, dir: String, fileName: String): InputStream? {
        if (fileName.isEmpty()) return null
        return try {
            if (fileName.endsWith(".html") || fileName.endsWith(".lua")) {
                context.assets.open(dir + File.separator + fileName)
            } else null
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        }
    }

    /**
     * Reloads the hot words off the main thread (the dictionary is always the current gtype).
     */
    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { loadHotWords(refresh) }
    }

    /**
     * Hot words: the uwids the suggestion lexicon lists under its hot-word key. Read on the
     * caller's thread (call it off the main thread), posted to [resultLiveData] and returned;
     * without refresh the list already loaded is reused.
     */
    fun loadHotWords(refresh: Boolean): List<HotWordInfo> {
        if (!refresh) {
            resultLiveData.value?.let {
                resultLiveData.postValue(it)
                return it
            }
        }
        val words = try {
            getUwidListByKey(HOT_WORDS_KEY, ".sugg")
                ?.filter { checkUwidWithGtype(it) }
                ?.mapNotNull { uwid -> getDictWordByUwid(uwid, gtype)?.let { HotWordInfo(uwid, it) } }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        }
        val list = words ?: emptyList()
        resultLiveData.postValue(list)
        return list
    }

    /**
     * Remembers the part of the page (dtype) the user opened for the uwid.
     */
    fun updateActiveDtype(uwid: String?, activeDtype: String?) {
        if (uwid.isNullOrEmpty()) return
        val info = wordExtraInfoMap[uwid] ?: WordExtraInfo(uwid).also { wordExtraInfoMap[uwid] = it }
        info.activeDtype = activeDtype
    }

    /**
     * Re-reads the page settings after the user changed them.
     */
    fun refreshSetting() {
        detailPageStyle.postValue(detailPageStyle.value ?: 0)
    }

    /** Clears the search state before a popup starts a new lookup. */
    fun reset() {
        searchKey = null
        searchText = ""
        currentWordKey = null
    }

    /**
     * The word page's dictionary order and shown dictionaries (JSON text): the stored book sort
     * data, or the app's default book list.
     */
    fun getDtypesConfig(): String {
        val bookListDefaultData = FileUtils.readAsset(AppContextHolder.getContext(), "json/book_list.json") ?: ""
        val bookSortData by ReadOnlyPreferenceDelegate("word_detail_book_list_sort_data", bookListDefaultData)
        return bookSortData
    }

    /** The suggestion service's answer as the suggestion page reads it: its text. */
    fun decodeBytes(data: String): ByteArray = data.toByteArray(Charsets.UTF_8)

    /**
     * The local answer of the suggestion page's getsuggdict request: for each dictionary asked
     * for (dtype when none), the suggestion entries of its lexicon for each query text.
     */
    fun buildSuggestResponse(queries: List<String>, dtype: String, actives: String?, dictionaries: List<String>): String {
        val data = JSONObject()
        for (dict in dictionaries.ifEmpty { listOf(dtype) }) {
            val entries = JSONObject()
            val dictType = dict.toIntOrNull() ?: gtype
            for (query in queries) {
                getCikuDataByKey(query, ".sugg", dictType)?.let { entries.put(query, it) }
            }
            data.put(dict, entries)
        }
        return JSONObject()
            .put("state", 1)
            .put("dtype", dtype)
            .put("activedict", actives ?: "")
            .put("data", data)
            .toString()
    }
}
