/*
 * Keeps a floating media player view in step with playback callbacks. On a media change it updates
 * the previous and next arrows, the titles and the cover. On play or pause it shows or hides the
 * view and swaps the toggle icon. Each callback returns early once the hosting activity is
 * finishing.
 */
package welderex.hub

import com.google.android.material.imageview.ShapeableImageView
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.media.AppMediaManager
import com.welderex.framework.repo.media.pojo.AppMediaInfo
import com.welderex.framework.ui.view.AppFloatingMediaPlayView
import com.welderex.log.api.WelderexLogApi

class MediaPlayPresenter(view: AppFloatingMediaPlayView) : MediaViewCallback {

    val view: AppFloatingMediaPlayView

    init {
        this.view = view
    }

    override fun onMediaChanged(mediaInfo: AppMediaInfo) {
        if (view.activity.isFinishing) {
            WelderexLogApi.wLog("AppFloatingMediaPlayView()->onMediaChanged() activity isFinishing")
            return
        }

        // The manager reports a null previous or next item when there is none, and then the
        // matching arrow is greyed. Otherwise the black icon is shown.
        if (MediaManagerProvider.getInstance().getPreviousMediaInfo(false) == null) {
            view.binding.ivPrev.setImageResource(R.drawable.media_study_backward_grey)
        } else {
            view.binding.ivPrev.setImageResource(R.drawable.media_audio_retreat_black)
        }
        if (MediaManagerProvider.getInstance().getNextMediaInfo(false) == null) {
            view.binding.ivNext.setImageResource(R.drawable.media_study_forward_grey)
        } else {
            view.binding.ivNext.setImageResource(R.drawable.media_audio_tc_advance_black)
        }
        view.binding.tvName.setText(
            WelderexAppStringApi.text2Html(
                mediaInfo.mainTitle ?: mediaInfo.parentTitle
            )
        )
        view.binding.tvTitle.setText(WelderexAppStringApi.text2Html(mediaInfo.title))
        val cover = mediaInfo.cover
        // Only a cover that is a network URL is loaded remotely. A null or local cover falls back
        // to the media's play file path, with base_image_show_default passed as the default image.
        if (cover != null && FileNameUtils.isNetUrl(cover)) {
            WelderexAppUiApi.loadNetImage(
                view.binding.ivIcon,
                mediaInfo.cover,
                R.drawable.base_image_show_default
            )
        } else {
            val icon: ShapeableImageView = view.binding.ivIcon
            MediaManagerProvider.getInstance()
            WelderexAppUiApi.loadFileImage(
                icon,
                AppMediaManager.getPlayFilePath(mediaInfo),
                R.drawable.base_image_show_default
            )
        }
    }


    override fun showPlay() {
        if (view.activity.isFinishing) {
            WelderexLogApi.wLog("AppFloatingMediaPlayView()->onMediaChanged() activity isFinishing")
            return
        }
        // The view is shown and onShowPlay runs only while mRunnableFlag is set. The pause icon is
        // applied in either case.
        if (view.mRunnableFlag) {
            if (!view.isVisible()) {
                // Creates the shared AppMediaManager lazily and checks again inside the class lock
                // before assigning it.
                if (AppMediaManager.instance == null) {
                    synchronized(AppMediaManager::class.java) {
                        if (AppMediaManager.instance == null) {
                            AppMediaManager.instance = AppMediaManager()
                        }
                    }
                }
                val manager = AppMediaManager.instance!!
                // A hidden view becomes visible only if a media callback is registered on the
                // manager.
                if (manager.mediaCallback != null) {
                    view.setVisible(true)
                }
            }
            view.onShowPlay()
        }
        view.binding.ivToggle.setImageResource(R.drawable.base_ic_media_notify_pause)
    }

    override fun showPause() {
        if (view.activity.isFinishing) {
            WelderexLogApi.wLog("AppFloatingMediaPlayView()->onMediaChanged() activity isFinishing")
            return
        }
        view.setVisible(false)
        // A pending hideRunnable is cancelled so it does not run after the pause.
        view.removeCallbacks(view.hideRunnable)
        view.binding.ivToggle.setImageResource(R.drawable.media_audio_tc_play_black)
    }

}
