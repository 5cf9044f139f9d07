package welderex.hub

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the text of a search box to [handler] after each change (kind 1: the search pad, whose
 * handler is already debounced).
 */
class TextChangeDebounceListener(private val handler: (String?) -> Unit, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        handler(s?.toString())
    }
}
