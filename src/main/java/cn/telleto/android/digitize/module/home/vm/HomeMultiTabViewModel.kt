/*
 * Holds the home page's tab state in LiveData and fills it from coroutines that run on the IO
 * dispatcher in viewModelScope and post their results. loadHomeTabLessonDatas builds one flat
 * lesson list: a group header row (layoutItemType 2) followed by that group's material rows
 * (layoutItemType 3). loadGamesBookEntities builds the games list, grouped by book type with a
 * header row before each group, and records each row's position in downloadIdMap. The refresh
 * methods recompute login, badge, collection and progress values. refreshStudyProgress and
 * refreshGamesProgress update lists that are already posted, so they change nothing until the
 * matching load has posted once.
 */
package cn.telleto.android.digitize.module.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo
import cn.telleto.android.digitize.pojo.HomeModuleStructInfo
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.api.DBLessonApiHolder
import welderex.hub.LocalStorageDao
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DownloadUrlUtils
import welderex.hub.ModuleInfoStore
import welderex.hub.TextPreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray

class HomeMultiTabViewModel : BaseViewModel() {
    /**
     * Index of the selected tab, starting at 0; currentTab returns this same LiveData object, so
     * writing through either name updates both.
     */
    val selectedTab = MutableLiveData(0)

    /**
     * The selected tab, under the name the main page and the layout collector use.
     */
    val currentTab: MutableLiveData<Int>
        get() = selectedTab

    val tabTitle = MutableLiveData("")
    val bookEntities: MutableList<StudyMaterialInfo> by lazy {
        mutableListOf<StudyMaterialInfo>()
    }

    /**
     * Maps a row id to its index in the last games list built by loadGamesBookEntities; if two
     * rows share an id, the later index wins.
     */
    val downloadIdMap: MutableMap<String, Int> by lazy {
        mutableMapOf()
    }

    val games = MutableLiveData<List<StudyMaterialInfo>>()
    val lessons = MutableLiveData<List<HomeModuleIntroInfo>>()
    val msgPoint = MutableLiveData<Boolean>()
    val studyStatus = MutableLiveData<Boolean>()
    /**
     * First value is the login state, second is the authorization result, as posted by
     * refreshUserAndAuth.
     */
    val userAuth = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Holds three counts in the order all, word, sentence, as filled by refreshCollectionPreviews.
     */
    val collectionCounts = MutableLiveData<Triple<Int, Int, Int>>()

    init {
        HashMap<String, Any>()
    }

