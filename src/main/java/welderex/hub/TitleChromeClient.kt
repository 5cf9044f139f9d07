package welderex.hub

import android.webkit.WebChromeClient
import android.webkit.WebView
import cn.telleto.android.digitize.module.set.ui.WebShowActivity

/**
 * The chrome client of a web page opened without a title (WebShowActivity, kind 5): the page's own
 * title goes into the toolbar once it is known.
 */
class TitleChromeClient(private val activity: WebShowActivity, private val kind: Int) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        when (kind) {
            5 -> activity.binding.includeToolbarLayout.tvToolbarTitle.text = title
        }
    }
}
