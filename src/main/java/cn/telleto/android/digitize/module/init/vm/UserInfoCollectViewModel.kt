package cn.telleto.android.digitize.module.init.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.pojo.AppUserLabelInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.AppLogTag
import welderex.hub.LogFormatter
import welderex.hub.LearningTaskQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GsonProvider

/**
 * ViewModel for initial user info collection
 */
class UserInfoCollectViewModel : BaseViewModel() {
    
    // UI state
    val loadingState = MutableLiveData<Any>()
    private val selectionState = MutableLiveData<Any>()

    /** The school stages offered for the chosen role (null: the role has no child/stage step). */
    @JvmField
    val childRoleData = MutableLiveData<List<String>?>()

    /** The grades offered for the chosen role or stage (null: no grade step). */
    @JvmField
    val gradeRoleData = MutableLiveData<List<String>?>()

    /** The confirm button is enabled once every step the choice asks for is answered. */
    @JvmField
    val buttonEnable = MutableLiveData(false)

    /** A school stage / a grade must be chosen before confirming (set by the role and stage choice). */
    @JvmField
    var schoolStageRequired = false

    @JvmField
    var gradeRequired = false

    // The same live data under the names the hub listeners post to.
    val currentStep: MutableLiveData<List<String>?> get() = childRoleData
    val errorMessage: MutableLiveData<List<String>?> get() = gradeRoleData
    val saveSuccess: MutableLiveData<Boolean> get() = buttonEnable

    // User role information
    private val roleInfo = lazy { AppUserLabelInfo() }
    @JvmField
    val roleOptions = arrayListOf(
        "学生家长", "小学生", "初中生", "高中生", "大学生", "研究生", "上班族", "退休人员", "其他"
    )
    
    @JvmField
    val schoolStages = arrayListOf(
        "学龄前", "小学", "初中", "高中"
    )
    
    @JvmField
    val gradeLevels = arrayListOf(
        "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", 
    )
    
    private val englishSubjects = arrayListOf(
        "四级", "六级", "考研", "托福", "雅思", "GRE", "专四", "专八", "日常英语", "留学", "其他"
    )
    
    private val chineseSubjects = arrayListOf(
        "四级", "六级", "托福", "雅思", "GRE", "日常英语", "留学", "其他"
    )
    
    private val workSubjects = arrayListOf(
        "职场英语", "日常英语", "考研", "托福", "雅思", "GRE", "出国旅游", "留学", "其他"
    )
    
    var isUploadingRole = false

    var isRoleSaved = false
    private var bookSettingJson: String by SharedPreferenceDelegate("052", "")

    fun getRoleInfo(): AppUserLabelInfo {
        // The value is created lazily once and the same object is returned every time. Selections
        // written to it build up until checkAndSaveRole serializes it.
        return roleInfo.value
    }

    /** The collected answers (the same object as getRoleInfo()). */
    fun getCollectInfo(): AppUserLabelInfo = getRoleInfo()

    /**
     * A role chip was chosen: a parent is asked the child's school stage, a primary pupil the
     * grade (all six), a junior or senior pupil the grade (the first three); any other role
     * needs no further step.
     */
    fun selectRole(role: String) {
        getRoleInfo().role = role
        getRoleInfo().schoolStage = null
        getRoleInfo().grade = null
        isRoleSaved = false
        when (roleOptions.indexOf(role)) {
            0 -> { childRoleData.value = schoolStages; gradeRoleData.value = null }
            1 -> { childRoleData.value = null; gradeRoleData.value = gradeLevels }
            2, 3 -> { childRoleData.value = null; gradeRoleData.value = gradeLevels.subList(0, 3) }
            else -> { childRoleData.value = null; gradeRoleData.value = null }
        }
        schoolStageRequired = childRoleData.value != null
        gradeRequired = gradeRoleData.value != null
        buttonEnable.value = !schoolStageRequired && !gradeRequired
    }

