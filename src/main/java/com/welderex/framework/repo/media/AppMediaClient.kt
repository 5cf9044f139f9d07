/*
 * Tracks what the media session is playing and passes it to the player view. A controller callback
 * turns session metadata and playback states into calls on viewCallback, while startMediaPlay
 * checks a new item and records it. currentMediaInfo is the shared state: parsed metadata and
 * startMediaPlay both set it, and the previous/next lookups read its mediaIndex to pick neighbours
 * in mediaPlayList. Skip-to-next and skip-to-previous states feed those lookups back into
 * startMediaPlay. The companion keeps one client and also resolves cover files, either reusing a
 * stored image, downloading it, or saving it from a dictionary.
 */
package com.welderex.framework.repo.media

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.media.pojo.AppMediaInfo
import com.welderex.log.api.WelderexLogApi
import android.support.v4.media.MediaBrowserCompat.SubscriptionCallback as MediaBrowserHost
import android.support.v4.media.session.MediaControllerCompat.Callback as MediaControllerCallback
import welderex.hub.MediaLimitedCache
import android.support.v4.media.MediaBrowserCompat.ConnectionCallback as MediaServiceConnectionCallback
import welderex.hub.MediaViewCallback
import welderex.hub.StringRes
import welderex.hub.FileNameUtils

class AppMediaClient {

    private val tag: String by lazy {
        AppMediaClient::class.java.simpleName
    }

    /**
     * Logs failed and suspended connections to the media service together with the current time in
     * milliseconds.
     */
    private class BindMediaPlayServiceCallback : MediaServiceConnectionCallback() {
        override fun onConnectionFailed() {
            WelderexLogApi.eLog("[MT] media service onConnectionFailed() [${System.currentTimeMillis()}]")
        }

        override fun onConnectionSuspended() {
            WelderexLogApi.eLog("[MT] media service onConnectionSuspended() [${System.currentTimeMillis()}]")
        }

        override fun onConnected() {
            WelderexLogApi.dLog("MediaService onConnected()")
            throw NullPointerException()
        }
    }

    private class OnStartMediaPlayerCallback : MediaBrowserHost()

