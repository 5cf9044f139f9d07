/*
 * Fills the pull header and load-more footer with the previous and next words. loadIndexWords runs
 * first on the IO dispatcher and sets cachedWord, secondaryWord and the mode flag. The views are
 * then updated once withContext returns, on the caller's dispatcher, so the header and footer
 * always read the neighbours from that same run.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.text.TextUtils
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordPageFragment.loadHeaderAndFooterView(){
    // Determine if in vocabulary order mode:
    // the current word has to be in indexUwidListCache and that list has to hold more than one entry
    val isVocabularyOrder = Ref.BooleanRef()

    withContext(Dispatchers.IO) {
        loadIndexWords(isVocabularyOrder)
    }

    WelderexLogApi.info(
        getLogTag(),
        "activity.indexUwidListCache?.size = ${searchViewModel.indexUwidListCache}}"
    )

    // Swiping stays off when neither neighbour exists, since there is nothing to move to.
    if (cachedWord == null && secondaryWord == null) {
        setSwipeEnabled(false)
    } else {
        setSwipeEnabled(true)
    }
    // Update header and footer
    refreshHeader?.apply {
        val upWord = cachedWord?.word
        // The label reads as book unless the neighbours came from the vocabulary list.
        val type = AppContextHolder.getContext().getString(
            if (!isVocabularyOrder.element) R.string.lab_type_book else R.string.lab_type_vocabulary
        )
        word = upWord
        typeName = type
        // A null or empty previous word means the current word is the first one, so the title uses
        // the first-entry text and the word view is cleared.
        if (TextUtils.isEmpty(upWord)) {
            titleView!!.text = context.getString(R.string.detail_web_header_first, type)
            wordView!!.text = ""
        } else {
            wordView!!.text = WelderexAppStringApi.text2Html(upWord)
            titleView!!.text = context.getString(R.string.detail_web_header_release, type)
        }
    }
    loadMoreFooter?.apply {
        val nextWord = secondaryWord?.word
        val type = AppContextHolder.getContext().getString(
            if (!isVocabularyOrder.element) R.string.lab_type_book else R.string.lab_type_vocabulary
        )
        word = nextWord
        typeName = type
        // Same rule for the footer: no next word means the last entry.
        if (TextUtils.isEmpty(nextWord)) {
            titleView!!.text = context.getString(R.string.detail_web_footer_last, type)
            wordView!!.text = ""
        } else {
            titleView!!.text = context.getString(R.string.detail_web_footer_release, type)
            wordView!!.text = WelderexAppStringApi.text2Html(nextWord)
        }
    }
}
