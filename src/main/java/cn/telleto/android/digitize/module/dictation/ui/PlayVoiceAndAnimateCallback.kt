/*
 * Completion callback for a word's voice playback: it logs whether playback succeeded, then
 * re-arms the fragment's auto-advance timer either way.
 */
package cn.telleto.android.digitize.module.dictation.ui

import com.welderex.log.api.WelderexLogApi

class PlayVoiceAndAnimateCallback(private val fragment: DictationPlayFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if(!success){
            WelderexLogApi.error(fragment.getLogTag(),"playVoiceAndAnimate:error!")
        }else{
            WelderexLogApi.error(fragment.getLogTag(),"playVoiceAndAnimate:RESULT!")
        }
        fragment.setTimeIntervalSubscriber()
    }
}
