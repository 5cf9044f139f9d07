/*
 * Adapts a (Boolean) -> Unit callback to WordPagesActivity.onWordDataReady, ignoring the Boolean.
 */
package cn.telleto.android.digitize.module.dict.ui

/**
 * 回调：数据准备就绪后通知页面。
 */
class WordDataReadyCallback(private val activity: WordPagesActivity) :
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        WordPagesActivity.onWordDataReady(activity)
    }
}
