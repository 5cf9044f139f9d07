/*
 * Does the same as the ArrayList version for a non-null list: it pre-increments playedPos and
 * sends that entry, suspending until the channel accepts it.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord

import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Ref

internal suspend fun playNextPronInChannelFromList(playedPos: Ref.IntRef,
                                                  pronList: List<DictWord.DictPronounce>,
                                                  pronChannel: Channel<DictWord.DictPronounce>) {
    // An empty list gives a bound of -1. If playedPos starts at -1, index 0 is sent first.
    if (playedPos.element < (pronList.size - 1)) {
        val pron = pronList[++playedPos.element]
        pronChannel.send(pron)
    }

}