    /**
     * Receives the session's metadata and playback-state changes and maps them onto this client's
     * fields and viewCallback.
     */
    private val mediaControllerCallback = object : MediaControllerCallback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // The item arrives as JSON text under extra_key_media_data; if that text is missing or
            // empty, the result is null and nothing changes.
            val jsonStr = metadata?.getText("extra_key_media_data")?.toString()
            val mediaInfo: AppMediaInfo? = if (!jsonStr.isNullOrEmpty()) {
                // A parse failure is logged with the raw text and becomes null, so bad metadata
                // leaves currentMediaInfo as it was.
                runCatching {
                    WelderexAppJsonApi.moshi.adapter(AppMediaInfo::class.java).nullSafe().fromJson(jsonStr)
                }.onFailure {
                    WelderexLogApi.exception("WelderexAppJsonApi", it, "fromJson() jsonStr=$jsonStr type=${AppMediaInfo::class.java}")
                }.getOrNull()
            } else null
            if (null != mediaInfo) {
                currentMediaInfo = mediaInfo
                viewCallback?.onMediaChanged(item = mediaInfo)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            WelderexLogApi.nLog("onPlaybackStateChanged() state=${state?.state} position=${state?.position} errorCode=${state?.errorCode} errorMessage=${state?.errorMessage}")
            // isPaused is cleared before the null check, so it stays true only while the latest
            // report is STATE_PAUSED; a null state also clears it.
            isPaused = false
            if (null == state) return
            when (state.state) {
                PlaybackStateCompat.STATE_PAUSED -> {// 播放暂停
                    isPaused = true
                    viewCallback?.showPlay()
                }
                PlaybackStateCompat.STATE_STOPPED -> {// 播放停止
                    viewCallback?.showPause()
                }
                PlaybackStateCompat.STATE_PLAYING -> {// 播放中
                    val playState = state.extras
                    var duration: Long? = null
                    if (playState != null) {
                        duration = playState.getLong("extra_key_media_during")
                    }
                    if (duration != null) {
                        state.extras?.putLong("extra_key_media_during", duration)
                    }
                    viewCallback?.onMediaChanged(duration = duration, extras = state.extras)
                }
                PlaybackStateCompat.STATE_BUFFERING -> {// 播放缓冲
                }
                PlaybackStateCompat.STATE_ERROR -> {
                    viewCallback?.onError(state.errorCode)
                }
                PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> {// 播放下一个
                    // Neighbours are found from the current mediaIndex; at either end of the list
                    // the lookup shows a prompt and returns null, so nothing is started.
                    val nextMediaInfo = getNextMediaInfo(true) ?: return
                    startMediaPlay(nextMediaInfo)
                }
                PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> {// 播放上一个
                    val previousMediaInfo = getPreviousMediaInfo(true) ?: return
                    startMediaPlay(previousMediaInfo)
                }
                PlaybackStateCompat.STATE_CONNECTING -> {
                    // mediaDuration is reset by startMediaPlay and is set again here when the
                    // session reports STATE_CONNECTING.
                    mediaDuration = state.extras?.getLong("extra_key_media_during")
                    val position = state.position
                    viewCallback?.onMediaChanged(duration = mediaDuration, seekPosition = position)
                }
            }
        }
    }

    /**
     * The item now playing; startMediaPlay and parsed metadata set it, and the previous/next
     * lookups read it.
     */
    var currentMediaInfo: AppMediaInfo? = null

    var mediaDuration: Long? = null

    /**
     * Becomes true only after a STATE_PAUSED report; any later state report sets it back to false.
     */
    var isPaused: Boolean = false

    var viewCallback: MediaViewCallback? = null   // 和播放器相关的viewCallback

    /**
     * Reused bundle, rebuilt by each accepted startMediaPlay call with the item and the play list.
     */
    private val extras = Bundle()

    val playMode = AppMediaPlayMode.MEDIA_PLAY_MODE_BACKGROUND

    /**
     * The previous/next lookups treat an item's mediaIndex as its position in this list.
     */
    val mediaPlayList: ArrayList<AppMediaInfo> by lazy {
        arrayListOf()
    }

    /**
     * Accepts an item only if its mediaId is non-empty, its kcId differs from the current item's
     * (videos are exempt), and its grant is authorized by WelderexAppAuthApi. Example: while kcId
     * 7 is current, a non-video item with kcId 7 returns at once, but a video item with kcId 7
     * goes on to the grant check.
     */
    fun startMediaPlay(mediaInfo: AppMediaInfo?, grants: List<String>? = null, fromUser: Boolean = false, updatePlayState: Boolean = true, isReplay: Boolean = false) {
        if (mediaInfo?.mediaId.isNullOrEmpty()) {
            WelderexLogApi.eLog("startMediaPlay() params exception mediaInfo=$mediaInfo")
            return
        }

        val nowMediaInfo = this.currentMediaInfo

        WelderexLogApi.nLog("startMediaPlay() mediaInfo=$mediaInfo nowMediaInfo=${nowMediaInfo?.kcId} grants=$grants fromUser=$fromUser updatePlayState=$updatePlayState isReplay=$isReplay")

        // 同一课程且不是视频时不重复播放
        if (nowMediaInfo?.kcId == mediaInfo?.kcId && mediaInfo?.isVideo() != true) return

        // This is cleared before the grant check, so even a refused item drops the previous
        // duration.
        this.mediaDuration = null

        // A missing or unauthorized grant clears MediaLimitedCache.items, shows the limited-lesson
        // toast, and returns before currentMediaInfo changes, so the old item stays current.
        if (mediaInfo?.grant.isNullOrEmpty() || !WelderexAppAuthApi.isAuthorize(mediaInfo?.grant)) {
            MediaLimitedCache.items.fill(null)
            WelderexAppUiApi.showToast(StringRes.hub_prompt_media_lesson_limited)
            viewCallback?.showPause()
            return
        }

        this.currentMediaInfo = mediaInfo

        viewCallback?.onMediaChanged(item = mediaInfo)

        // Cleared first so that no key from an earlier item survives into the new bundle.
        this.extras.clear()
        this.extras.putParcelable("extra_key_media_info", mediaInfo)
        // 播放列表
        this.extras.putParcelableArrayList("extra_key_media_list_info", mediaPlayList)

        if (updatePlayState) {
            WelderexLogApi.nLog("onSwitchPlayerState() media source update!")
        }
    }

    /**
     * Returns the entry at the current mediaIndex minus one, or null with an optional first-item
     * toast. With no current item the index is -1 and the result is null; with mediaIndex 3 it
     * returns mediaPlayList[2].
     */
    fun getPreviousMediaInfo(showPrompts: Boolean): AppMediaInfo? {
        WelderexLogApi.error(tag, "getPreviousMediaInfo() showPrompts=$showPrompts")
        val mediaInfo = mediaPlayList.getOrNull((this.currentMediaInfo?.mediaIndex ?: 0) - 1)
        if (null == mediaInfo) {
            if (showPrompts) WelderexAppUiApi.showToast(StringRes.hub_prompt_media_is_the_first)
            return null
        } else {
            WelderexLogApi.debug(tag, "getPreviousMediaInfo() mediaInfo=$mediaInfo")
        }
        return mediaInfo
    }

    fun getNextMediaInfo(showPrompts: Boolean): AppMediaInfo? {
        WelderexLogApi.error(tag, "getNextMediaInfo() showPrompts=$showPrompts")
        // With no current item the index used is 1, so the second entry comes back. With
        // mediaIndex 4 in a five-item list, index 5 is out of range and the result is null.
        val mediaInfo = mediaPlayList.getOrNull((this.currentMediaInfo?.mediaIndex ?: 0) + 1)
        if (null == mediaInfo) {
            // The end-of-list toast needs at least two items, so an empty or single-item list
            // returns null with no prompt.
            if (showPrompts && this.mediaPlayList.size >= 2) WelderexAppUiApi.showToast(StringRes.hub_prompt_media_is_the_end)
            return null
        } else {
            WelderexLogApi.debug(tag, "onSkipNextVideo() mediaInfo=$mediaInfo")
        }
        return mediaInfo
    }

    companion object {

        /**
         * Volatile so that a write from one thread is seen by others; [getInstance] creates it.
         */
        @Volatile
        var instance: AppMediaClient? = null

        /** The one client, created on first use. */
        @JvmStatic
        @JvmName("getOrCreateInstance")
        fun getInstance(): AppMediaClient = instance ?: synchronized(AppMediaClient::class.java) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a client.
            instance ?: AppMediaClient().also { instance = it }
        }

        /**
         * Builds a local path from the storage path for image/ plus <dtype>_<name>, where name is
         * the URL's file name or the cover value itself. For example, dtype 2 with cover pic.png
         * ends in 2_pic.png.
         */
        fun getCoverFilePath(mediaInfo: AppMediaInfo): String? {
            // A null or empty cover gives no path.
            if (mediaInfo.cover.isNullOrEmpty()) return null

            var coverFilePath: String? = null

            val cover = if (FileNameUtils.isUrl(mediaInfo.cover!!)) {
                "${mediaInfo.dtype}_${FileNameUtils.getFileName(mediaInfo.cover!!)}"
            } else {
                "${mediaInfo.dtype}_${mediaInfo.cover}"
            }

            coverFilePath = "${WelderexAppFileApi.getFileStoragePath("image/")}$cover"
            // An existing file's path is returned as it is. Otherwise a URL cover is downloaded to
            // the path, and any other cover is read as bytes from the dictionary named by cikuName
            // and saved. The result is whatever the download or save returns; if no bytes are
            // found, the computed path is returned unchanged.
            if (!WelderexAppFileApi.isFileExist(coverFilePath)) {
                if (FileNameUtils.isUrl(mediaInfo.cover!!)) {
                    coverFilePath = WelderexAppRequestApi.downloadFileRequest(fileUrl = mediaInfo.cover!!, downloadFilePath = coverFilePath)
                } else {
                    val coverBytes: ByteArray? = WelderexAppLexiconApi.getADict(mediaInfo.cikuName)?.getFileBytes(mediaInfo.cover)
                    if (null != coverBytes) {
                        coverFilePath = WelderexAppFileApi.saveFile(coverFilePath, coverBytes)
                    }
                }
            }

            return coverFilePath
        }

    }

}
