/*
 * Builds the home page's data and publishes it through LiveData fields the UI observes: module
 * intros, daily recommendations, study category sections, study column maps and per-column
 * progress. The data comes from preferences, a bundled JSON asset, a module intro store and the
 * local database. Slow work runs in viewModelScope on Dispatchers.IO, and results are delivered
 * with postValue. The server sync methods run a fixed sequence of request calls that stops early
 * when a main page restart is reported. updateServerData depends on serverTime, which
 * initServerData sets, and uses it to throttle repeat runs. The companion object holds static
 * helpers for column titles and for turning page resources into byte streams.
 */
package cn.telleto.android.digitize.module.home.vm

import kotlinx.coroutines.withContext
import com.welderex.framework.api.WelderexAppLexiconApi
import android.widget.ImageView
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModuleStructInfo
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.api.DBStudyPlanApi
import cn.telleto.android.digitize.repo.database.impl.DaoCommonStudyImplHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppConstants
import welderex.hub.AppContextHolder
import welderex.hub.ResourceCache
import welderex.hub.DatabaseProvider
import welderex.hub.Event
import welderex.hub.FavoriteRepository
import welderex.hub.initHomeModuleData2
import welderex.hub.ModuleInfoStore
import welderex.hub.OrderComparator
import welderex.hub.PreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.sqlite.database.sqlite.SQLiteDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class HomeModelViewModel : BaseViewModel() {
    companion object {

        /**
         * Computed on first use and shared as the log tag by the companion helpers and the
         * instance methods.
         */
        val TAG: String by lazy { HomeModelViewModel::class.java.simpleName }

        @JvmStatic
        fun getTitleByColumnType(columnType: String?): String? {
            return when (columnType) {
                "special" -> AppContextHolder.getContext().resources.getString(R.string.special_column_title)
                "poetry" -> AppContextHolder.getContext().resources.getString(R.string.title_poet_study)
                "word" -> AppContextHolder.getContext().resources.getString(
                    R.string.title_word_study
                )
                "daily" -> AppContextHolder.getContext().resources.getString(R.string.daily_study_column)
                "idiom" -> AppContextHolder.getContext().resources.getString(R.string.title_idiom_study)
                "interpret" -> AppContextHolder.getContext().resources.getString(R.string.title_interpret)
                "memorizecy" -> AppContextHolder.getContext().resources.getString(R.string.title_memorize_cy)
                else -> null
            }
        }

        @Suppress("LocalVariableName")
        @JvmStatic
        fun loadResourceStream(dtype: String, url: String): ByteArrayInputStream? {
            // The key actually looked up, which may be rewritten below. It is also used by the
            // banner check and the error log.
            var url1 = url
            var bytes: ByteArray?
            if (url.contains(AppConstants.defaultPage)) {
                bytes = ResourceCache.getResourceBytes(dtype, AppConstants.defaultPage)
                if (bytes == null) {
                    // The key is the dtype plus a suffix, for example dtype "21003" gives
                    // "21003_html".
                    bytes = ResourceBuilder.getDictByType(".purchases")?.getData(dtype + "_html")
                }
            } else if (url.contains(AppConstants.indexPage)) {
                bytes = ResourceCache.getResourceBytes(dtype, AppConstants.indexPage)
                if (bytes == null) {
                    bytes = ResourceBuilder.getDictByType(".purchases")?.getData(dtype + "_html")
                }
            } else if (url.contains(AppConstants.adDetailPage)) {
                bytes = ResourceCache.getResourceBytes(dtype, AppConstants.adDetailPage)
            } else {
                // test CDN resources are served from the release CDN
                url1 = url.replace("https://cdn.test.vendor.example", "https://cdn.vendor.example")
                // Other URLs are keyed by the full rewritten URL, in both the cache and the
                // dictionary, so a test URL and its release URL resolve to the same entry.
                bytes = ResourceCache.getResourceBytes(dtype, url1)
                if (bytes == null) {
                    bytes = ResourceBuilder.getDictByType(".purchases")?.getData(url1)
                }
            }
            // fall back to the bundled banner when the product banner is not downloaded yet
            if ("21003" == dtype &&
                url1.contains("/app/swg_xhzd/buy/banner1.png") &&
                bytes == null
            ) {
                try {
                    // Decodes the bundled drawable and re-encodes it as PNG, so the caller gets
                    // encoded image bytes like the other branches. PNG is lossless, so the quality
                    // value of 100 has no effect.
                    val bm = BitmapFactory.decodeResource(
                        AppBaseApplication.getApplication().resources,
                        R.drawable.product_detail_banner
                    )
                    val baos = ByteArrayOutputStream()
                    bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    bytes = baos.toByteArray()
                } catch (e1: Exception) {
                    // On a decode or compress failure, bytes stays null and the method returns
                    // null.
                    WelderexLogApi.exception(TAG, e1)
                }
            }
            if (bytes != null) {
                // The stream reads straight from the found bytes without copying them.
                return ByteArrayInputStream(bytes)
            } else WelderexLogApi.error(TAG, "empty data from url: $url1 ${System.currentTimeMillis()}")
            return null
        }
    }

    /**
     * Minimum number of seconds between updateServerData runs, read from shared preferences under
     * key "099". The default of 1800 is thirty minutes, since it is compared with server times
     * divided by 1000.
     */
    private val homeResourceCheckTimeGap by SharedPreferenceDelegate("099", 1800L)

    /**
     * Server time in seconds when the last sync started. It stays 0 until initServerData runs, and
     * updateServerData does nothing while it is 0.
     */
    private var serverTime: Long = 0

    var moduleList: List<Any>? = null
        private set

    var studyColumnList: ArrayList<Any>? = null
        private set

    var categoryList: ArrayList<MultiItemEntity>? = null
        private set

    /**
     * Written only by getStudyCategoryMultiDatas and exposed read-side as categoryLiveDataBus.
     */
    private val categoryLiveData = MutableLiveData<ArrayList<MultiItemEntity>?>()
    val categoryLiveDataBus: MutableLiveData<ArrayList<MultiItemEntity>?>
        get() = categoryLiveData

    private val columnLiveData = MutableLiveData<Any?>()

    /**
     * Maps each dtype to its finished percentage, as set by updateProgress.
     */
    val progressLiveData = MutableLiveData<HashMap<String, Float>?>()
    val progressLiveDataBus: MutableLiveData<HashMap<String, Float>?>
        get() = progressLiveData

    val wordListLiveData = MutableLiveData<Any?>()
    val wordListLiveDataBus: MutableLiveData<Any?>
        get() = wordListLiveData

    val structLiveData = MutableLiveData<Any?>()
    val structLiveDataBus: MutableLiveData<Any?>
        get() = structLiveData

    /**
     * Receives Event(true) once requestProductResources has finished all of its requests.
     */
    val productResourceLiveData = MutableLiveData<Event<Boolean>>()

    /** A product (its grant) the user just added, posted by the product center. */
    val userProductAddedEvent = MutableLiveData<Event<String>>()

    /** Posted each time the product center page resumes. */
    val pageResumedEvent = MutableLiveData<Event<Boolean>>()
    val productResourceLiveDataBus: MutableLiveData<Event<Boolean>>
        get() = productResourceLiveData

    private val lessonLiveData = MutableLiveData<Any?>()
    val lessonLiveDataBus: MutableLiveData<Any?>
        get() = lessonLiveData

    val configLiveData = MutableLiveData<Any?>()

    /**
     * The gtype the home page switched to; posted after a dictionary switch without restart.
     */
    val gtypeChanged = MutableLiveData<Int>()
    val configLiveDataBus
        get() = configLiveData

    /**
     * Null until getUserAddDtypeList first fills it with the user's product types.
     */
    var addDtypeList: ArrayList<String>? = null

    /**
     * Used by getStudyCategoryMultiDatas to mark favorite-folder books as added. A null value
     * marks none of them.
     */
    var addedBookIds: ArrayList<String>? = null

    /**
     * The review plans the user created, read afresh from the database on each access.
     */
    val userCreateReviewPlans: ArrayList<ReviewCategoryChildBean>?
        get() = StudyRecordDao.getUserReviewPlans()

    /**
     * A non-null result means the user has a review plan for the book. getStudyCategoryMultiDatas
     * uses this as the book's added flag.
     */
    fun getUserReviewPlan(bookId: String): ReviewCategoryChildBean? = StudyRecordDao.getReviewPlanBean(bookId)

    /**
     * Returns at most one entry: a title bean with category 1 whose children are the module intros
     * in either daily group. Modules whose dtype the user already holds are left out. The result
     * is empty when nothing remains.
     */
    fun getAllDailyColumns(): ArrayList<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        val dailyRecommend = loadHomeModuleIntros().filter {
            (it.dtype in AppConstants.ids104Group) || (it.dtype in AppConstants.ids230Group)
        }.toMutableList()
        val items = ArrayList<HomeModuleColumnBean>()
        val dtypeList = DBStudyPlanApi.getUserProductTypes()
        // Removed before the child beans are built, so none of the user's product types appear as
        // a recommendation.
        dailyRecommend.removeAll {
            it.dtype in dtypeList
        }
        val studyColumnTitle =
            AppContextHolder.getContext().resources.getString(R.string.daily_study_recommend)
        val dailyRecommendTitle = HomeModuleTitleBean().apply {
            category = 1
            title = studyColumnTitle
        }
        for (i in dailyRecommend.indices) {
            items.add(HomeModuleColumnBean().apply {
                category = 1
                columnInfo = dailyRecommend[i]
            })
        }

        // The title is added only when it has children, so an empty header is never returned.
        if (items.isNotEmpty()) {
            dailyRecommendTitle.subItems = items
            list.add(dailyRecommendTitle)
        }

        return list
    }

    /**
     * Reads the home structure JSON from a preference, falling back to the bundled asset when the
     * preference is empty. It parses the JSON with Moshi and returns an empty list when there is
     * nothing to parse or parsing fails. Each structure item is replaced by the stored module
     * intro when one loads, and the items are then sorted by the lesson order.
     */
    fun loadHomeModuleIntros(): List<HomeModuleInfo.HomeModuleIntroInfo> {

        var chnModuleJson by PreferenceDelegate("home_module_json_cn", "")
        if (chnModuleJson.isNullOrEmpty()) {
            chnModuleJson =
                WelderexAppFileApi.getAssetFileText("json/home_structure_cn.json")
                    ?: ""
        }
        val json = chnModuleJson
        val moduleInfo: HomeModuleStructInfo? = if (json.isNullOrEmpty()) {
            null
        } else {
            // A malformed JSON string is logged here and becomes null, which gives an empty result
            // below.
            runCatching {
                WelderexAppJsonApi.moshi.adapter(HomeModuleStructInfo::class.java).nullSafe().fromJson(json)
            }.onFailure {
                WelderexLogApi.exception(
                    "WelderexAppJsonApi", it,
                    "fromJson() jsonStr=$json type=${HomeModuleStructInfo::class.java}"
                )
            }.getOrNull()
        }
        if (moduleInfo == null) {
            WelderexLogApi.info(BaseViewModel.TAG, "empty json: $chnModuleJson")
            return emptyList()
        }
        // The stored intro keeps its own title only when bookName is null. Its introduction is
        // always taken from the structure, even when that is null. If the store has no intro, the
        // raw structure item is used.
        val existsItems = moduleInfo.items?.values?.map {
            ModuleInfoStore.loadModuleIntro(it.dtype, gson)?.apply {
                title = it.bookName ?: this.title
                introduction = it.introduction
            } ?: it
        }?.toMutableList()
        // Joins the lesson id lists in the order of the order keys. For example, order ["a","b"]
        // with lesson a=[x,y] and b=[z] gives [x,y,z], which OrderComparator then sorts by.
        val ids = mutableListOf<String>()
        moduleInfo.order?.forEach {
            moduleInfo.lesson?.get(it)?.let { list -> ids.addAll(list) }
        }

        // Sorting is skipped for zero or one item.
        if (existsItems != null && existsItems.size > 1) {
            existsItems.sortWith(
                OrderComparator(ids, 1)
            )
        }
        return existsItems ?: emptyList()
    }

    /** The home structure's entry of [dtype] (its categories in list), or null. */
    fun getHomeStructInfoByDtype(dtype: String?): HomeModuleInfo.HomeModuleIntroInfo? =
        loadHomeModuleIntros().firstOrNull { it.dtype == dtype }

    /**
     * Only HomeModuleColumnBean entries with category 2, 5 or 6 count. For each info entry, the
     * percentage is finished records divided by total, times 100. For example, 30 of 120 gives
     * 25.0. Entries with a null dtype or total are skipped. A total of 0 gives Infinity, or NaN
     * when nothing is finished. The same map is posted after each counted column, and nothing is
     * posted when no column counts.
     */
    fun updateProgress(gitems: List<MultiItemEntity>?) {
        val progressMap = hashMapOf<String, Float>()
        if (!gitems.isNullOrEmpty()) {
            gitems.forEach {
                if (it !is HomeModuleColumnBean) return@forEach
                if (it.category == 2 ||
                    it.category == 5 || it.category == 6
                ) {
                    it.info?.let { info ->
                        for (i in info.indices) {
                            val dtype = info[i]?.dtype ?: continue
                            val finish = getFinishByType(dtype)
                            val all = info[i]?.total
                            if (all != null) {
                                progressMap[dtype] = (finish.toFloat() / all.toFloat() * 100F)
                            }
                        }
                        progressLiveData.postValue(progressMap)
                    }
                }

            }
        }
    }


    /**
     * Counts the current user's table_learning_info rows whose source is the given type. Returns 0
     * when there is no database, the cursor is empty, or the query throws. The cursor is closed in
     * finally on every path.
     */
    private fun getFinishByType(type: String): Int {
        var curCount = 0
        var cursor: Cursor? = null
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        try {
            val db: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
            if (db != null) {
                cursor = db.rawQuery(
                    "select count(*) from table_learning_info where uid = ? and source = ?;",
                    arrayOf(uid, type)
                )
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                curCount = cursor.getInt(0)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(DaoCommonStudyImplHolder.tag.value, e)
            curCount = 0
        } finally {
            WelderexAppDBApi.closeCursor(cursor)

        }
        return curCount
    }

    /**
     * Assigns the empty list to categoryList at once and fills it on IO. Reading categoryList
     * before the post can see partial contents. Each index book structure becomes one section, and
     * the user's favorite folders may add one more section.
     */
    fun getStudyCategoryMultiDatas(gtype: String) {
        val sections = ArrayList<MultiItemEntity>()
        categoryList = sections
        viewModelScope.launch(Dispatchers.IO) {
            val structure = DBStudyPlanApi.loadIndexStructure()
            structure.forEach { bookStructure ->
                val bean = StudyCategorySectionBean.createByBookStructure(bookStructure)
                // Books missing from the database are dropped. Only books with more than 50 words
                // are kept, so a book with exactly 50 is excluded. The added flag comes from the
                // book's review plan.
                val childList = bookStructure.list?.mapNotNull { bookId ->
                    DBStudyPlanApi.getStudyBookById(bookId)
                }?.filter { book ->
                    book.wordCount > 50
                }?.map { book ->
                    book.bookId?.let { bookId ->
                        book.added = getUserReviewPlan(bookId) != null
                    }
                    StudyCategoryChildBean().apply {
                        this.bookInfo = book
                    }
                }?.toMutableList()
                // A section is added even when filtering left it empty. It is skipped only when
                // the structure has no list.
                childList?.let {
                    bean.list = it
                    sections.add(bean.createCategoryWithMore(6))
                }
            }
            // vocabulary books made from the user's favorite folders
            val scbBooks = FavoriteRepository.getCollectionCategories(1, gtype).mapNotNull { category ->
                val bookId = (category.fid + 60000).toString()
                val uwids = filterUwidsByCurrentGtype(
                    FavoriteRepository.getWordUwidsInFid(category.fid)
                )
                DBStudyPlanApi.getStudyBookById(bookId)?.apply {
                    // Overwrites the stored word count with the number of uwids left after
                    // filtering.
                    wordCount = uwids.size
                }
            }
            val scbList = scbBooks.filter { book ->
                book.wordCount > 0
            }.map { book ->
                book.bookId?.let { bookId ->
                    book.added = addedBookIds?.contains(bookId) ?: false
                }
                StudyCategoryChildBean().apply {
                    bookInfo = book
                }
            }.toMutableList()
            if (scbList.isNotEmpty()) {
                val title = AppContextHolder.getContext().getString(R.string.collect_menu_name_scb)
                val scbBean = StudyCategorySectionBean(title, scbList)
                // Inserted as the second section, right after the first book structure, or as the
                // only section when no book structure added one.
                sections.add(minOf(1, sections.size), scbBean.createCategoryWithMore(6))
            }
            // Posts the same list object that categoryList holds.
            categoryLiveData.postValue(sections)
        }
    }


    /**
     * Reads a JSON id map (group key to module ids) and a JSON array of group keys from
     * preferences. When either is empty, it calls initHomeModuleData2 first. The result follows
     * the order of the array. Groups with no ids are skipped, and so are modules without an intro.
     * Any exception inside the try is logged, and the groups built so far are returned.
     */
    fun getStudyColumnJsonInfo(): LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> {
        val recommendHomeModuleColumns: LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> =
            LinkedHashMap()
        val homeStructId by PreferenceDelegate("data_home_struct_id", String())
        WelderexLogApi.info(TAG, "initHomeStructInfo homeStructId = $homeStructId")
        val homeStructOrder by PreferenceDelegate("data_home_struct_order", String())
        WelderexLogApi.info(TAG, "initHomeStructInfo homeStructOrder = $homeStructOrder")
        if (homeStructId.isNullOrEmpty() || homeStructOrder.isNullOrEmpty()) {
            initHomeModuleData2()
        }
        // Gson returns null for an empty string. The !! below would then throw inside the try,
        // which ends the loop.
        val structIds: LinkedHashMap<String, ArrayList<String>>? =
            gson.fromJson(homeStructId, object : TypeToken<LinkedHashMap<String, ArrayList<String>>>() {}.type)
        try {
            if (!homeStructOrder.isNullOrEmpty()) {
                val sourceArray = JSONArray(homeStructOrder)
                for (i in 0 until sourceArray.length()) {
                    val intros = arrayListOf<HomeModuleInfo.HomeModuleIntroInfo>()
                    // A non-string entry gives a null type. Its lookup finds no ids, so the entry
                    // is skipped.
                    val type = sourceArray[i] as? String
                    val ids = structIds!![type]
                    if (ids.isNullOrEmpty()) continue
                    for (j in ids.indices) {
                        ModuleInfoStore.loadModuleIntro(ids[j], gson)?.let { info ->
                            intros.add(info)
                        }
                    }
                    if (type != null) recommendHomeModuleColumns[type] = intros
                }
            }

        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

        return recommendHomeModuleColumns
    }

    /** The study columns of the home page, by group key (word, idiom, poetry ...), in structure order. */
    fun loadStudyColumnMap(): Map<String, List<HomeModuleInfo.HomeModuleIntroInfo?>> = getStudyColumnJsonInfo()

    /**
     * Returns one "word" group holding the intros for ids5011Group in group order. Ids without a
     * stored intro are skipped.
     */
    fun loadWordColumnMap(): LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> {
        val recommendHomeModuleColumns: LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> =
            LinkedHashMap()
        val ids: MutableList<String> = mutableListOf()
        ids.addAll(AppConstants.ids5011Group)
        try {

            val intros = arrayListOf<HomeModuleInfo.HomeModuleIntroInfo>()

            for (j in ids.indices) {
                ModuleInfoStore.loadModuleIntro(ids[j], gson)?.let { info ->
                    intros.add(info)
                }
            }
            recommendHomeModuleColumns["word"] = intros


        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

        return recommendHomeModuleColumns
    }

    /**
     * Keyed by dtype for each string module type in the store whose intro loads. Entries that are
     * not strings are dropped by filterIsInstance.
     */
    fun loadFavoriteInfoMap(): LinkedHashMap<String, HomeModuleInfo.HomeModuleIntroInfo> {
        val recommendHomeModuleColumns: LinkedHashMap<String, HomeModuleInfo.HomeModuleIntroInfo> =
            LinkedHashMap()
        val ids = ModuleInfoStore.loadModuleTypes().filterIsInstance<String>()
        ids.forEach { dtype ->
            val info = ModuleInfoStore.loadModuleIntro(dtype, gson)
            info?.let {
                recommendHomeModuleColumns[dtype] = info
            }
        }
        return recommendHomeModuleColumns
    }


    /**
     * The study columns by group key for this app's gtype: the home structure's column groups
     * (getStudyColumnJsonInfo).
     */
    fun getGtypeColumnMap(): LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> = getStudyColumnJsonInfo()

    /** The study columns by group key for other gtypes: the same home structure groups. */
    fun getDefaultColumnMap(): LinkedHashMap<String, ArrayList<HomeModuleInfo.HomeModuleIntroInfo>> = getStudyColumnJsonInfo()

    /** Re-reads the user's added column dtypes into addDtypeList. */
    fun refreshAddDtypeList() = getUserAddDtypeList()

    /**
     * Shows the picture [path] (e.g. "data/biaoge.png") of the lesson module [moduleId] in
     * [imageView]: read from the module's lesson lexicon on IO, drawn on the main thread. Nothing
     * changes when the module or the picture is missing.
     */
    fun loadLessonImage(imageView: ImageView, moduleId: String?, path: String) {
        if (moduleId.isNullOrEmpty()) return
        // The launch uses viewModelScope's main dispatcher, so the image view is set on the main
        // thread while the bytes are read and decoded on IO. The job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                WelderexAppLexiconApi.getADict("$moduleId.lesson")?.getData(path)
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            } ?: return@launch
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Clears an existing non-empty list and then replaces it with a new copy of the user's product
     * types. Anyone still holding the old reference sees an empty list.
     */
    fun getUserAddDtypeList() {
        if (addDtypeList.isNullOrEmpty()) {
            addDtypeList = ArrayList<String>()
        } else {
            addDtypeList!!.clear()
        }
        addDtypeList = ArrayList(DBStudyPlanApi.getUserProductTypes())
        WelderexLogApi.info(TAG, "getUserAddDtypeList() addDtypeList = $addDtypeList")
    }


    /**
     * Records the start time, then on IO runs the sync steps in order unless the flag under key
     * "087" is set. The steps are: update check, restart check, structure update, auth, price
     * update, user limits, page resources and mistake history. An exception stops the remaining
     * steps and is logged.
     */
    fun initServerData(
        activity: MainActivity, appConfigUpdateListener: ((restart: Boolean) -> Unit)? = null,
        homeStructUpdateListener: (() -> Unit)? = null
    ) {
        // Besides timing the run, this value gates later updateServerData calls.
        serverTime = WelderexAppEnvApi.getServertime() / 1000
        WelderexLogApi.error(TAG, "initServerData() time = $serverTime")
        var isSaveFlowMode by SharedPreferenceDelegate("087", false)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!isSaveFlowMode) {
                    val api = RequestApiHolder.requestApi
                    api.checkAppUpdate2(activity)
                    val needRestartMainPage by PreferenceDelegate("need_restart_main_page", false)
                    // The listeners are called on the IO dispatcher, so UI work inside them must
                    // be moved to the main thread.
                    appConfigUpdateListener?.invoke(needRestartMainPage)
                    if (needRestartMainPage) {
                        // Returning here skips the flag reset and the timing log below. In
                        // updateServerData, the finally block still runs them.
                        return@launch
                    }
                    api.updateHomeModuleStructInfo2()
                    homeStructUpdateListener?.invoke()
                    WelderexAppRequestApi.auth(listOf("5376768"))
                    api.updateHomeModulePrice2()
                    api.syncUserLimits()
                    api.downloadPageResources("pages")
                    api.syncMistakeHistory()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
            // Clearing the flag after the run means it suppresses only this sync.
            isSaveFlowMode = false
            WelderexLogApi.error(TAG, "initServerData() spend time = " + (System.currentTimeMillis() / 1000 - serverTime))
        }
    }

    /**
     * Same steps as the phone variant, taking MainPadActivity instead.
     */
    fun initServerData(
        activity: MainPadActivity, appConfigUpdateListener: ((restart: Boolean) -> Unit)? = null,
        homeStructUpdateListener: (() -> Unit)? = null
    ) {
        serverTime = WelderexAppEnvApi.getServertime() / 1000
        WelderexLogApi.error(TAG, "initServerData() time = $serverTime")
        var isSaveFlowMode by SharedPreferenceDelegate("087", false)

        viewModelScope.launch(Dispatchers.IO) {

            try {
                if (!isSaveFlowMode) {
                    val api = RequestApiHolder.requestApi
                    api.checkAppUpdate2(activity)
                    val needRestartMainPage by PreferenceDelegate("need_restart_main_page", false)
                    appConfigUpdateListener?.invoke(needRestartMainPage)
                    if (needRestartMainPage) {
                        return@launch
                    }
                    api.updateHomeModuleStructInfo2()
                    homeStructUpdateListener?.invoke()
                    WelderexAppRequestApi.auth(listOf("5376768"))
                    api.updateHomeModulePrice2()
                    api.syncUserLimits()
                    api.downloadPageResources("pages")
                    api.syncMistakeHistory()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
            isSaveFlowMode = false
            WelderexLogApi.error(TAG, "initServerData() spend time = " + (System.currentTimeMillis() / 1000 - serverTime))
        }
    }

    /**
     * Runs the price page fetch, the product resource download and the price update one after
     * another. The event is posted only after all three return.
     */
    fun requestProductResources(dtype: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = RequestApiHolder.requestApi
            api.fetchPricePage("pages", listOf(dtype))
            api.downloadProductResources2(dtype)
            api.updateHomeModulePrice2()
            productResourceLiveData.postValue(Event(true))
        }
    }

    /**
     * Does nothing until initServerData has set serverTime, or when no more than
     * homeResourceCheckTimeGap seconds have passed. For example, with a gap of 1800 and a last
     * time of 1000000, a time of 1001800 is skipped and 1001801 runs. Compared with
     * initServerData, this adds an account status check on the calling thread and leaves out
     * syncUserLimits.
     */
    fun updateServerData(
        activity: MainActivity,
        appConfigUpdateListener: ((restart: Boolean) -> Unit)? = null,
        homeStructUpdateListener: (() -> Unit)? = null
    ) {
        if (serverTime > 0) {
            val curServerTime = WelderexAppEnvApi.getServertime() / 1000
            if ((curServerTime - serverTime) <= homeResourceCheckTimeGap) {
                return
            }
            // Advanced before the requests run, so a failed run still waits a full gap before the
            // next attempt.
            serverTime = curServerTime
            WelderexLogApi.error(TAG, "updateServerData() time = $serverTime")
            var isSaveFlowMode by SharedPreferenceDelegate("087", false)
            if (!isSaveFlowMode) {
                WelderexAccountModuleApi.checkAccountStatus(activity)
            }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    if (!isSaveFlowMode) {
                        val api = RequestApiHolder.requestApi
                        api.checkAppUpdate2(activity)
                        val needRestartMainPage by PreferenceDelegate("need_restart_main_page", false)
                        appConfigUpdateListener?.invoke(needRestartMainPage)
                        if (needRestartMainPage) {
                            return@launch
                        }
                        api.updateHomeModuleStructInfo2()
                        homeStructUpdateListener?.invoke()
                        WelderexAppRequestApi.auth(listOf("5376768"))
                        api.updateHomeModulePrice2()
                        api.downloadPageResources("pages")
                        api.syncMistakeHistory()
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                } finally {
                    // In finally, so the flag is cleared and the time logged even after the early
                    // restart return or an exception.
                    isSaveFlowMode = false
                    WelderexLogApi.error(TAG, "updateServerData() spend time = " + (System.currentTimeMillis() / 1000 - serverTime))
                }
            }
        }
    }

    /**
     * Same throttle and steps as the phone variant, taking MainPadActivity instead.
     */
    fun updateServerData(
        activity: MainPadActivity,
        appConfigUpdateListener: ((restart: Boolean) -> Unit)? = null,
        homeStructUpdateListener: (() -> Unit)? = null
    ) {
        if (serverTime > 0) {
            val curServerTime = WelderexAppEnvApi.getServertime() / 1000
            if ((curServerTime - serverTime) <= homeResourceCheckTimeGap) {
                return
            }
            serverTime = curServerTime
            WelderexLogApi.error(TAG, "updateServerData() time = $serverTime")
            var isSaveFlowMode by SharedPreferenceDelegate("087", false)
            if (!isSaveFlowMode) {
                WelderexAccountModuleApi.checkAccountStatus(activity)
            }
            viewModelScope.launch(Dispatchers.IO) {

                try {
                    if (!isSaveFlowMode) {
                        val api = RequestApiHolder.requestApi
                        api.checkAppUpdate2(activity)
                        val needRestartMainPage by PreferenceDelegate("need_restart_main_page", false)
                        appConfigUpdateListener?.invoke(needRestartMainPage)
                        if (needRestartMainPage) {
                            return@launch
                        }
                        api.updateHomeModuleStructInfo2()
                        homeStructUpdateListener?.invoke()
                        WelderexAppRequestApi.auth(listOf("5376768"))
                        api.updateHomeModulePrice2()
                        api.downloadPageResources("pages")
                        api.syncMistakeHistory()
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                } finally {
                    isSaveFlowMode = false
                    WelderexLogApi.error(TAG, "updateServerData() spend time = " + (System.currentTimeMillis() / 1000 - serverTime))
                }
            }
        }
    }
}
