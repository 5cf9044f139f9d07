/*
 * Waits 300 ms on the calling coroutine, then passes all its arguments unchanged to
 * BaseViewModel.playNextSound, which puts a pause between one pronunciation ending and the next
 * one starting.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.widgets.AudioImageView

import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

internal suspend fun delayedPlayNextSound(iterator: Iterator<DictWord.DictPronounce>,
                                          model: BaseViewModel,
                                          activity: BaseActivity,
                                          audioViews: List<AudioImageView>,
                                          index: Ref.IntRef,
                                          uwid: String) {
    delay(300)
    BaseViewModel.playNextSound(iterator, model, activity, audioViews, index, uwid)
}
