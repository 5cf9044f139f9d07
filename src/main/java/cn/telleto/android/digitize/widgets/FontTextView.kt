package cn.telleto.android.digitize.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.telleto.android.digitize.repo.system.ResourceBuilder

/**
 * A text view in the app's icon/text font (font/hei.ttf of the current gtype), falling back to the
 * system font when the font is not there.
 */
class FontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            runCatching { ResourceBuilder.loadTypeface("font/hei.ttf") }.getOrNull()?.let { typeface = it }
        }
    }
}
