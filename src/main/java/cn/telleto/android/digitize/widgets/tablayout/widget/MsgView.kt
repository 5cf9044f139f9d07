package cn.telleto.android.digitize.widgets.tablayout.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A red round badge showing a count (or a dot when empty).
 */
class MsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val badge = GradientDrawable()

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        badge.setColor(Color.parseColor("#F6404F"))
        background = badge
    }

    /**
     * Colour of the badge.
     */
    override fun setBackgroundColor(color: Int) {
        badge.setColor(color)
        background = badge
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        badge.cornerRadius = minOf(w, h) / 2f
    }
}