    /**
     * Takes the column map and Gson from homeModelViewModel and today's recommendation from
     * lessonViewModel, then posts the finished list to lessons once, at the end.
     */
    fun loadHomeTabLessonDatas(homeModelViewModel: HomeModelViewModel, lessonViewModel: HomeViewModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the stored group order, using the default when the key is absent. An empty
            // stored array is replaced below, so the three default groups still appear.
            var homeStructSort by TextPreferenceDelegate(
                "home_struct_sort", "[word,idiom,poetry]"
            )

            if (homeStructSort=="[]"){
                homeStructSort="[word,idiom,poetry]"
            }
            WelderexLogApi.info(
                TAG,
                "initHomeStructInfo homeStruct = $homeStructSort"
            )

            val lessonStudyDataMap: Map<String, List<HomeModuleIntroInfo?>> =
                homeModelViewModel.loadStudyColumnMap()


            val lessonIntroInfoEntities = ArrayList<HomeModuleIntroInfo>()

            // Lists the material types the user holds. Here it serves both as a filter and, after
            // the reverse, as the sort key, because a child's position in this list decides its
            // order.
            val dtypeList = DBStudyBookApi.getUserProductTypes()

            // 反转数据 (为了达到主页展示信息为升序)
            dtypeList.reverse()
            WelderexLogApi.info(
                TAG,
                "initHomeStructInfo dtypeList = $dtypeList"
            )


            // org.json accepts unquoted names, so "[word,idiom,poetry]" gives the strings word,
            // idiom and poetry. A malformed stored value throws here, and then nothing is posted.
            val jsonArray = JSONArray(homeStructSort)
            // 遍历
            for (i in 0 until jsonArray.length()) {
                val groupKey = jsonArray.get(i).toString()

                val homeModuleIntroInfoItemEntities: List<HomeModuleIntroInfo?>? =
                    lessonStudyDataMap[groupKey]

                // Keeps only the group's items whose dtype the user holds and orders them by
                // position in the reversed dtypeList. Example: if dtypeList is [c, b, a] after the
                // reverse and the group has a and c, childDtypes becomes [c, a]. A group with no
                // held items gets no header at all.
                var childDtypes: List<String>? = homeModuleIntroInfoItemEntities?.filter {
                    dtypeList.contains(it?.dtype)
                }?.mapNotNull {
                    it?.dtype
                }?.sortedWith(Comparator { a, b ->
                    dtypeList.indexOf(a).compareTo(dtypeList.indexOf(b))
                })

                if (!childDtypes.isNullOrEmpty()) {
                    // Header row for the group. Group keys other than word, idiom and poetry get
                    // no title.
                    var groupIntroInfo = HomeModuleIntroInfo()
                    groupIntroInfo.layoutItemType = 2
                    groupIntroInfo.groupKey = groupKey
                    groupIntroInfo.childDtypes = childDtypes

                    // 新增资料组的 title
                    if ("word" == groupKey) {
                        groupIntroInfo.title =
                            BaseApplication.instance.getString(R.string.lesson_word)
                    } else if ("idiom" == groupKey) {
                        groupIntroInfo.title =
                            BaseApplication.instance.getString(R.string.lesson_idiom)

                    } else if ("poetry" == groupKey) {
                        groupIntroInfo.title =
                            BaseApplication.instance.getString(R.string.lesson_poetry)

                    }

                    // 新增资料组
                    lessonIntroInfoEntities.add(groupIntroInfo)
                    // 新增组资料
                    for (homeModuleIntroInfoItemEntity in childDtypes) {
                        // Loads each child's full intro. A null result skips only that child, so a
                        // header can end up with fewer rows, or none, under it.
                        groupIntroInfo = ModuleInfoStore.loadModuleIntro(
                            homeModuleIntroInfoItemEntity,
                            homeModelViewModel.getGson()
                        )?: continue
                        groupIntroInfo.layoutItemType = 3
                        groupIntroInfo.groupKey = groupKey

                        groupIntroInfo.recommendTodayInfo = lessonViewModel.getRecommendTodayInfoByModule(
                            groupIntroInfo.module,
                            homeModuleIntroInfoItemEntity,
                            groupIntroInfo.grant,
                            groupIntroInfo.id
                        )

                        // Progress is the number of stored keys that start with this dtype, minus
                        // those listed as trial courses. Example: with 5 keys, 2 of which are in
                        // trialcourse, the text shows 3 against the gate value.
                        val learnedCourseIds = LocalStorageDao.getKeysWithPrefix(homeModuleIntroInfoItemEntity).filterIsInstance<String>()
                        var progress = learnedCourseIds.size

                        // 减去试用资料
                        learnedCourseIds.forEach {
                            if (groupIntroInfo.trialcourse?.contains(it) == true) {
                                progress--
                            }
                        }

                        // Rows without a gate value, and all rows in the poetry group, keep
                        // whatever customer text the loaded intro carries.
                        if (!groupIntroInfo.gate.isNullOrEmpty() && "poetry" != groupKey) {
                            groupIntroInfo.customer = BaseApplication.instance.getString(
                                R.string.study_num,
                                progress.toString(),
                                groupIntroInfo.gate
                            )
                        }

                        WelderexLogApi.error(
                            TAG,
                            "assembleHomeTabLessonData() recommendTodayInfo=${groupIntroInfo.recommendTodayInfo}"
                        )
                        lessonIntroInfoEntities.add(groupIntroInfo)

                    }
                }

            }

            // Posts a new list, but its elements are the same objects that refreshStudyProgress
            // later changes in place.
            lessons.postValue(lessonIntroInfoEntities.toList())
        }
    }


    /**
     * Returns the Job so the caller can cancel or wait on it. The favorites loop checks isActive
     * and stops early once the Job is cancelled.
     */
    fun loadGamesBookEntities(homeModelViewModel: HomeModelViewModel): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val mergeList = mutableListOf<StudyMaterialInfo>()
            downloadIdMap.clear()
            val dtypeList = mutableListOf<String>()

            val info = homeModelViewModel.loadFavoriteInfoMap()

            // Reads the game structure from assets. If the text is empty or fails to parse, the
            // error is logged and the value is null, which means no challenge rows and no
            // introductions.
            val jsonStr = WelderexAppFileApi.getAssetFileText("json/home_structure_game.json")

            val structInfoEntity: HomeModuleStructInfo? = if (!jsonStr.isNullOrEmpty()) {
                runCatching {
                    WelderexAppJsonApi.moshi.adapter(HomeModuleStructInfo::class.java).nullSafe()
                        .fromJson(jsonStr)
                }.onFailure {
                    WelderexLogApi.exception(
                        "WelderexAppJsonApi",
                        it,
                        "fromJson() jsonStr=$jsonStr type=${HomeModuleStructInfo::class.java}"
                    )
                }.getOrNull()
            } else {
                null
            }
            structInfoEntity?.order

            if (!info.keys.isNullOrEmpty()) {
                for (key in info.keys) {
                    if (!isActive) {
                        break
                    }
                    // Entries under this key are never turned into rows.
                    if (key == "21003") {
                        continue
                    }
                    val introEntity = info[key]
                    val entity = introEntity?.let {
                        StudyMaterialInfo.createFromIntro(it)
                    }

                    val gameEntity = structInfoEntity?.items?.get(key)

                    // 游戏的 BookType 6203   challenge 游戏的 BookType 6208
                    if (entity != null && entity.bookType == 6203) {

                        // hasDownload  判断是否已经安装资料
                        entity.hasDownload =
                            WelderexAppLexiconApi.isLexiconHasInstall("${entity.id}.game")

                        entity.gameLevelMax = introEntity?.gate?.toIntOrNull() ?: 0

                        entity.progress = -1
                        entity.hasNew = false

                        entity.durl = introEntity?.durl

                        // When the intro gives no id, the id is taken from the download URL and
                        // the install check is repeated with it.
                        if (entity.id.isEmpty()) {
                            entity.id = introEntity?.durl?.let { DownloadUrlUtils.toId(it) }.toString()
                            entity.hasDownload =
                                WelderexAppLexiconApi.isLexiconHasInstall("${entity.id}.game")
                        }

                        // 资料包闯关进度
                        if (entity.bookType == 6203) {
                            // Logged-out users get progress 0 here, without a database read.
                            entity.gameLevelProgress = if (WelderexAppAccountApi.isLogin()) {
                                DBLessonApiHolder.getGameLevelProgress(entity.dtype)
                            } else {
                                0
                            }
                        }
                        if (entity.bookType == 6203) {
                            dtypeList.add(entity.dtype.toString())
                        }
                        // 游戏文件的描述
                        gameEntity?.introduction?.let {
                            entity.introduction = it
                        }
                        mergeList.add(entity)
                    }
                }
            }

            // Builds one 6208 row for each key in the structure's challenge list. A key missing
            // from items gives an empty title and an empty id.
            structInfoEntity?.lesson?.get("challenge")?.forEach {
                val dParseEntity = structInfoEntity?.items?.get(it)

                val title = dParseEntity?.title ?: ""
                val entity = StudyMaterialInfo(6208, title, "")
                entity.dtype = dParseEntity?.dtype
                entity.pkDtype = dParseEntity?.pkDtype
                entity.durl = dParseEntity?.durl
                entity.id = dParseEntity?.durl?.let { durl -> DownloadUrlUtils.toId(durl) } ?: ""
                // Unlike game rows, the install check uses the bare id without the ".game" suffix.
                entity.hasDownload =
                    WelderexAppLexiconApi.isLexiconHasInstall(entity.id)

                mergeList.add(entity)
            }

            // 排序
            if (mergeList.size > 1) {
                mergeList.sortWith(Comparator { a, b ->
                    a.bookType.compareTo(b.bookType)
                })
            }
            // 分组
            val splitMerge = mergeList.groupBy {
                it.bookType
            }


            val newSort = splitMerge.toSortedMap(Comparator { a, b ->
                a.compareTo(b)
            })


            mergeList.clear()

            // Each group gets a 6204 header row whose childType is the group's book type, followed
            // by its rows. Example: two games and one challenge give [header 6203, game, game,
            // header 6208, challenge], indexed 0 to 4 in downloadIdMap.
            for (entry in newSort.entries) {
                val bookEntity = StudyMaterialInfo(
                    6204,
                    when (entry.key) {
                        6208 ->
                            BaseApplication.instance.getString(R.string.challenge_module_title)
                        else ->
                            BaseApplication.instance.getString(R.string.title_home_game)
                    },
                    ""
                )
                bookEntity.childType =  entry.key
                mergeList.add(bookEntity)
                mergeList.addAll(entry.value)
            }

            mergeList.forEachIndexed { index, s ->
                downloadIdMap[s.id] = index
            }
            // This first post shows the list at once. The sync calls below run one after another
            // on this IO thread before progress is read again and the same list is posted a second
            // time.
            games.postValue(mergeList)

            dtypeList.forEach {
                RequestApiHolder.api.mixSync(it, arrayOf(2, 3))
            }

            mergeList.forEach {
                if (it.bookType== 6203) {
                    // This second read does not check login, unlike the first read above.
                    it.gameLevelProgress =
                        DBLessonApiHolder.getGameLevelProgress(it.dtype)
                }
            }

            games.postValue(mergeList)
        }
    }


    /**
     * Posts both values together, so observers always see the login and authorization results from
     * the same check.
     */
    fun refreshUserAndAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            val isLogin = WelderexAppAccountApi.isLogin()
            val authorizeForModule = WelderexAppAuthApi.isAuthorize("5410816", false)
            userAuth.postValue(isLogin to authorizeForModule)
        }
    }

    fun refreshGamesProgress() {
        viewModelScope.launch(Dispatchers.IO) {
            // Updates the progress on the rows of the current list in place and reposts the same
            // list. Before the first load nothing is posted (a null would replace the loaded list).
            val gamesCopy = games.value ?: return@launch
            gamesCopy?.forEach {
                if (it.bookType== 6203) {
                    it.gameLevelProgress =
                        DBLessonApiHolder.getGameLevelProgress(it.dtype)
                }
            }

            games.postValue(gamesCopy)
        }
    }
    fun refreshStudyProgress() {
        viewModelScope.launch(Dispatchers.IO) {
            // Recomputes counts the same way as loadHomeTabLessonDatas, with the same trial-course
            // subtraction and poetry exclusion. The list is posted back only while it is still the
            // current one, so a list that loadHomeTabLessonDatas posted meanwhile is not replaced.
            val lessonsCopy = lessons.value
            lessonsCopy?.forEach { info ->
                val learnedCourseIds = LocalStorageDao.getKeysWithPrefix(info.dtype).filterIsInstance<String>()
                var progress = learnedCourseIds.size

                // 减去试用资料
                learnedCourseIds.forEach {
                    if (info.trialcourse?.contains(it) == true) {
                        progress--
                    }
                }

                val gate = info.gate
                if (!gate.isNullOrEmpty() && info.groupKey != "poetry") {
                    info.customer = BaseApplication.instance.getString(
                        R.string.study_num,
                        progress.toString(),
                        info.gate
                    )
                }
            }

            if (lessonsCopy != null && lessons.value === lessonsCopy) lessons.postValue(lessonsCopy)
        }
    }

    /**
     * Posts the badge flag that PromotionManager returns, so observers receive it on the main
     * thread.
     */
    fun refreshMsgPoint() {
        viewModelScope.launch(Dispatchers.IO)
        {
            msgPoint.postValue(PromotionManager.getMsgPoint())
        }
    }
    /**
     * Runs the three count queries one after another on the IO thread and posts them together as
     * one Triple.
     */
    fun refreshCollectionPreviews() {
        viewModelScope.launch(Dispatchers.IO) {
            val all = DBCollectionApiHolder.helper.countDistinctWords(1)
            val word = DBCollectionApiHolder.helper.countDistinctWords(7)
            val sentence = DBCollectionApiHolder.helper.countDistinctWords(5)
            collectionCounts.postValue(Triple(all, word, sentence))
        }
    }
}
