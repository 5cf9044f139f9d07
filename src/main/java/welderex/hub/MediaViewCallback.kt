package welderex.hub

import android.os.Bundle
import com.welderex.framework.repo.media.pojo.AppMediaInfo

/**
 * What the media client tells the view that shows the playing item: a new item, its length (with
 * the playback extras or the position to seek to), playing and paused, and errors by code.
 * Views override the calls they show.
 */
interface MediaViewCallback {
    fun onMediaChanged(item: AppMediaInfo)

    fun onMediaChanged(duration: Long?, extras: Bundle?) {}

    fun onMediaChanged(duration: Long?, seekPosition: Long) {}

    fun showPlay()

    fun showPause()

    fun onError(errorCode: Int) {}
}
