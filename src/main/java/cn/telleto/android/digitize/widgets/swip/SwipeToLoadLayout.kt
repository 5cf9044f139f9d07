package cn.telleto.android.digitize.widgets.swip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the word page content (refresh header, target, load-more footer). Nothing in
 * the app sets a refresh or load-more listener on it, so it lays its children out as a frame.
 */
class SwipeToLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
