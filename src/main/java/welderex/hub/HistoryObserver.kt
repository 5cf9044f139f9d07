package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.dict.ui.SearchEnglishHistoryFragment

/**
 * The search history list reads its first page again: kind 0 when the user's data was emptied
 * (the shared collection state), kind 1 when the search view model asks for a refresh.
 */
class HistoryObserver(val fragment: SearchEnglishHistoryFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0, 1 -> fragment.loadWordHistoryData(true)
        }
    }
}
