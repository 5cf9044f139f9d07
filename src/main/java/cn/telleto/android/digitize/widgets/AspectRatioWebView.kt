/*
 * Replaces the web view's text-selection action menu with the titles in actionList, a single copy
 * entry. A tap on that entry runs a script that reads the page selection. Both startActionMode
 * overloads pass each new action mode to setupActionMenu. That method clears the menu, adds the
 * titles, attaches click listeners and stores the mode in actionMode. A tap runs onMenuItemClick,
 * which injects the script and then finishes and clears the stored mode. The script hands the
 * selected text to telleto.getSelectCallback, so the page needs an object by that name.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.daily.ui.DailyJielongFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.js.WelderexBaseInterface
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppContextHolder

class AspectRatioWebView : WelderexWebView {

    companion object {
        /**
         * Ignores which item was tapped, so every entry in the menu triggers the same selection
         * read and closes the menu.
         */
        @JvmStatic
        fun onMenuItemClick(view: AspectRatioWebView, item: MenuItem) {
            // The selected text comes back asynchronously through the page calling
            // telleto.getSelectCallback, not through a return value.
            view.getSelectedText()
            view.actionMode?.finish()
            // Once the field is cleared, a second call finds null and skips finish.
            view.actionMode = null
        }
    }

    private val TAG: String by lazy {
        AspectRatioWebView::class.java.simpleName
    }

    /**
     * Menu titles in display order; the init block fills it with the copy string before any
     * constructor body runs.
     */
    private val actionList: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    var actionMode: ActionMode? = null
    
    init {
        actionList.add(AppContextHolder.getAppContext().getString(R.string.title_copy))
    }

    constructor(application: BaseApplication, hbi: WelderexBaseInterface, fragment: DailyJielongFragment) : super(
        application, hbi, fragment
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        // When super starts no action mode, null is passed on and no menu is set up.
        val actionMode = super.startActionMode(callback) ?: return null
        setupActionMenu(actionMode)
        return actionMode
    }

    /**
     * Same wiring for the overload that takes a type, so a mode started through either overload
     * gets the custom menu.
     */
    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        val actionMode = super.startActionMode(callback, type) ?: return null
        setupActionMenu(actionMode)
        return actionMode
    }

    fun setupActionMenu(actionMode: ActionMode) {
        try {
            val menu: Menu = actionMode.menu
            this.actionMode = actionMode
            // Removes the items the web view put in the menu, so only the entries from actionList
            // remain.
            menu.clear()
            actionList.forEach {
                menu.add(it)
            }
            // Listeners are attached once all items exist; returning true marks the click as
            // handled, so the item's default handling does not run.
            for (i in 0 until menu.size()) {
                menu.getItem(i).setOnMenuItemClickListener {
                    onMenuItemClick(this, it)
                    true
                }
            }
            this.actionMode = actionMode
        } catch (e: Exception) {
            // A failure while building the menu is only logged; startActionMode still returns the
            // mode to its caller.
            WelderexLogApi.exception(TAG, e)
        }
    }

    private fun getSelectedText() {
        // The result callback is null because the value arrives through the page's bridge call;
        // the script tries window.getSelection, then document.getSelection, then the older
        // document.selection range.
        evaluateJavascript(
            "javascript:(function getSelectedText() {var txt;if (window.getSelection) {txt = window.getSelection().toString();} else if (window.document.getSelection) {txt = window.document.getSelection().toString();} else if (window.document.selection) {txt = window.document.selection.createRange().text;}telleto.getSelectCallback(txt);})()",
            null
        )
    }
}
