/*
 * Plays a word's pronunciations one after another by taking them from a channel and advancing
 * through playNextPronInChannel, either from playSound's completion callback or right away for
 * entries that have no name.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.widgets.AudioImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

suspend fun BaseViewModel.playPronunciations(
    pronList: ArrayList<DictWord.DictPronounce>?,
    pronChannel: Channel<DictWord.DictPronounce>,
    activity: CoroutineScope,
    audioView: AudioImageView?,
    uwid: String?,
    needAuth: Boolean,
    playedPos: Ref.IntRef
) {
    val size = pronList?.size ?: 0
    // Receives exactly as many entries as the list holds, so a null list gives zero iterations,
    // and each receive suspends until an entry arrives.
    for (i in 0 until size) {
        val dictPronounce = pronChannel.receive()
        if (!dictPronounce.name.isNullOrEmpty()) {
            playSound(activity, audioView, uwid,
                dictPronounce.name,
                dictPronounce.lang,
                needAuth, {
                playNextPronInChannel(playedPos, pronList, pronChannel)
            })
        } else {
            playNextPronInChannel(playedPos, pronList, pronChannel)
        }
    }
}
