package cn.telleto.android.digitize.module.dictation.ui

/** What the dictation result list (DictationWordResultAdapter.dictationListener) tells its page. */
interface DictationListener {
    /** The auto-play button of the lesson header at [position] of the list was tapped. */
    fun onAutoPlay(position: Int)
}
