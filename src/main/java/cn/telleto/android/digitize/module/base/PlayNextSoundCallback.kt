/*
 * A callback that takes the name of a finished sound. When the name matches this pronunciation's,
 * it blocks the calling thread through delayedPlayNextSound's 300 ms pause and the playNextSound
 * call that follows, which chains playback through the shared iterator and index.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.widgets.AudioImageView

import kotlinx.coroutines.runBlocking

import kotlin.jvm.internal.Ref

internal class PlayNextSoundCallback(private val pron: DictWord.DictPronounce,
                                    private val iterator: Iterator<DictWord.DictPronounce>,
                                    private val model: BaseViewModel,
                                    private val activity: BaseActivity,
                                    private val audioViews: List<AudioImageView>,
                                    private val index: Ref.IntRef,
                                    private val uwid: String) : (String) -> Unit {

    override fun invoke(name: String) {
        // Names of other sounds are ignored, so only the end of this pronunciation moves the chain
        // on.
        if (name == pron.name) {//循环播放次音
            // runBlocking lets the non-suspending invoke call the suspend function, but it holds
            // the caller's thread for the whole delay.
            runBlocking {
                delayedPlayNextSound(iterator,
                        model,
                        activity,
                        audioViews,
                        index,
                        uwid)
            }
        }
    }
}
