package cn.telleto.android.digitize.module.exam.vm

import cn.telleto.android.digitize.module.exam.vm.autoSkipNextQuestion as autoSkipNextQuestionTask
import cn.telleto.android.digitize.module.exam.vm.loadExamQuestions as loadExamQuestionsTask
import cn.telleto.android.digitize.module.exam.vm.masterishUwidRemovePages as masterishUwidRemovePagesTask
import cn.telleto.android.digitize.module.exam.vm.saveQuestionProgress as saveQuestionProgressTask
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ExamQuestionEntity
import cn.telleto.android.digitize.pojo.ExamQuizGroupEntity
import cn.telleto.android.digitize.pojo.ExamQuizInfo
import cn.telleto.android.digitize.pojo.ExamSettingInfo
import welderex.hub.TextPreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExamHomeViewModel : BaseViewModel() {

    /**
     * 显示的题目类型
     * 1,2 选择题
     * 3 书写
     * 4 听写
     * 5 词组翻译
     */
    @JvmField
    val displayMode = ObservableInt(2)

    @JvmField
    val autoSkipping = MutableLiveData(false)

    /** The pages report a finished question here: the same flag that lets the pager go on. */
    val questionFinished: MutableLiveData<Boolean> get() = autoSkipping

    /** The letter case mode of the spelling pages (1: a key matching the answer ignoring case shows the answer's letter). */
    val charMode = MutableLiveData<Int>()

    @JvmField
    val collected = MutableLiveData(false)

    var category: String? = null                            // 当前加载的类别

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val questionList = MutableLiveData<ArrayList<ExamQuizInfo>>()

    val questionGroups = mutableListOf<ExamQuizInfo>()

    /**
     * key:uwid
     */
    val questionCache = mutableMapOf<String, ExamQuestionEntity>()


    @JvmField
    val currentIndex = MutableLiveData(0)

    @JvmField
    val saveResult = MutableLiveData<Any>()                           // 保存题目结果

    val pendingQuestions = mutableListOf<Pair<String?, Int>>()        // 错误题重考基础数据

    val errorMessage = MutableLiveData<ExamSettingInfo>()

    /** The question pages follow the settings the settings sheet saved (posted on errorMessage). */
    val pageState: MutableLiveData<ExamSettingInfo> get() = errorMessage

    @JvmField
    val totalCount = MutableLiveData(0)

    @JvmField
    val showProgress = MutableLiveData(false)                   // 显示进度条

    // The names the exam page's layout binds (activity_word_exam): the same data as above.
    val settingInfoObs: MutableLiveData<ExamSettingInfo> get() = errorMessage
    val examPhase: ObservableInt get() = displayMode
    @Suppress("UNCHECKED_CAST")
    val questionEntities: MutableLiveData<List<ExamQuizInfo>> get() = questionList as MutableLiveData<List<ExamQuizInfo>>
    val curPos: MutableLiveData<Int> get() = currentIndex
    val newWordsPhase: MutableLiveData<Boolean> get() = loading

    val settingInfo: ExamSettingInfo get() = loadExamSettings()


    /**
     * 自动跳转下一题目
     */
    fun autoSkipNextQuestion() {
        showProgress.postValue(true)
        autoSkipping.postValue(false)
        // 执行自动跳转下一题
        viewModelScope.launch { autoSkipNextQuestionTask() }
    }


    /**
     * 保存题目进度并切换下一题
     */
    fun saveAndAdvance(isRight: Boolean, entity: ExamQuestionEntity) {
        // Progress is saved on an IO coroutine that is not awaited, so the index below may change
        // before the save completes.
        saveQuestionProgress(isRight, entity)
        val currentPosition = currentIndex.value
        val dataListSize = questionList.value?.size?.dec()
        // The last index is the end page, so the index moves on from every question before it and
        // stays there. With 4 questions and the end page, index 3 becomes 4 and index 4 stays.
        if (currentPosition != dataListSize) currentIndex.postValue((currentIndex.value ?: 0) + 1)
    }


    fun loadExamSettings(): ExamSettingInfo {
        // Settings are stored per category. A null category gives the key suffix "null". A missing
        // or empty value falls back to default settings.
        var examSettingJson by TextPreferenceDelegate("exam_page_settings_$category", "")
        if (!examSettingJson.isNullOrEmpty()) {
            return gson.fromJson(examSettingJson, ExamSettingInfo::class.java)
        }
        return ExamSettingInfo()
    }


    fun getQuestion(type: Int, uwid: String): ExamQuestionEntity? {
        // Only non-null parse results are cached, so a uwid whose data fails to parse is fetched
        // again on the next call.
        var quiz = if (questionCache.containsKey(uwid)) questionCache[uwid]
        else getCikuDataByUwid(uwid, ".quiz", "21136")
                .let { gson.fromJson(it, ExamQuestionEntity::class.java)?.also { entity -> questionCache[uwid] = entity } }


        // The returned entity is the cached instance, so the option and phrase fields and the type
        // set below persist for later calls with the same uwid. Group types are strings, so the
        // int type is compared as text.
        val groups = quiz?.questions?.get(category)
        groups?.firstOrNull { it.type == type.toString() }
                ?.also {
                    quiz?.options = it.options
                    quiz?.phraseInput = it.phrase
                    quiz?.phraseDef = it.chdef
                }

        return quiz?.also { it.type = type }
    }


    fun loadExamQuestions(category: String, isSkipFilter: Boolean) {
        // The category must be set before loading, because the settings key and the group lookup
        // in getQuestion both read it.
        this.category = category
        loading.postValue(isSkipFilter)
        viewModelScope.launch(Dispatchers.IO) { loadExamQuestionsTask(category, isSkipFilter) }
    }


    /**
     * 移除 已掌握的 单词
     * @param uwid 当前题目的 uwid
     */
    fun masterishUwidRemovePages(uwid: String?, isRemove: Boolean) {
        // Unconfined runs the call on the caller's thread until its first suspension.
        viewModelScope.launch(Dispatchers.Unconfined) { masterishUwidRemovePagesTask(uwid ?: return@launch, isRemove) }
    }


    /** The masterish callbacks' names for [masterishUwidRemovePages]. */
    fun removeMasterishPages(uwid: String?, remove: Boolean) = masterishUwidRemovePages(uwid, remove)

    fun updateMastered(uwid: String?, mastered: Boolean) = masterishUwidRemovePages(uwid, mastered)

    /**
     * 保存题目学习进度
     * @param isFirstRight 是否首次做对
     * @param entity 当前题目
     */
    fun saveQuestionProgress(isFirstRight: Boolean, entity: ExamQuestionEntity) {
        viewModelScope.launch(Dispatchers.IO) { saveQuestionProgressTask(entity, isFirstRight) }
    }

}
