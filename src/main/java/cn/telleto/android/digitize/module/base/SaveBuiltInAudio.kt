/*
 * Copies a sound's bytes into the referenced path and returns saveToFile's result. When the app
 * database is available it reads from there; otherwise it reads from the swg_xhzd.audio lexicon in
 * the preinstalled data folder.
 */
package cn.telleto.android.digitize.module.base

import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.repo.lexicon.dao.Lexicon
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import com.welderex.framework.repo.io.api.LexiconIoApi
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import welderex.hub.FileUtils
import kotlin.jvm.internal.Ref

internal suspend fun saveBuiltInAudio(name: String, audioFilePath: Ref.ObjectRef<String>): String? {
    return if(DaoAppHdb.isAvailable()) {
        val bytes: ByteArray? = DaoAppHdb.getAudioBytes(name)
        FileStorageApiHolder.saveToFile(audioFilePath.element, bytes)
    } else {
        //从预置数据目录中的音频词库读取
        val ciKuPath = WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath("swg_xhzd.audio")
        val lexicon: LexiconDictionary? = LexiconIoApi.loadDict("swg_xhzd.audio", ciKuPath)
        val idx = if (name.contains("://")) name.lastIndexOf("/") else name.indexOf("/", 6)
        // Every ".mp3" occurrence is removed, not only a trailing one.
        val soundName = name.substring(idx+1).replace(".mp3", "")
        var bytes: ByteArray? = lexicon?.getResourceBytes(soundName)
        FileStorageApiHolder.saveToFile(audioFilePath.element, bytes)
    }
}
