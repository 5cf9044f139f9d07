/*
 * Moves playedPos on by one and sends the pronunciation at the new position into the channel. It
 * does nothing once playedPos reaches the last index or the list is null.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord

import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Ref

internal suspend fun playNextPronInChannelFromArrayList(playedPos: Ref.IntRef,
                                                       pronList: java.util.ArrayList<DictWord.DictPronounce>?,
                                                       pronChannel: Channel<DictWord.DictPronounce>) {
    // A null list gives a bound of -1, so no position passes. For example, size 3 with playedPos 1
    // sends index 2.
    if (playedPos.element < ((pronList?.size ?: 0) - 1)) {
        pronList?.let {
            // A null entry is not sent, but playedPos still moves past it.
            pronList[++playedPos.element]?.let {
                pronChannel.send(it)
            }
        }

    }


}
