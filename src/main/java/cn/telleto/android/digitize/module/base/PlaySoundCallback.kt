package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Called with the name of the sound that ended; sends the next pronunciation of the list into the
 * channel, so the loop in playSoundLoop plays it.
 */
internal class PlaySoundCallback(
    private val model: BaseViewModel,
    private val playedPos: Ref.IntRef,
    private val pronList: List<DictWord.DictPronounce>?,
    private val pronChannel: Channel<DictWord.DictPronounce>
) : (String) -> Unit {
    override fun invoke(name: String) {
        model.playNextPronInChannel(playedPos, pronList, pronChannel)
    }
}
