package com.welderex.framework.repo.media

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.private_service.PrivateService
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BoundedPool
import welderex.hub.MediaDownloadListener
import welderex.hub.MediaFilePathProperty
import welderex.hub.StringUtils3
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class AppMediaDownloadManager(private val application: AppBaseApplication){

    private val tag: String by lazy {
        javaClass.simpleName
    }

    /**
     * Collections.synchronizedMap makes single calls atomic. Iterating still needs manual locking
     * on the map.
     */
    private val downloadQueue: MutableMap<String, AliMediaDownloader> by lazy {
        Collections.synchronizedMap(HashMap())
    }

    private val downloadDir: String? by lazy {
        WelderexAppFileApi.getFileStoragePath("download/")
    }

    private val mediaDownloadListeners: CopyOnWriteArrayList<MediaDownloadListener> by lazy {
        CopyOnWriteArrayList()
    }

    init {
        // Runs once per instance, before any downloader is used.
        PrivateService.initService(application, WelderexAppFileApi.getAssetFileBytes("aliyun/release.dat"))
    }

    fun isMediaDownloaded(mediaId: String?): Boolean {
        if (mediaId.isNullOrEmpty()) return false
        // The path is looked up under "1205_<mediaId>" with "" as default. An empty id returns
        // false before any lookup.
        val mediaFilePath: String? by MediaFilePathProperty(1, "1205_$mediaId", "")
        WelderexLogApi.debug(tag, "isMediaDownloaded() mediaId=$mediaId mediaFilePath=$mediaFilePath")
        return StringUtils3.fileExists(mediaFilePath)
    }

    companion object {
        @Volatile
        var instance: AppMediaDownloadManager? = null

        /**
         * Shared by all instances, with size 3.
         */
        val pool: BoundedPool = BoundedPool(3)
    }

}
