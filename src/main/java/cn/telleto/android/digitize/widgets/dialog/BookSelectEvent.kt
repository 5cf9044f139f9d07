package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.io.Serializable

/**
 * The book chosen in DialogBookDefault, posted to the page under "SelectBook": the dictionary
 * type now saved as the default, the title shown for it and the book's own file content; a
 * choice made from a full book also carries its code, whether its source is a word (ci)
 * dictionary, the source's colour, code, title and dtype, the book's pattern and whether its
 * cover is shown.
 */
class BookSelectEvent @JvmOverloads constructor(
    val dtype: Int,
    val title: String?,
    val bookJson: String?,
    val code: Int = 0,
    val sourceIsCi: Boolean = false,
    val sourceColorId: Int = 0,
    val sourceCode: String? = null,
    val sourceTitleId: Int = 0,
    val sourceDtype: Int = 0,
    val pattern: String? = null,
    val showCover: Boolean = false
) : Serializable

/**
 * Posts [event] as the fragment result of [requestKey] (the event under the same key in the
 * result bundle); a page listening for the key receives it.
 */
fun FragmentManager.put(requestKey: String, event: Serializable) {
    setFragmentResult(requestKey, Bundle().apply { putSerializable(requestKey, event) })
}
