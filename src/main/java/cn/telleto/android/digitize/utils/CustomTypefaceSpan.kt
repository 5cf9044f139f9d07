/*
 * A text span that applies a given typeface, a size in sp and an optional colour to the paint.
 * Both measuring and drawing go through applyStyle, so measured widths match the drawn text.
 */
package cn.telleto.android.digitize.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import welderex.hub.AppContextHolder

class CustomTypefaceSpan(family: String?, private val typeface: Typeface?,private val textSize: Float) : TypefaceSpan(family) {
    /**
     * Zero means no colour was given, so the paint keeps its own colour.
     */
    private var textColor = 0
    constructor(family: String?, type: Typeface?, textSize: Float, textColor: Int) : this(family, type, textSize) {
        this.textColor = textColor
    }

    override fun updateDrawState(ds: TextPaint) {

        applyStyle(ds, typeface ,textSize)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, typeface, textSize)
    }

    fun applyStyle(paint: TextPaint?, tf: Typeface?, textSize: Float) {
        val oldStyle: Int
        val old = paint?.typeface
        oldStyle = old?.style ?: 0
        // 新字体不具备的粗体、斜体用伪样式补上
        val fake: Int = oldStyle and (tf?.style ?: 0).inv()
        // fake keeps the style bits the old typeface had and tf lacks. For example, old
        // BOLD_ITALIC (3) with tf BOLD (1) gives 2, so only the italic skew is added.
        if (fake and Typeface.BOLD != 0 && paint != null) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0 && paint != null) {
            paint.textSkewX = -0.25f
        }
        if(textColor != 0 && paint != null){

            paint.color = textColor
        }
        if (paint != null) {
            val scaledDensity = AppContextHolder.getApplication().resources?.displayMetrics?.let {
                it.scaledDensity
            } ?: 1f
            // 14 sp at a scaledDensity of 2.0 gives 28.5, which is cut to 28 px.
            paint.textSize = (textSize * scaledDensity + 0.5f).toInt().toFloat()
        }
        paint?.typeface = tf
    }
}
