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
    val errorMessage = MutableLiveData<String?>()
    val currentStep = MutableLiveData(0)
    private val selectionState = MutableLiveData<Any>()
    
    // User role information
    private val roleInfo = lazy { AppUserLabelInfo() }
    val saveSuccess = MutableLiveData(false)
    val roleOptions = arrayListOf(
        "学生家长", "小学生", "初中生", "高中生", "大学生", "研究生", "上班族", "退休人员", "其他"
    )
    
    val schoolStages = arrayListOf(
        "学龄前", "小学", "初中", "高中"
    )
    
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

    companion object {
        /**
         * 保存用户身份信息到userTagData，然后回调；
         * 未选择身份时直接回调
         */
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
                            val reivewCategories = DaoReviewPlanImplHolder.dao.queryReviewCategories(uid)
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
