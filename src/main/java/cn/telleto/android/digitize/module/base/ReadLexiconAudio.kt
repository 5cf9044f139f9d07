/*
 * Writes a name's audio bytes from the built-in .audio dictionary, or from swg_xdhycd.audio, to
 * the ref's path and returns the write result.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.api.WelderexAppLexiconApi
import welderex.hub.FileUtils
import kotlin.jvm.internal.Ref

/**
 *
 * 读取音频文件
 *
 *
 * 根据音频名称（name），读取对应的音频文件（audioFilePath）
 * 先查找格式为 .audio 的内置词典，找不到时使用 swg_xdhycd.audio 词典
 * 读取对应的音频字节流
 * 使用 FileUtils.writeBytes 将字节流写入本地路径
 *
 */
fun BaseViewModel.readLexiconAudio(name: String, audioFilePath: Ref.ObjectRef<String>): Boolean {
    val lexicon = (ResourceBuilder.getDictByType(".audio")) ?: WelderexAppLexiconApi.getADict("swg_xdhycd.audio")
    // Unlike readAudioBytes, the name is used unchanged, with no prefix or extension stripped.
    val audio = lexicon?.audio(name)
    return FileUtils.writeBytes(audioFilePath.element, audio)
}
