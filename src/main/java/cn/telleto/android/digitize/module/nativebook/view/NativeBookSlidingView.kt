package cn.telleto.android.digitize.module.nativebook.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import welderex.hub.OnTouchingLetterChangedListener

/**
 * The paper book's letter bar: the initials A to Z side by side. The letter of the current page is
 * drawn highlighted (setChoiceLetter); sliding a finger over the bar highlights the letter under
 * it, tells the listener and shows the letter in the bound text view.
 */
class NativeBookSlidingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = Array(26) { ('A' + it).toString() }

    /** Index of the highlighted letter, -1 for none. */
    private var choice = -1

    private var listener: OnTouchingLetterChangedListener? = null
    private var textView: TextView? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    /** The text view that shows the touched letter. */
    fun setTextView(textView: TextView?) {
        this.textView = textView
    }

    /** Highlights [letter] (case-insensitive); a letter outside A to Z clears the highlight. */
    fun setChoiceLetter(letter: String?) {
        choice = letters.indexOf(letter?.uppercase())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = (paint.fontSpacing * 1.6f).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = (width - paddingLeft - paddingRight) / letters.size.toFloat()
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        for (i in letters.indices) {
            paint.color = if (i == choice) Color.parseColor("#E6453C") else Color.parseColor("#666666")
            paint.isFakeBoldText = i == choice
            canvas.drawText(letters[i], paddingLeft + cellWidth * (i + 0.5f), baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cellWidth = (width - paddingLeft - paddingRight) / letters.size.toFloat()
        val index = if (cellWidth <= 0f) -1 else ((event.x - paddingLeft) / cellWidth).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index in letters.indices && index != choice) {
                    choice = index
                    listener?.onTouchingLetterChanged(letters[index])
                    textView?.text = letters[index]
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> performClick()

        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
