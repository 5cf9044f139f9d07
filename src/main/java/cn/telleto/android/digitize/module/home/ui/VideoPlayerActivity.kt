/*
 * Plays one course video picked by the intent extras and, in info mode, shows its knowledge points
 * and difficult words in tabs under the player. initView reads the VideoPlayExtraData extra,
 * switches to landscape full screen unless info mode is on, and installs a
 * WelderexVideoPlayerFragment. initData checks the video id, loads course data and calls
 * playVideo, which checks the network and starts playVideoData to fetch play info off the main
 * thread and pass it to the player. autoPlayNext moves through videoIdList and puts purchase
 * dialogs in front of paid items. extraData is set only in initView and videoId only in initData
 * and autoPlayNext, so initView must run before initData reads them.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import androidx.lifecycle.ViewModel
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityHomeVideoPlayBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.home.fragment.CourseKeywordLearningFragment
import cn.telleto.android.digitize.module.home.fragment.CourseKnowledgePointFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.module.home.vm.LessonViewModel
import cn.telleto.android.digitize.pojo.CourseContentInfo
import cn.telleto.android.digitize.pojo.CoursePopupInfo
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.WelderexVideoPlayerFragment

import welderex.hub.ApiInitializer
import welderex.hub.AppDialogs
import welderex.hub.FileUtils
import welderex.hub.LearningInfoDao
import welderex.hub.ModuleInfoStore
import welderex.hub.PreferenceDelegate
import welderex.hub.ScreenUtils
import welderex.hub.TabPagerAdapter
import welderex.hub.ViewModelFactory

import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the player fragment, the two course tab fragments and the parsed course maps for the video
 * that is playing now.
 */
class VideoPlayerActivity : BaseViewBindingActivity<ActivityHomeVideoPlayBinding>() {
    override fun getLayoutId() = R.layout.activity_home_video_play

    /**
     * Runs inside binding.run so view ids resolve on the binding; isShowInfoMode is true only when
     * the extra's isShowInfo equals "2", and a missing extra leaves it false.
     */
    override fun initView() = binding.run {
        layoutRlVideoPlate.ivClose.setOnClickListener { finish() }
        ViewCompat.setElevation(layoutRlVideoPlate.ivPlateIcon, ScreenUtils.dp2px(currentActivity, 6.0f))
        WelderexAppUiApi.loadResImage(ivVideoPlate, R.drawable.video_shutong, true)

        extraData = intent.getParcelableExtra("extra_data")
        isShowInfoMode = extraData?.isShowInfo == "2"

        // 非详情模式时横屏并全屏显示
        if (!isShowInfoMode) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ScreenUtils.setFullScreen(this@VideoPlayerActivity)
        }

