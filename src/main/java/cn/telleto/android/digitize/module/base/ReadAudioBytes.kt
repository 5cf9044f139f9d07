/*
 * Writes the audio bytes for a name to the path held in the ref, reading them from DaoAppHdb when
 * it is available and otherwise from the prebuilt swg_xhzd.audio lexicon; the result is what
 * FileUtils.writeBytes returns.
 */
package cn.telleto.android.digitize.module.base

import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.repo.io.api.DictFileLoader
import welderex.hub.FileUtils
import kotlin.jvm.internal.Ref

/**
 *
 * 读取音频文件
 *
 *
 * 根据音频名称（name），读取对应的音频文件（audioFilePath）
 * DaoAppHdb 可用时：从 DaoAppHdb 中读取音频字节流
 * 否则：从教育设备预建数据文件中读取音频字节流
 * 使用 FileUtils.writeBytes 将字节流写入本地路径
 *
 */
fun BaseViewModel.readAudioBytes(name: String, audioFilePath: Ref.ObjectRef<String>) =
    if (DaoAppHdb.isAvailable()) {
        val audio = DaoAppHdb.audio(name)
        FileUtils.writeBytes(audioFilePath.element, audio)
    }
    else {
        val dataFilePath = WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath("swg_xhzd.audio")
        val lexicon = DictFileLoader.getLexicon("swg_xhzd.audio", dataFilePath)
        // The key drops everything up to the first slash and every ".mp3", so "voice/hao.mp3"
        // becomes "hao"; with no slash, indexOf gives -1 and the whole name is kept.
        val audio = lexicon?.audio(name.substring(name.indexOf("/") + 1).replace(".mp3", ""))
        FileUtils.writeBytes(audioFilePath.element, audio)
    }
