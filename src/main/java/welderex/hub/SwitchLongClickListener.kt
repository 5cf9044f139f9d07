package welderex.hub

import android.view.View

/**
 * Long-press handler of the app's embedded web pages (kind 7: the book-scan guide page): the long
 * press is consumed, so the web view shows no text-selection or context menu, as the other web
 * pages do with `{ true }`.
 */
class SwitchLongClickListener(val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
