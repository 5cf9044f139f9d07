package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.auth.ui.AdWebDetailActivity
import cn.telleto.android.digitize.pojo.BaseRequestBean
import org.json.JSONObject

/**
 * The personal data of the ad page's action [method] (its pages' route) came back: a failed
 * request shows the reload button, an answer without data the empty view; otherwise the data is
 * kept for the page (pushed to it when it has loaded) and the page is loaded.
 */
class NoticeObserver(val activity: AdWebDetailActivity, val method: String) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val bean = value as? BaseRequestBean
        if (bean == null || bean.state != 1) {
            activity.setViewState(showWeb = false, showReload = true, showEmpty = false, showLoading = false)
            return
        }
        val data = when (val sdata = bean.sdata) {
            is JSONObject -> sdata
            is Map<*, *> -> JSONObject(sdata)
            is String -> runCatching { JSONObject(sdata) }.getOrNull()
            else -> null
        }
        if (data == null) {
            activity.setViewState(showWeb = false, showReload = false, showEmpty = true, showLoading = false)
            return
        }
        activity.viewModel.pendingData = data
        activity.loadAdDetail()
    }
}
