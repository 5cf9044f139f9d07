package welderex.hub

import cn.telleto.android.digitize.pojo.ExamQuizInfo
import com.welderex.framework.repo.db.pojo.AppPromotionInfo

/**
 * The app's list orders, by [kind]:
 * 3 promotions, newest (date) first; 5 collection sections by title (collect head) ascending,
 * 6 descending; 7 and 8 word exam pages by question type (phase) ascending, the end page last
 * (7 when the exam is loaded, 8 after a mastered word's pages are dropped or put back); 14 header
 * texts in natural order. [descending] reverses the natural order of
 * comparable keys.
 */
class ListOrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> (b as AppPromotionInfo).date.compareTo((a as AppPromotionInfo).date)
        5 -> compareTitles(a as ExpandableTitleItem, b as ExpandableTitleItem)
        6 -> compareTitles(b as ExpandableTitleItem, a as ExpandableTitleItem)
        7, 8 -> (a as ExamQuizInfo).phase.compareTo((b as ExamQuizInfo).phase)
        14 -> naturalOrder(a, b)
        else -> throw IllegalArgumentException("No list order of kind $kind")
    }

    private fun compareTitles(a: ExpandableTitleItem, b: ExpandableTitleItem): Int =
        (a.title ?: "").compareTo(b.title ?: "")

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun naturalOrder(a: Any?, b: Any?): Int = when {
            a == null && b == null -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any>).compareTo(b)
        }

        /** Natural order reversed (e.g. collect heads Z to A). */
        @JvmField
        val descending: Comparator<Any?> = Comparator { a, b -> naturalOrder(b, a) }
    }
}
