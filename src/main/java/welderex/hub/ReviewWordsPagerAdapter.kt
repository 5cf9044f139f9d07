package welderex.hub

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.module.lesson.ui.StudyWordsIndexActivity

/**
 * The four tabs of the study-words index (all, new, review, learned): each tab is a review word
 * list of the source [sourceKey], filtered by its position.
 */
class ReviewWordsPagerAdapter(owner: StudyWordsIndexActivity, private val sourceKey: String) : FragmentStateAdapter(owner) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = ReviewWordsListFragment().apply {
        arguments = Bundle().apply {
            putString("argument_search_key", sourceKey)
            // 0 all, 1 new, 2 review, 3 learned.
            putInt("argument_filter_mode", position)
        }
    }
}
