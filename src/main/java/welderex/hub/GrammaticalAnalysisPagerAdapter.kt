/*
 * Supplies the grammar analysis pager with one fragment per sentence. Each fragment is built from
 * the sentence text at its position, and the page count is the size of [sentences].
 */
package welderex.hub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welderex.lib.ai.ui.GrammaticalAnalysisFragment

/**
 * The pages of the grammar analysis screen: one [GrammaticalAnalysisFragment] a sentence.
 */
class GrammaticalAnalysisPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * The page count and each page's text are read from this list whenever the pager asks.
     */
    var sentences: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = sentences.size

    override fun createFragment(position: Int): Fragment = GrammaticalAnalysisFragment.newInstance(sentences[position])
}