    /**
     * A school stage chip was chosen: primary school asks for one of the six grades, junior and
     * senior school for one of the first three; before school no grade is asked.
     */
    fun selectSchoolStage(stage: String) {
        getRoleInfo().schoolStage = stage
        getRoleInfo().grade = null
        when (schoolStages.indexOf(stage)) {
            1 -> { gradeRoleData.value = gradeLevels; buttonEnable.value = false }
            2, 3 -> { gradeRoleData.value = gradeLevels.subList(0, 3); buttonEnable.value = false }
            else -> { gradeRoleData.value = null; buttonEnable.value = true; isRoleSaved = false }
        }
        gradeRequired = gradeRoleData.value != null
    }

    /** A grade chip was chosen: every step is answered. */
    fun selectGrade(grade: String) {
        getRoleInfo().grade = grade
        buttonEnable.value = true
    }

    companion object {
        /**
         * 保存用户身份信息到userTagData，然后回调；
         * 未选择身份时直接回调
         */
        @JvmStatic
        fun checkAndSaveRole(viewModel: UserInfoCollectViewModel, callback: () -> Unit) {
            val userLabelInfo = viewModel.getRoleInfo()
            // An empty role and the literal text "null" both count as no role chosen. Either way
            // the callback runs exactly once.
            if (userLabelInfo != null && !userLabelInfo.role.isNullOrEmpty() && userLabelInfo.role != "null") {
                viewModel.viewModelScope.launch {
                    val userLabelData = GsonProvider.getGson().toJson(userLabelInfo)
                    LogFormatter.logWithPrefix("用户身份userTagData:", userLabelData, WelderexLogApi, AppLogTag.getTag())
                    WelderexAppEnvApi.setUserTagData(userLabelData)
                    // On this path the callback runs later, inside the coroutine, after the tag
                    // data is stored. The else path runs it right away on the calling thread.
                    callback.invoke()
                }
            }else{
                callback.invoke()
            }
        }
    }

    /**
     * 用户信息采集统计
     */
    fun uploadUserInfoCollection() {
        val userTagData = WelderexAppEnvApi.getUserTagData()
        // persisted flag, so the collection is only handled once
        var roleInfoUploaded: Boolean by SharedPreferenceDelegate("102_1", false)
        try {
            if (!roleInfoUploaded) {
                val userLabelInfo = getGson().fromJson<AppUserLabelInfo>(
                    userTagData,
                    AppUserLabelInfo::class.java
                )
                if (userLabelInfo.valueCheck()) {

                    viewModelScope.launch {
                        // The account lookup, the category query and the book lookup all run on
                        // the IO dispatcher.
                        withContext(Dispatchers.IO){
                            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                            val reivewCategories = LearningTaskQuery.queryReviewCategories(uid)
                            // A plan is added for the chosen book only when the user has fewer
                            // than 3 review categories. Three or more leaves the plans untouched.
                            if(reivewCategories.size < 3) {
                                val bookId1 = userLabelInfo.bookId
                                if (!bookId1.isNullOrEmpty()) {
                                    val bookBean: StudyBookEntity? =
                                        DBStudyBookApi.getStudyBookById(bookId1)
                                    if (bookBean != null) {
                                        val reviewBean = ReviewCategoryChildBean()
                                        reviewBean.units = bookBean.list?.toMutableList()
                                        reviewBean.indexkey = bookId1
                                        reviewBean.title = bookBean.title
                                        reviewBean.count = bookBean.wordCount
                                        reviewBean.limit = 20
                                        //添加到计划数据库中
                                        StudyRecordDao.saveReviewPlan(reviewBean)
                                        //无论数据库成功与否 -通知重新加载数据
                                        BaseApplication.instance.sharedViewModel.loadState.postValue("all")
                                    }
                                }
                            }

                        }

                        WelderexLogApi.eLog("UserRoleUpdated!~")
                        // The flag is set only after the IO block has finished, and only when
                        // valueCheck passed. If parsing throws or the check fails, it stays false
                        // and the next call tries again.
                        roleInfoUploaded = true
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.error(
                AppLogTag.getTag(),
                e.message
            )
        }
    }

}
