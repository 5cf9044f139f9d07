package cn.telleto.android.digitize.module.dict.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The label above (previous word) and below (next word) the word page: a title line ("This is the
 * first word of the book", "Previous word in the vocabulary" ...) and the word itself. The word
 * page fills [titleView] and [wordView] and keeps the shown [word] and the list's [typeName].
 */
class WordSwipeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The word the label leads to; null or empty at the ends of the list. */
    var word: String? = null

    /** Name of the list the words come from (book or vocabulary). */
    var typeName: String? = null

    var titleView: TextView? = TextView(context)
    var wordView: TextView? = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        titleView?.gravity = Gravity.CENTER
        wordView?.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(wordView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
