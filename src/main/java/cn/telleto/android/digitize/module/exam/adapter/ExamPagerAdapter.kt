package cn.telleto.android.digitize.module.exam.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.telleto.android.digitize.module.exam.fragment.ExamTestDetailCardFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestFinishFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.pojo.ExamQuizInfo
import welderex.hub.SwipeControlInterceptor

/**
 * The pages of the word exam (WordExamActivity's pager, bound as the layout's adapter): one page
 * per quiz of the list, by its phase: 1 the word card, 2 to 4 the choice questions, 5 the phrase
 * input; the end marker (no uwid) is the finish page. The pages read their uwid and phase from
 * "extra_page_uwid" / "extra_page_phase".
 */
class ExamPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /** Intercepts the pager's swipes (the activity sets its direction and swipe action). */
    val swipeController: SwipeControlInterceptor = ExamPageSwipeControllerFactory()

    var quizList: List<ExamQuizInfo?> = emptyList()
        private set

    fun setData(list: List<ExamQuizInfo?>?) {
        quizList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = quizList.size

    override fun getItemId(position: Int): Long {
        val quiz = quizList.getOrNull(position) ?: return position.toLong()
        return ((quiz.uwid ?: "").hashCode().toLong() shl 8) or (quiz.phase.toLong() and 0xff)
    }

    override fun containsItem(itemId: Long): Boolean = quizList.indices.any { getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val quiz = quizList.getOrNull(position)
        val uwid = quiz?.uwid
        if (quiz == null || uwid.isNullOrEmpty()) return ExamTestFinishFragment()
        val fragment = when (quiz.phase) {
            1 -> ExamTestDetailCardFragment()
            5 -> ExamTestMultiInputFragment()
            else -> ExamTestSelectionFragment()
        }
        fragment.arguments = bundleOf("extra_page_uwid" to uwid, "extra_page_phase" to quiz.phase)
        return fragment
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(swipeController)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnItemTouchListener(swipeController)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
