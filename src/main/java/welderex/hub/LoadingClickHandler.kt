package welderex.hub

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationLoadingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.asr.api.WelderexAppSpeechApi

/**
 * The click variable of the dictation loading page: "ready now" (tv_ready_now) stops listening and
 * goes on to the countdown at once; any other bound view starts the microphone check again.
 */
class LoadingClickHandler(private val fragment: DictationLoadingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_ready_now) {
            WelderexAppSpeechApi.onSpeechRecognizerEnd()
            navigateSafely(
                NavHostFragment.findNavController(fragment),
                R.id.action_dictationLoadingFragment_to_dictationCountDownFragment
            )
        } else {
            fragment.startSpeechRecognition()
        }
    }
}
