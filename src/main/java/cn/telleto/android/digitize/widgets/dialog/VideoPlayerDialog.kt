/*
 * Hosts a video player inside a dialog. initView switches the activity to landscape and full
 * screen, then adds a new WelderexVideoPlayerFragment to fragment_container and keeps it in
 * playerFragment. PlayVideoTask uses that fragment to set the cover and start playback.
 * getWindowParams returns null.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.pm.ActivityInfo
import android.os.Bundle
import cn.telleto.android.digitize.module.base.BaseDialogFragment
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.media.components.WelderexVideoPlayerFragment
import welderex.hub.StatusBarHelper

/**
 * 视频播放弹窗
 */
class VideoPlayerDialog : BaseDialogFragment() {

    /**
     * Null until initView runs. Because callers use safe calls, setting the cover or starting
     * playback before that does nothing.
     */
    var playerFragment: WelderexVideoPlayerFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_video_player_layout

    override fun initView() {
        // 横屏
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // 状态栏
        StatusBarHelper.setFullScreen(activity)

        // 初始化视频播放 Fragment
        playerFragment = WelderexVideoPlayerFragment(false).also { fragment ->
            WelderexAppUiApi.addFragment(childFragmentManager, R.id.fragment_container, fragment, null)
        }
    }

    override fun setupViews() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getParcelable<VideoPlayExtraData>("extra_data")
        super.onCreate(savedInstanceState)
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? = null
}
