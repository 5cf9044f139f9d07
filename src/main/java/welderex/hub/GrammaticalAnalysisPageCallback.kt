package welderex.hub

import androidx.viewpager2.widget.ViewPager2
import com.welderex.lib.ai.ui.GrammaticalAnalysisActivity

/**
 * Keeps the grammar analysis screen's current sentence and its toolbar arrows in step with the page shown.
 */
class GrammaticalAnalysisPageCallback(private val activity: GrammaticalAnalysisActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.viewModel.curSentenceListIndex = position
        if (activity.viewModel.sentenceList != null) {
            activity.updateToolbarState()
        }
    }
}
