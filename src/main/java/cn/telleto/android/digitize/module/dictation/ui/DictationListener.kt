package cn.telleto.android.digitize.module.dictation.ui

import android.view.View

/** What the dictation result list (DictationWordResultAdapter.dictationListener) tells its page. */
interface DictationListener {
    /** The auto-play row of the lesson header at [position] of the list ([view]) was tapped. */
    fun onHeaderClick(position: Int, view: View)
}
