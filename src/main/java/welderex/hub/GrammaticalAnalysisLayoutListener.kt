/*
 * Waits for the fragment's recommendation list to finish layout once, then shows or hides the
 * "more" entry depending on how many lines the Flexbox layout produced.
 */
package welderex.hub

import android.view.ViewTreeObserver
import com.google.android.flexbox.FlexboxLayoutManager
import com.welderex.lib.ai.ui.GrammaticalAnalysisFragment
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentAiGrammaticalAnalysisBinding
import com.welderex.log.api.WelderexLogApi

class GrammaticalAnalysisLayoutListener(val fragment: GrammaticalAnalysisFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The listener removes itself first, so later layout passes do not repeat the check.
     */
    override fun onGlobalLayout() {
        (fragment.binding!! as FragmentAiGrammaticalAnalysisBinding).recycleViewRecommend.viewTreeObserver.removeOnGlobalLayoutListener(this)

        WelderexLogApi.debug(
            fragment.TAG,
            "recycleViewRecommend.viewTreeObserver flexLines.size=${((fragment.binding!! as FragmentAiGrammaticalAnalysisBinding).recycleViewRecommend.layoutManager as FlexboxLayoutManager).flexLines.size}"
        )

        // more than two flex lines: the "more" entry is shown
        val isMore = ((fragment.binding!! as FragmentAiGrammaticalAnalysisBinding).recycleViewRecommend.layoutManager as FlexboxLayoutManager).flexLines.size > 2
        // With 3 or more flex lines, hideWordBreakDownLayout is called with false and the more
        // entry is made visible. With 2 or fewer, only the more entry is hidden.
        if (isMore) {
            GrammaticalAnalysisFragment.hideWordBreakDownLayout(fragment, false)
        }
        (fragment.binding!! as FragmentAiGrammaticalAnalysisBinding).includeMore.root.setVisible(isMore)
    }
}
