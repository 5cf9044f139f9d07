/*
 * Stores every pronunciation clip of the given entries in the local resource store under dtypeId
 * and updates downloadProgress as a percentage. resultCallback gets false at the first failed
 * download and true once all clips are stored; a null or empty list returns without calling it.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDbHelper
import welderex.hub.AppLogTag
import welderex.hub.HubHelper

/**
 * 下载听写资源,只下载读音
 */
internal suspend fun DictationPlayViewModel.downloadDictationResources(urlList: List<DictationDetailInfo>?, dtypeId: String, resultCallback: (Boolean) -> Unit) {
    if (!urlList.isNullOrEmpty()) {
        HubHelper.logCount("downloadNoticeResource size: ", urlList.size, WelderexLogApi, AppLogTag.tag())
        // The progress total counts every URL, and downIndex grows for each URL that is downloaded
        // or already cached locally.
        val completedCount = urlList.map { it.audioUrlList }.sumOf { it.size }
        var downIndex = 0
        urlList.forEach { detailInfo ->
            if (detailInfo.audio_url.orEmpty().isNotEmpty()) {
                detailInfo.audioUrlList.forEach { audioUrl ->
                    //读音
                    //http资源先查找本地是否存在以前下载过的资源
                    val localData = if (audioUrl.startsWith("http")) AppDbHelper.getResourceBytes(dtypeId, audioUrl) else null
                    if (localData == null) {
                        WelderexAppRequestApi.downloadFileRequest(audioUrl)?.let {
                            //保存到本地数据库
                            AppDbHelper.saveResourceData(dtypeId, audioUrl, it)
                            downloadProgress.set(((++downIndex).toFloat() / completedCount * 100).toInt())
                        } ?: apply {
                            WelderexLogApi.uLog("资源更新失败:$audioUrl")
                            resultCallback(false)
                            // This returns from the whole function, so later clips are not fetched
                            // and resultCallback(true) is not reached.
                            return
                        }
                    } else {
                        downloadProgress.set(((++downIndex).toFloat() / completedCount * 100).toInt())
                    }
                }
            }
        }
        resultCallback(true)
    }
}
