/*
 * Receives one pronunciation from the channel for each list entry and starts each one with a
 * non-empty name through model.playSound. It passes a PlaySoundCallback that shares playedPos and
 * the channel.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Ref

internal suspend fun playSoundLoop(pronList: List<DictWord.DictPronounce>?,
                                  pronChannel: Channel<DictWord.DictPronounce>,
                                  model: BaseViewModel, scope: CoroutineScope, uwid: String,
                                  playedPos: Ref.IntRef) {
    // A null list runs no iterations. Each receive suspends until a pronunciation arrives.
    for (i in 0 until (pronList?.size ?: 0)) {
        val pron = pronChannel.receive()
        // Entries with a null or empty name are received but not played.
        if (!pron.name.isNullOrEmpty()) {
            model.playSound(scope, null, uwid, pron.name!!, pron.lang, true,
                    PlaySoundCallback(model, playedPos, pronList, pronChannel))
        }
    }
}
