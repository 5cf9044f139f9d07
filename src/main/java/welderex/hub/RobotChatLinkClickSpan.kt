package welderex.hub

import android.content.Context
import android.content.ContextWrapper
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter

/**
 * Stands over a link of a robot chat bubble (RobotChatListAdapter.makeClickableSpans). The chat
 * builds its links as `<a href=uwid>word</a>` (formats, idiom chain, synonyms ...), so a tap opens
 * that word's page; the input panel of the chat closes first, as for the adapter's other taps.
 * [inputType] is the input type of the bubble the link stands in.
 */
class RobotChatLinkClickSpan(
    private val urlSpan: URLSpan,
    private val adapter: RobotChatListAdapter,
    private val inputType: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val uwid = urlSpan.url
        if (uwid.isNullOrEmpty()) return
        val activity = findActivity(widget.context) ?: return
        (activity as? cn.telleto.android.digitize.module.robot.ui.RobotChatActivity)?.inputFragment?.hideInputPanel()
        BaseActivity.openWordPageByUwid(activity, uwid)
    }

    private fun findActivity(context: Context?): BaseActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is BaseActivity) return c
            c = c.baseContext
        }
        return null
    }
}
