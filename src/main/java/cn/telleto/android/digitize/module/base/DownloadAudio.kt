package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.network.RequestApiHolder
import kotlin.jvm.internal.Ref

/**
 * 下载音频文件
 *
 * 根据缓存文件的路径，下载音频文件到本地。
 * 使用 RequestApiHolder.api 获取网络请求 API。
 * 调用 downloadFile 方法，传入音频 URL（audioUrl）和文件路径（audioFilePath），下载文件到本地路径。
 *
 */
fun BaseViewModel.downloadAudio(audioUrl: String, audioFilePath: Ref.ObjectRef<String>) =
    RequestApiHolder.api.downloadFile(audioUrl, audioFilePath.element)
