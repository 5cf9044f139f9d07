/*
 * Builds a completion callback that ignores its string argument and plays the next pronunciation
 * through playNextPronInChannel, using the shared position, list and channel.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

fun BaseViewModel.initNextPronunciationCallback(
    playedPos: Ref.IntRef,
    pronList: List<DictWord.DictPronounce>?,
    pronChannel: Channel<DictWord.DictPronounce>
): (String) -> Unit {
    return {
        playNextPronInChannel(playedPos, pronList, pronChannel)
    }
}
