/*
 * Finds the words before and after the current uwid and stores them in cachedWord and
 * secondaryWord, with their uwids in the view model; the flag tells whether they came from the
 * cached index list or from the word's own prev and next links.
 */
package cn.telleto.android.digitize.module.dict.ui

import kotlin.jvm.internal.Ref

internal suspend fun WordPageFragment.loadIndexWords(isVocabularyOrder: Ref.BooleanRef){
    val list: MutableList<String?>? = searchViewModel.indexUwidListCache
    val index = list?.indexOf(currentUwid) ?: -1
    isVocabularyOrder.element = !list.isNullOrEmpty() && index >= 0 && list.size > 1

    isVocabularyOrder.element.let {
        if (it) {
            if (index >= 0) {
                val prevUwid: String? = if (index >= 1) list?.get(index - 1) else null
                searchViewModel.prevUwid = prevUwid
                cachedWord = if (prevUwid == null) null else searchViewModel.getDictWordByUwid(prevUwid)

                // With three entries and index 2, 2 >= 2 gives no next word; index 1 gives
                // list[2].
                val nextUwid: String? = if (index >= (list?.size ?: 0) - 1) null else list?.get(index + 1)
                searchViewModel.nextUwid = nextUwid
                secondaryWord = if (nextUwid != null) searchViewModel.getDictWordByUwid(nextUwid) else null
            }
        } else {
            val dict = searchViewModel.getDictWordByUwid(currentUwid)
            cachedWord = if (dict?.prev.isNullOrEmpty()) null else searchViewModel.getDictWordByUwid(dict!!.prev)
            // The uwid is read from the loaded word, so a failed lookup also leaves prevUwid null.
            searchViewModel.prevUwid = cachedWord?.uwid
            secondaryWord = if (dict?.next.isNullOrEmpty()) null else searchViewModel.getDictWordByUwid(dict!!.next)
            searchViewModel.nextUwid = secondaryWord?.uwid
        }
    }
}
