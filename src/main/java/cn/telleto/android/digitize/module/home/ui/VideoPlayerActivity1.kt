/*
 * Plays a list of microlesson videos in a player fragment. initView reads the launch extras and
 * installs the fragment along with a callback object. initData builds the playable content list on
 * the IO dispatcher, either from a cached JSON row for the detail page or from the lesson index,
 * and posts it to the view model's loadState for an observer. playAdjacentVideo finds the current
 * item in contentList by currentVideoId, checks the network and, past the first item,
 * authorization or a purchase dialog, then fetches playback info off the main thread and starts
 * playback. Fullscreen flags follow the orientation after each play attempt and each configuration
 * change.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.Cursor
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.ActivityVideoPlayerLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.pojo.VideoMicrolessonContentInfo
import cn.telleto.android.digitize.pojo.VideoMicrolessonInfo
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.repo.database.impl.DaoVideoInfoImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.WelderexVideoPlayerFragment
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.AppLogTag
import welderex.hub.DatabaseProvider
import welderex.hub.LearningInfoDao
import welderex.hub.ModuleInfoStore
import welderex.hub.StatusBarHelper
import welderex.hub.ViewModelFactory
import welderex.hub.ViewUpdateObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayerActivity1 : BaseViewBindingActivity<ActivityVideoPlayerLayoutBinding>() {

    private val gson: Gson by lazy { Gson() }
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java) }

    /**
     * Passed to the fragment's constructor and checked in initView; while it is true the activity
     * does not force landscape itself.
     */
    val startFullScreen = true

    /**
     * Set in initView; the ?. accesses elsewhere do nothing while it is null.
     */
    var playerFragment: WelderexVideoPlayerFragment? = null
    var extraData: VideoPlayExtraData? = null
    /**
     * Id of the item now playing; playAdjacentVideo looks up its position in contentList and then
     * sets it to the played courseId.
     */
    var currentVideoId: String? = null
    /**
     * Items that playAdjacentVideo steps through; when this is null that method does nothing.
     */
    var contentList: List<VideoMicrolessonContentInfo>? = null
    /**
     * Read from the EXTRA_PAGE extra; the value extra_page_detail selects the cached-JSON source
     * in initData and skips the authorization check in playAdjacentVideo.
     */
    private var extraPage: String? = null

    override fun initData() {
        // initData reads extraData, so it must already be filled from the intent; a missing
        // extraData or videoId logs, closes the page and loads nothing.
        if (extraData?.videoId == null) {
            WelderexLogApi.nLog("VideoPlayerActivity1 videoid=" + extraData?.videoId + " is null!")
            closePage()
            return
        }
        // Database, JSON and DAO work runs on IO; results leave this block only through postValue.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Detail page: the list comes from a JSON array cached in table_video_info under
                // source = dtype and key = uwid, and no query runs unless both are non-empty.
                if (extraPage == "extra_page_detail") {
                    var dataJson: String? = null
                    val dtype = extraData?.dtype
                    val uwid = extraData?.uwid
                    if (!dtype.isNullOrEmpty() && !uwid.isNullOrEmpty()) {
                        var cursor: Cursor? = null
                        try {
                            val db = DatabaseProvider.getDatabase(false)
                            cursor = db?.rawQuery("select value from table_video_info where source=? and key=?;", arrayOf(dtype, uwid))
                            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                cursor!!.moveToFirst()
                                dataJson = cursor.getString(0)
                            }
                        } catch (e: Exception) {
                            WelderexLogApi.exception(DaoVideoInfoImplHolder.tag.value as String, e)
                        } finally {
                            // Closed in finally so the cursor is released even when the query or
                            // the read throws.
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                    }
                    // With no row, dataJson stays null, Gson returns null and the elvis yields an
                    // empty list, so an empty list is still posted.
                    var dataList: List<VideoMicrolessonContentInfo> = gson.fromJson(dataJson, object : TypeToken<List<VideoMicrolessonContentInfo>>() {}.type) ?: emptyList()
                    val dataList1: MutableList<VideoMicrolessonContentInfo> = ArrayList()
                    var i = 0
                    val n = dataList.size
                    while (i < n) {
                        // Items without an id are dropped, and so are items whose display_time
                        // lies in the future: with display_time 200 and getTs() 150 the item is
                        // skipped, while a null display_time always passes.
                        if (dataList[i].id.isNullOrEmpty()) {
                            ++i
                            continue
                        }
                        if (dataList[i].display_time != null && dataList[i].display_time!! > WelderexAppEnvApi.getTs().toLong()) {
                            ++i
                            continue
                        }
                        dataList1.add(dataList[i])
                        ++i
                    }
                    // Only loadState is posted in this branch; errorState is left as it was.
                    viewModel.loadState.postValue(dataList1)
                } else {
                    // Other pages: the module intro for dtype supplies the id used to fetch the
                    // lesson index JSON; a null or empty result leaves videoMicrolesson null and
                    // the list empty.
                    val info = ModuleInfoStore.loadModuleIntro(extraData?.dtype, Gson())
                    val dataJson = viewModel.getLessonIndexJson(extraData?.dtype, info?.id, null)
                    WelderexLogApi.info(AppLogTag.getTag(), "getHomeIdiomInfoByJson() dataJson=" + dataJson)
                    var videoMicrolesson: VideoMicrolessonInfo? = null
                    if (!dataJson.isNullOrEmpty()) {
                        videoMicrolesson = viewModel.gson.fromJson(dataJson, object : TypeToken<VideoMicrolessonInfo>() {}.type)
                    }
                    // Stored on the view model because the content below is read back from it.
                    viewModel.videoMicrolesson = videoMicrolesson
                    // The intro for the lesson's own dtype supplies the free positions applied
                    // below.
                    val extraInfo = ModuleInfoStore.loadModuleIntro(videoMicrolesson?.dtype, viewModel.gson)
                    var dataList1: MutableList<VideoMicrolessonContentInfo> = ArrayList()
                    // Maps each kept item id to whether learning info already exists for it; a
                    // repeated id keeps the last lookup.
                    val errorStates: MutableMap<String?, Boolean> = HashMap()
                    val content = viewModel.videoMicrolesson?.content
                    if (content != null) {
                        var i = 0
                        val n = content.size
                        while (i < n) {
                            WelderexLogApi.info(AppLogTag.getTag(), "display_time = " +
                                    content[i].display_time
                                    + "  ts = " + WelderexAppEnvApi.getTs().toLong())
                            // Same filter as the detail branch: an item with no id or a future
                            // display_time is skipped.
                            if (content[i].id.isNullOrEmpty()) {
                                ++i; continue
                            }
                            if (content[i].display_time != null && content[i].display_time!! > WelderexAppEnvApi.getTs().toLong()) {
                                ++i; continue
                            }
                            val hasResult: Boolean = LearningInfoDao.hasLearningInfo(
                                viewModel.videoMicrolesson?.dtype, content[i].id)
                            errorStates[content[i].id] = hasResult
                            dataList1.add(content[i])
                            ++i
                        }
                    }
                    if (extraInfo != null) {
                        var j = 0
                        val k = dataList1.size
                        while (j < k) {
                            // free holds positions as strings, matched against positions in the
                            // filtered list rather than in the original content; with free
                            // containing "0" and "2", the first and third kept items are marked
                            // free.
                            if (extraInfo.free?.contains(j.toString()) == true) {
                                dataList1[j].isFree = true
                            }
                            ++j
                        }
                    }
                    viewModel.loadState.postValue(dataList1)
                    viewModel.errorState.postValue(errorStates)
                }
            }
        }
        // The coroutine is dispatched rather than run at once, and postValue delivers on the main
        // thread later, so this observer, which is registered synchronously, still receives the
        // list.
        viewModel.loadState.observe(this, ViewUpdateObserver(this, 4))
    }

    override fun getLayoutId(): Int = R.layout.activity_video_player_layout

    override fun initView() {
        // initData reads both of these values, so they need to be set before it runs.
        extraData = intent?.getParcelableExtra("extra_data")
        extraPage = intent?.getStringExtra("EXTRA_PAGE")

        if (!startFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            StatusBarHelper.setFullScreen(this@VideoPlayerActivity1)
        }

        // The fragment receives startFullScreen and is handed to replaceFragment before its
        // listener is set to a callback that holds this activity.
        playerFragment = WelderexVideoPlayerFragment(startFullScreen)
        replaceFragment(R.id.fragment_container, playerFragment!!)
        playerFragment?.listener = VideoPlayerActivity1Callback(this)
    }

    fun playAdjacentVideo(shouldPlayNext: Boolean) {
        contentList?.let { list ->
            var adjacentIdx = 0
            // A next request selects i + 1; otherwise i itself is replayed. When currentVideoId is
            // not in the list the index stays 0, so the first item plays.
            for (i in list.indices) {
                if (currentVideoId == list[i].id) {
                    adjacentIdx = if (shouldPlayNext) i + 1 else i
                    break
                }
            }

            // Past the end nothing plays: with three items and the current one at index 2, a next
            // request gives 3 and the method returns.
            if (adjacentIdx >= list.size) return

            // The network check comes before authorization, so when offline the network error is
            // shown and never the purchase dialog.
            if (!WelderexAppRequestApi.isNetworkAvailable(AppContextHolder.getContext())) {
                AppDialogs.showNetworkError(this@VideoPlayerActivity1)
                return
            }

            val targetContent = list[adjacentIdx]
            // An empty dtype or id on the item falls back to the page's dtype or lessonId from
            // extraData.
            val courseType = if (targetContent.dtype.isNullOrEmpty()) extraData?.dtype else targetContent.dtype
            val courseId = if (targetContent.id.isNullOrEmpty()) extraData?.lessonId else targetContent.id
            WelderexLogApi.info(getLogTag(),
                "id = " + courseId +
                "  videoid = " + targetContent.videoid +
                "  index = " + adjacentIdx)

            // Index 0 always plays; later items need the detail page or a true authorization
            // result.
            if (adjacentIdx != 0) {
                val isAuthorized = extraPage == "extra_page_detail" ||
                    WelderexAppAuthApi.isAuthorize("5376768", true) == true

                if (!isAuthorized) {
                    playerFragment?.pause()
                    // The player pauses before the dialog. If no dialog is returned nothing more
                    // happens, and confirming retries with shouldPlayNext true from the same
                    // currentVideoId.
                    val dialog = viewModel.showPurchaseDialog(this@VideoPlayerActivity1, 120) ?: return
                    dialog.confirmCallback = { playAdjacentVideo(true) }
                    return
                }
            }

            launch(Dispatchers.Main) {
                // Playback info is fetched on IO and awaited, so the rest of this block resumes on
                // the main thread.
                val vodInfo = async(Dispatchers.IO) {
                    WelderexAppRequestApi.vodInfo(courseType, "5376768", courseId, targetContent.videoid)
                }.await()

                // Playback starts only for a valid result, and learning info is saved only when
                // the type and id are also non-empty.
                if (vodInfo.isVideoValid()) {
                    if (!courseType.isNullOrEmpty() && !courseId.isNullOrEmpty())
                        LearningInfoDao.saveLearningInfo(courseType, courseId)
                    playerFragment?.setCoverUrl(vodInfo.videometa?.coverURL)
                    playerFragment?.play(
                        vodInfo.videometa?.videoId, vodInfo.videometa?.title,
                        vodInfo.playauth, vodInfo.region)
                }

                // These steps run whether or not the video was valid, so currentVideoId moves to
                // courseId even when nothing new started.
                updateVideoState()
                currentVideoId = courseId
                baseViewModel?.pageIndex?.value = true
            }
        }
    }

    /**
     * The page's video state once a video was started: the window follows the current
     * orientation (full screen in landscape), as after a configuration change.
     */
    private fun updateVideoState() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarHelper.setFullScreen(this@VideoPlayerActivity1)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Applies the same orientation rule as updateVideoState whenever a configuration change
     * reaches the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WelderexLogApi.info(getLogTag(), "onConfigurationChanged() newConfig.orientation=" + newConfig.orientation)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            StatusBarHelper.setFullScreen(this@VideoPlayerActivity1)

        } else {
            // 竖屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
