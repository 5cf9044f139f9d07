package welderex.hub

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface
import org.json.JSONObject

/**
 * The suggestion page asks for its content panel of a character: the stroke panel of that key
 * opens (one at a time; the fragment closes it when it goes).
 */
class WebContentPopupListener(val fragment: SearchSuggestionFragment) : SuggestJsInterface.OnWebContentPopupListener {
    override fun onPopupContentPanel(data: String?) {
        if (data.isNullOrEmpty()) return
        val json = JSONObject(data)
        val key = json.optString("key").ifEmpty { json.optString("word") }
        if (key.isEmpty()) return
        fragment.strokeDialog?.dismiss()
        fragment.strokeDialog = AppDialogs.showStrokeShow(fragment, key, fragment.vvip)
    }
}
