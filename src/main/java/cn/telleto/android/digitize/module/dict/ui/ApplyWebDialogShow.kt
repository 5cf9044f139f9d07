/*
 * Switches the word screen into or out of a web-dialog state: the toolbar mask, the toolbar menu
 * status, the status bar colour and ViewPager swiping all follow the show flag.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View

import cn.telleto.android.digitize.databinding.ActivityWordViewpageBinding

/**
 * 网页弹窗显示或隐藏时，切换工具栏遮罩、状态栏颜色与翻页可用状态。
 */
fun WordPagesActivity.applyWebDialogShow(show: Boolean, hideListener: (() -> Unit)?) {
    (binding as ActivityWordViewpageBinding).includeToolbarLayout.toolbarMask.visibility = if (show) View.VISIBLE else View.GONE
    this.updateToolbarMenuStatus(show)
    // The mask's tap listener is installed only when showing. A tap hides the mask, restores the
    // status bar colour and calls hideListener.
    if (show) {
        (binding as ActivityWordViewpageBinding).includeToolbarLayout.toolbarMask.setOnClickListener {
            (binding as ActivityWordViewpageBinding).includeToolbarLayout.toolbarMask.visibility = View.GONE
            updateStatusBarColor(false)
            hideListener?.invoke()
        }
        this.updateStatusBarColor(true)
    }
    (binding as ActivityWordViewpageBinding).viewPager.setUserInputEnabled(!show)
}
