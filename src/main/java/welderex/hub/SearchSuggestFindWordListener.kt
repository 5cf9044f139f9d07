package welderex.hub

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface

/**
 * A suggestion opened its word page: the input panel of the search page (or of the search pad)
 * is put away.
 */
class SearchSuggestFindWordListener(val fragment: SearchSuggestionFragment) : SuggestJsInterface.OnSuggestFindWordListener {
    override fun onWordPage(uwid: String) {
        (fragment.activity as? WordSearchActivity)?.hideInputPanel()
        (fragment.parentFragment as? WordSearchPadFragment)?.getInputPanelFragment()?.hideInputPanel()
    }
}
