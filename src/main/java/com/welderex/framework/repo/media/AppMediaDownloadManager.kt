/*
 * Runs media downloads through AliMediaDownloader and remembers where finished files are stored.
 * For each download, onDownloadPrepared picks the first track and starts it, progress is only
 * logged, and completion or error removes the mediaId entry from downloadQueue and releases the
 * downloader. Completion saves the file path under 1205_<mediaId>, which isMediaDownloaded reads
 * back to check that the file exists. Listeners are kept in a copy-on-write list without
 * duplicates.
 */
package com.welderex.framework.repo.media

import android.content.Context
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.MediaInfo
import com.welderex.framework.repo.media.pojo.AppMediaInfo
import com.aliyun.private_service.PrivateService
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BoundedPool
import welderex.hub.MediaDownloadListener
import welderex.hub.MediaFilePathProperty
import welderex.hub.FileNameUtils
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class AppMediaDownloadManager(private val application: AppBaseApplication){

    private val tag: String by lazy {
        javaClass.simpleName
    }

    val logTag: String get() = tag

    val context: Context get() = application

    /**
     * Downloaders keyed by mediaId, in a HashMap wrapper that synchronizes each single get, put or
     * remove.
     */
    val downloadQueue: MutableMap<String, AliMediaDownloader> by lazy {
        Collections.synchronizedMap(HashMap())
    }

    private val downloadDir: String? by lazy {
        WelderexAppFileApi.getFileStoragePath("download/")
    }

    /** Where the downloader saves the media files. */
    val saveDir: String? get() = downloadDir

    private val mediaDownloadListeners: CopyOnWriteArrayList<MediaDownloadListener> by lazy {
        CopyOnWriteArrayList()
    }

    init {
        // Runs once for each manager, with the bytes of the aliyun/release.dat asset.
        PrivateService.initService(application, WelderexAppFileApi.getAssetFileBytes("aliyun/release.dat"))
    }

    fun isMediaDownloaded(mediaId: String?): Boolean {
        if (mediaId.isNullOrEmpty()) return false
        // Reads the path that onDownloadCompletion stores under 1205_<mediaId>; a null or empty id
        // answers false before any lookup.
        val mediaFilePath: String? by MediaFilePathProperty(1, "1205_$mediaId", "")
        WelderexLogApi.debug(tag, "isMediaDownloaded() mediaId=$mediaId mediaFilePath=$mediaFilePath")
        return FileNameUtils.fileExists(mediaFilePath)
    }

    fun addMediaDownloadListener(listener: MediaDownloadListener) {
        // Adding the same listener twice still keeps a single entry.
        if (!mediaDownloadListeners.contains(listener)) mediaDownloadListeners.add(listener)
    }

    fun removeMediaDownloadListener(listener: MediaDownloadListener) {
        mediaDownloadListeners.remove(listener)
    }

    /** The source is ready: its first track is downloaded. */
    fun onDownloadPrepared(downloader: AliMediaDownloader, info: AppMediaInfo, mediaInfo: MediaInfo?) {
        WelderexLogApi.debug(tag, "onDownloadPrepared() mediaId=${info.mediaId}")
        // Media with no track info is treated as a failure and goes through onDownloadError, which
        // drops it from the queue and releases the downloader.
        val track = mediaInfo?.trackInfos?.firstOrNull()
        if (track == null) {
            onDownloadError(downloader, info, null)
            return
        }
        downloader.selectItem(track.index)
        downloader.start()
    }

    fun onDownloadProgress(info: AppMediaInfo, percent: Int) {
        WelderexLogApi.debug(tag, "onDownloadProgress() mediaId=${info.mediaId} percent=$percent")
    }

    /** A failed download leaves the queue, so it can be asked for again. */
    fun onDownloadError(downloader: AliMediaDownloader, info: AppMediaInfo, errorInfo: ErrorInfo?) {
        WelderexLogApi.eLog("$tag->onDownloadError() mediaId=${info.mediaId} error=${errorInfo?.msg}")
        info.mediaId?.let { downloadQueue.remove(it) }
        downloader.release()
    }

    /** The file's path is stored under "1205_<mediaId>", where isMediaDownloaded looks for it. */
    fun onDownloadCompletion(downloader: AliMediaDownloader, info: AppMediaInfo) {
        // A null mediaId skips the saving, dequeuing and release steps.
        val mediaId = info.mediaId ?: return
        MediaFilePathProperty.saveData(1, downloader.filePath, "1205_$mediaId")
        WelderexLogApi.debug(tag, "onDownloadCompletion() mediaId=$mediaId path=${downloader.filePath}")
        downloadQueue.remove(mediaId)
        downloader.release()
    }

    companion object {
        @Volatile
        var instance: AppMediaDownloadManager? = null

        /**
         * One pool built with 3, shared by every manager.
         */
        val pool: BoundedPool = BoundedPool(3)
    }

}
