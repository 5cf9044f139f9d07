package welderex.hub

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.widgets.QuickIndexBar

/**
 * Callback router; [kind] says which role runs on [target]:
 * 19 the letter bar of the book's second-level index (IndexSecondLevelFragment): the touched letter
 * shows in the floating indicator, the grid jumps to its section, and the indicator hides 800 ms
 * after the last touch.
 * 10 the control of a SpeechRecognizer (HuaweiSpeechRecognizer.getControl()): when it is hidden (audio focus lost)
 * the recognition stops.
 * The dictation wrong-words rows hold one as their callback router.
 */
class HubCallbackRouter(val target: Any?, val kind: Int) : QuickIndexBar.OnLetterUpdateListener, ShowHideCallback {

    private val hideIndicator = Runnable {
        val fragment = target as IndexSecondLevelFragment
        (fragment.binding as FragmentBookIndexBinding).tvIndexIndicator.visibility = View.GONE
    }

    override fun onLetterUpdate(letter: String, pinyinKey: String?, position: Int, first: Boolean) {
        when (kind) {
            19 -> {
                val fragment = target as IndexSecondLevelFragment
                val binding = fragment.binding as FragmentBookIndexBinding
                binding.tvIndexIndicator.text = letter
                binding.tvIndexIndicator.visibility = View.VISIBLE
                // A plain letter list has no position (-1): only the indicator shows then.
                if (position >= 0) {
                    (binding.recycleView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                }
                // Only the latest touch schedules the hide.
                fragment.handler.removeCallbacks(hideIndicator)
                fragment.handler.postDelayed(hideIndicator, 800L)
            }
        }
    }

    override fun onHide() {
        when (kind) {
            10 -> (target as SpeechRecognizer).stopRecognition()
        }
    }

    override fun onShow() {
    }
}
