/*
 * Reads a sound's bytes from the dictionary of type .audio and saves them to the referenced path;
 * a missing dictionary passes null bytes to saveToFile.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import kotlin.jvm.internal.Ref

internal suspend fun saveLexiconAudio(name: String, audioFilePath: Ref.ObjectRef<String>): String? {
    var bytes: ByteArray? = null
    val lexicon = ResourceBuilder.getDictByType(".audio")
    bytes = lexicon?.getResourceBytes(name)
    return FileStorageApiHolder.saveToFile(audioFilePath.element, bytes)
}