        // The fragment gets the mode flag at construction; the callback is attached through the
        // field after replaceFragment has placed it.
        val playerFragment = WelderexVideoPlayerFragment(isShowInfoMode)
        videoPlayerFragment = playerFragment
        replaceFragment(R.id.fragment_container, playerFragment)
        videoPlayerFragment?.playerCallback = VideoPlayerCallback(this@VideoPlayerActivity)
    }

    override fun initData() {
        // With no video id there is nothing to play, so the page is finished before any loading;
        // the return also keeps the later videoId!! from throwing.
        if (extraData?.videoId == null) {
            WelderexLogApi.nLog("VideoPlayerActivity videoid=${extraData?.videoId} is null!")
            finishPage()
            return
        }

        videoId = extraData?.videoId

        // 加载详情数据
        if (extraData?.isShowInfo == "2") {
            binding.llContent.visibility = View.VISIBLE
            launch(Dispatchers.Main) {
                getModuleCourseData()
            }
        } else {
            binding.llContent.visibility = View.GONE
        }

        playVideo(videoId!!)

        // 保存活动数据
        if (extraData?.isSubscription == "1") {
            extraData?.dtype?.run {
                if (!DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.currentLoginUserUid, this)) {
                    DBStudyBookApi.saveProductState(this, WelderexAppEnvApi.servertime)
                }
            }
        }
    }

    /**
     * 更新视频播放数据源
     */
    fun playVideo(videoId: String) {
        // Checked before any coroutine starts; with no network an error dialog shows and the
        // player keeps whatever source it had.
        if (!WelderexAppRequestApi.isNetworkAvailable(ApiInitializer.getContext())) {
            AppDialogs.showNetworkError(this)
            return
        }

        launch {
            playVideoData(videoId)
        }
    }

    /**
     * 更新视频播放数据源
     */
    private suspend fun playVideoData(videoId: String) {
        // The loading dialog opens before the request and closes at the end whether or not the
        // returned info is valid.
        showLoading(R.string.video_loading, true)

        // The request takes dtype, grant, the item id that itemIdHash maps this video to, and the
        // video id; the item id is null when the video has no entry in itemIdHash.
        val videoInfo = withContext(Dispatchers.IO) {
            WelderexAppRequestApi.vodInfo(
                extraData?.dtype, extraData?.grant, extraData?.itemIdHash?.get(videoId)?.id, videoId
            )
        }

        if (videoInfo.isVideoValid()) {
            // Learning progress is saved only for lessons ("1") whose video maps to a non-empty
            // item id, e.g. itemIdHash["v2"].id = "17" leads to saveLearningInfo(dtype, "17").
            if (!extraData?.itemIdHash?.get(videoId)?.id.isNullOrEmpty() && extraData?.isLesson == "1") {
                val dtype = extraData?.dtype
                val itemId = extraData?.itemIdHash?.get(videoId)?.id
                if (dtype != null && itemId != null) {
                    LearningInfoDao.saveLearningInfo(dtype, itemId)
                }
                if (extraData?.isSubscription == "1") {
                    extraData?.dtype?.run {
                        if (!DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.currentLoginUserUid, this)) {
                            DBStudyBookApi.saveProductState(this, WelderexAppEnvApi.servertime)
                        }
                    }
                }
            }

            // The cover is set before playback starts; for invalid info the player is left as it
            // was.
            videoPlayerFragment?.setCover(videoInfo.videometa?.coverURL)
            videoPlayerFragment?.startPlay(
                videoInfo.videometa?.videoId, videoInfo.videometa?.title, videoInfo.playauth, videoInfo.region
            )
        }

        dismissLoadingDialog()
    }

    /**
     * 自动播放下一节
     */
    fun autoPlayNext(id: String) {
        // Finds id in videoIdList; the return after the first match ends the whole method. With
        // list [a, b, c] and id b, index 1 < 2 so c is next; with id c, index 2 is not < 2 and
        // nothing more plays.
        extraData?.run {
            videoIdList?.forEachIndexed { index, vid ->
                if (id == vid) {
                    if (index < (videoIdList?.size ?: 0) - 1) {
                        // With no grant the item counts as not bought; otherwise the auth API
                        // decides for that grant.
                        val isBuy = if (grant.isNullOrEmpty()) false else WelderexAppAuthApi.isAuthorize(grant ?: "", true)
                        var nextIsFree = false
                        // An item not bought can still be free: the next video's item id, looked
                        // up through itemIdHash, is checked against the free list of the module
                        // info stored for dtype.
                        if (isBuy != true) {
                            val homeModuleInfo = ModuleInfoStore.loadModuleInfo(extraData?.dtype, homeStructViewModel.gson)
                            val freeList = homeModuleInfo?.introInfo?.free
                            // 是否为免费
                            nextIsFree = freeList?.contains(extraData?.itemIdHash?.get(videoIdList?.get(index + 1))?.id) == true
                        }

                        if (isBuy != true && !nextIsFree) {
                            // A null grant ends here without pausing or prompting, and the next
                            // video is not played.
                            val grant = grant ?: return
                            videoPlayerFragment?.pausePlay()

                            // Here the module info is loaded by grant, not by dtype; an empty
                            // buyConfirmText opens the purchase dialog directly with code 101,
                            // otherwise a confirm dialog comes first.
                            val homeModuleInfo = ModuleInfoStore.loadModuleInfoFallback(grant, homeModelViewModel.gson)
                            if (homeModuleInfo?.introInfo?.buyConfirmText.isNullOrEmpty()) {
                                val pay = AppDialogs.showReadPurchase(currentActivity, grant, 101)
                                // A successful payment saves product state only for lessons; this
                                // callback does not start the next video.
                                pay?.purchaseCallback = { purchaseResultInfo ->
                                    if (purchaseResultInfo.payStatus) {
                                        if (extraData?.isLesson == "1") {
                                            extraData?.dtype?.run {
                                                if (!DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.currentLoginUserUid, this)) {
                                                    DBStudyBookApi.saveProductState(this, WelderexAppEnvApi.servertime)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                AppDialogs.showCommonDialog(
                                    this@VideoPlayerActivity,
                                    null,
                                    homeModuleInfo?.introInfo?.buyConfirmText ?: "",
                                    getString(R.string.title_confirm)
                                ) { dialog, which ->
                                    dialog.dismiss()
                                    // Any button but the positive one just closes the dialog, and
                                    // no purchase is offered.
                                    if (which != DialogInterface.BUTTON_POSITIVE) {
                                        return@showCommonDialog
                                    }
                                    val pay = AppDialogs.showReadPurchase(currentActivity, grant, 101)
                                    pay?.purchaseCallback = { purchaseResultInfo ->
                                        if (purchaseResultInfo.payStatus) {
                                            if (extraData?.isLesson == "1") {
                                                extraData?.dtype?.run {
                                                    if (!DBStudyBookApi.hasUserProduct(WelderexAppAccountApi.currentLoginUserUid, this)) {
                                                        DBStudyBookApi.saveProductState(this, WelderexAppEnvApi.servertime)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Leaves videoId on the current video, since the next one was blocked.
                            return
                        }
                        // videoId is advanced before playVideo and the course reload so
                        // getModuleCourseData builds its data path from the new item.
                        this@VideoPlayerActivity.videoId = videoIdList?.get(index + 1)
                        playVideo(this@VideoPlayerActivity.videoId!!)
                        if (extraData?.isShowInfo == "2") {
                            launch(Dispatchers.Main) {
                                getModuleCourseData()
                            }
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Landscape turns full screen on and portrait clears the full-screen flag; the video plate
     * overlay is hidden on every change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WelderexLogApi.info(logTag, "onConfigurationChanged() newConfig.orientation=${newConfig.orientation}")

        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            ScreenUtils.setFullScreen(this)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        if (binding.layoutRlVideoPlate.rlVideoPlate.visibility == View.VISIBLE) {
            binding.layoutRlVideoPlate.rlVideoPlate.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops all pending posts on this handler, including delayedTask if it was posted, so
        // nothing touches the binding after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // The plate overlay is hidden on every pause.
        binding.layoutRlVideoPlate.rlVideoPlate.visibility = View.GONE
    }

    var videoPlayerFragment: WelderexVideoPlayerFragment? = null
    private var knowledgePointFragment: CourseKnowledgePointFragment? = null
    private var keywordLearningFragment: CourseKeywordLearningFragment? = null

    /**
     * Keyed by timestamp in insertion order; a repeated timestamp keeps the last entry. The map is
     * replaced only when the loaded course has shutong data, otherwise the previous map stays.
     */
    var popupInfoMap: LinkedHashMap<Long, CoursePopupInfo>? = null  // 提示弹框
    /**
     * Built like popupInfoMap from timeaxis entries; a null title is stored as an empty string.
     */
    var timeaxisMap: LinkedHashMap<Long, String>? = null            // 时间轴数据
    var videoId: String? = null
    var extraData: VideoPlayExtraData? = null
    var isShowInfoMode = false

    /**
     * 读取课程数据
     */
    private suspend fun getModuleCourseData() {
        // Reads the lesson JSON at "data/<item id>.bin" for the current videoId; the whole block
        // runs on IO and returns the parsed course info.
        val data: CourseContentInfo? = withContext(Dispatchers.IO) {
            val info = lessonViewModel.getLessonIndexJson(
                extraData?.dtype, extraData?.moduleId, "data/${extraData?.itemIdHash?.get(videoId)?.id}.bin"
            )
            WelderexLogApi.info(BaseViewModel.TAG, "getHomeCalligraphyContentInfoByJson() dataJson=${info}")
            // Empty or missing JSON gives null course info; the maps then keep their old values
            // and the tabs get null data.
            val courseInfo: CourseContentInfo? = if (!info.isNullOrEmpty()) {
                lessonViewModel.gson.fromJson(info, object : TypeToken<CourseContentInfo>() {}.type)
            } else {
                null
            }
            //组装数据
            courseInfo?.shutong?.let { shutong ->
                popupInfoMap = LinkedHashMap()
                shutong.forEach {
                    popupInfoMap!![it.timestamp] = it
                }
            }
            courseInfo?.timeaxis?.let { timeaxis ->
                timeaxisMap = LinkedHashMap()
                timeaxis.forEach {
                    timeaxisMap!![it.timestamp] = it.title ?: ""
                }
            }

            // 加载课程字体
            val dtype = extraData?.dtype
            val moduleId = extraData?.moduleId
            // Font loading needs both dtype and moduleId; otherwise only an error is logged.
            if (!dtype.isNullOrEmpty() && !moduleId.isNullOrEmpty()) {
                // The lesson dictionary is named by moduleId plus ".lesson"; its index.json is
                // read twice, once as the default value of the stored index and once as the
                // built-in index.
                val dict = WelderexAppLexiconApi.getADict(moduleId + ".lesson")
                val lessonIndexKey = String.format("data_home_lesson_resource_list_%s", dtype)
                // Reads the index stored under "data_home_lesson_resource_list_<dtype>", with the
                // dictionary's index.json text passed as the default.
                val lessonIndexJson by PreferenceDelegate(lessonIndexKey, dict?.readFile("index.json") ?: "")
                val lessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo? = if (!lessonIndexJson.isNullOrEmpty()) {
                    lessonViewModel.gson.fromJson(lessonIndexJson, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)?.apply {
                        // pathMap maps each file name (the text after the last '/') to its full
                        // path, e.g. "res/fonts/a.ttf" gives key "a.ttf"; a repeated name keeps
                        // the last path.
                        if (!file_list.isNullOrEmpty()) {
                            val map = HashMap<String, String>()
                            file_list!!.forEach { path ->
                                map[path.substring(path.lastIndexOf("/") + 1)] = path
                                if (path.contains(dtype + ".ttf")) {
                                    // This value is only logged.
                                    val fontMd5Path = path.replace("/", "_")
                                    WelderexLogApi.info(BaseViewModel.TAG, "fontMd5Path = $fontMd5Path")
                                }
                            }
                            pathMap = map
                        }
                    }
                } else {
                    null
                }

                val buildInLessonIndexData = dict?.readFile("index.json")
                val buildInLessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo? = if (!buildInLessonIndexData.isNullOrEmpty()) {
                    lessonViewModel.gson.fromJson(buildInLessonIndexData, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)?.apply {
                        // For the built-in index, each path maps to itself.
                        if (!file_list.isNullOrEmpty()) {
                            val map = HashMap<String, String>()
                            file_list!!.forEach { path ->
                                map[path] = path
                            }
                            pathMap = map
                        }
                    }
                } else {
                    null
                }

                WelderexLogApi.nLog(
                    "getLessonTypeface() finish dtypeId=$dtype id=$moduleId lessonIndexInfo=$lessonIndexJson buildInLessonIndexData=$buildInLessonIndexData"
                )

                // The font is cached as "<dtype>_ziti.ttf" under the cache storage path; a cached
                // file is reused. Otherwise the font is loaded from both indexes at
                // "fonts/<dtype>.ttf", and null or empty bytes leave no path.
                var fontPath: String? = WelderexAppFileApi.getFileStoragePath("cache/") + dtype + "_ziti.ttf"
                if (!FileUtils.isFileExists(fontPath)) {
                    val bytes = LessonViewModel.loadLessonFont(
                        dtype, dict, lessonIndexInfo, buildInLessonIndexInfo, "fonts/" + dtype + ".ttf"
                    )
                    fontPath = if (bytes != null && bytes.isNotEmpty()) FileUtils.writeFile(fontPath, bytes) else null
                }
                // The lesson typeface is replaced only when a font path exists.
                if (fontPath != null) {
                    lessonViewModel.typeface = Typeface.createFromFile(fontPath)
                }
                if (!fontPath.isNullOrEmpty()) {
                    Typeface.createFromFile(fontPath)
                }
            } else {
                WelderexLogApi.eLog("getLessonTypeface() failed dtype=$dtype id=$moduleId")
            }
            courseInfo
        }

        // The same list the pager adapter holds, so fragments added here become tabs in the order
        // they are added.
        val fragmentList = fragmentList

        // 知识点
        val knowledgeData = data?.point
        // The first load creates the fragment with its data as arguments; later loads, for example
        // after autoPlayNext, push new data into the same fragment.
        if (knowledgePointFragment == null) {
            knowledgePointFragment = CourseKnowledgePointFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("extra_data", knowledgeData)
                }
            }.also { fragmentList.add(it) }
        } else {
            knowledgePointFragment?.setListData(knowledgeData)
        }
        // Set again on each load; a tapped point seeks the player to its timestamp.
        knowledgePointFragment?.onSeekListener = {
            videoPlayerFragment?.seekTo(it)
        }

        // 难点
        val difficulty = data?.difficult
        // Same create-once, update-later rule as the knowledge point tab, for the difficult items.
        if (keywordLearningFragment == null) {
            keywordLearningFragment = CourseKeywordLearningFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_data", difficulty)
                }
            }.also { fragmentList.add(it) }
        } else {
            keywordLearningFragment?.setListData(difficulty)
        }
        keywordLearningFragment?.timestampCallback = {
            videoPlayerFragment?.seekTo(it)
        }

        // The adapter is built once with titles from course_content_show; later loads reuse it
        // because the fragments are updated in place.
        if (pagerAdapter == null) {
            val extra =
                resources.getStringArray(R.array.course_content_show)
            pagerAdapter = TabPagerAdapter(
                supportFragmentManager, fragmentList, extra
            ).also {
                binding.viewPager.adapter = it
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
        }
    }

    /** The home view model (its lesson typeface is used for the course plates). */
    val viewModel: Lazy<ViewModel> = lazy { ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java) }

    /**
     * Its gson reads the fallback module info in autoPlayNext.
     */
    val homeModelViewModel: HomeModelViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(HomeModelViewModel::class.java)
    }
    /**
     * Its gson reads the module info used for the free-item check.
     */
    private val homeStructViewModel: HomeStructViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(HomeStructViewModel::class.java)
    }
    /**
     * Reads lesson JSON and holds the lesson typeface set in getModuleCourseData.
     */
    private val lessonViewModel: LessonViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(LessonViewModel::class.java)
    }

    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Fills on the first course load only and is owned by the pager adapter afterwards.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity; its
     * callbacks are cleared in onDestroy.
     */
    val handler = Handler()
    /**
     * Hides the video plate overlay when run, the same as onPause does.
     */
    val delayedTask = Runnable {
        binding.layoutRlVideoPlate.rlVideoPlate.visibility = View.GONE
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
