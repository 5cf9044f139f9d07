package com.welderex.framework.repo.network.api

import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap

/**
 * File downloads in progress, by URL (so one can be cancelled).
 */
object FileDownloadManager {
    @JvmStatic
    val downloadCalls: ConcurrentHashMap<String, Call> = ConcurrentHashMap()

    /** Cancels the download of [url], if one runs. */
    @JvmStatic
    fun cancel(url: String?) {
        url ?: return
        downloadCalls.remove(url)?.cancel()
    }
}
