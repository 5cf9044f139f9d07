/*
 * Downloads the audio at a URL through the shared request API to the referenced path.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.network.RequestApiHolder
import kotlin.jvm.internal.Ref

internal suspend fun downloadAudioFile(audioUrl: String, audioFilePath: Ref.ObjectRef<String>)
        = RequestApiHolder.api.downloadFile(audioUrl, audioFilePath.element)
