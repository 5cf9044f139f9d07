package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.BookIndexWordInfo

/**
 * The letter column beside an index list. It draws its letters top to bottom, highlights the
 * current one, and while a finger moves over it tells the listener which letter (with the index
 * key and list position the letter stands for, where the headers came from a word list) is under
 * the finger.
 */
class QuickIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * [letter] is the letter touched, [pinyinKey] the header text it stands for (null for a plain
     * letter list), [position] the list position of that header (-1 for a plain letter list),
     * [first] is true for the touch that starts a gesture.
     */
    fun interface OnLetterUpdateListener {
        fun onLetterUpdate(letter: String, pinyinKey: String?, position: Int, first: Boolean)
    }

    private var letters: List<String> = DEFAULT_LETTERS
    private var keys: List<String?> = emptyList()
    private var positions: List<Int> = emptyList()
    private var touchIndex = -1
    private var listener: OnLetterUpdateListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }
    private val normalColor = Color.parseColor("#666666")
    private val selectedColor = Color.parseColor("#E64340")

    fun setOnLetterUpdateListener(listener: OnLetterUpdateListener?) {
        this.listener = listener
    }

    /** For callers that only need the letter. */
    fun setOnLetterUpdateListener(listener: (String) -> Unit) {
        this.listener = OnLetterUpdateListener { letter, _, _, _ -> listener(letter) }
    }

    /** For callers that need the letter and whether it starts the gesture. */
    fun setOnLetterUpdateListener(listener: (String, Boolean) -> Unit) {
        this.listener = OnLetterUpdateListener { letter, _, _, first -> listener(letter, first) }
    }

    /** Shows the given letters (their text) in order. */
    fun setBookIndexHeadersForList(list: List<*>?) {
        letters = list?.map { it.toString() } ?: emptyList()
        keys = emptyList()
        positions = emptyList()
        touchIndex = -1
        requestLayout()
        invalidate()
    }

    /** Shows one letter for each header row of the word list: its indicator, else its header. */
    fun setBookIndexHeadersForWord(words: List<BookIndexWordInfo>?) {
        val newLetters = ArrayList<String>()
        val newKeys = ArrayList<String?>()
        val newPositions = ArrayList<Int>()
        words?.forEachIndexed { index, info ->
            if (info.isHeader) {
                newLetters.add(info.indicator ?: info.header ?: "")
                newKeys.add(info.header)
                newPositions.add(index)
            }
        }
        letters = newLetters
        keys = newKeys
        positions = newPositions
        touchIndex = -1
        requestLayout()
        invalidate()
    }

    /**
     * Shows one letter for each header row of an index list: the row's indicator (else its
     * header), the letter the page looks the header up by. The page's view model is passed along
     * by the callers; the letters come from the rows alone.
     */
    fun setIndexData(viewModel: Any?, list: List<BookIndexInfo>?) {
        setBookIndexHeadersForList(list?.filter { it.isHeader }?.map { it.indicator ?: it.header ?: "" })
    }

    /** The same as [setIndexData], under the name the second-level index page uses. */
    fun bindData(viewModel: Any?, list: List<BookIndexInfo>?) = setIndexData(viewModel, list)

    /** The letter size in sp. */
    fun setFontSize(sizeSp: Int) {
        paint.textSize = sizeSp * resources.displayMetrics.scaledDensity
        requestLayout()
        invalidate()
    }

    /** Highlights [letter] (the current header's indicator) without telling the listener. */
    fun setSelectedChar(letter: String?) = setmTouchIndexSimple(letter)

    /** Highlights the given letter, as the list scrolls, without telling the listener. */
    fun setmTouchIndexSimple(letter: String?) {
        val index = letters.indexOf(letter)
        if (index != touchIndex) {
            touchIndex = index
            invalidate()
        }
    }

    private fun cellHeight(): Float =
        if (letters.isEmpty()) 0f else (height - paddingTop - paddingBottom).toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellHeight()
        if (cell <= 0f) return
        val x = width / 2f
        val fm = paint.fontMetrics
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == touchIndex) selectedColor else normalColor
            paint.isFakeBoldText = i == touchIndex
            val centerY = paddingTop + cell * i + cell / 2f
            canvas.drawText(letter, x, centerY - (fm.ascent + fm.descent) / 2f, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = (paint.textSize * 2).toInt() + paddingLeft + paddingRight
        val desiredHeight = (paint.textSize * 1.6f * letters.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cell = cellHeight()
        if (cell <= 0f) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = ((event.y - paddingTop) / cell).toInt().coerceIn(0, letters.size - 1)
                if (index != touchIndex || event.action == MotionEvent.ACTION_DOWN) {
                    touchIndex = index
                    invalidate()
                    listener?.onLetterUpdate(
                        letters[index],
                        keys.getOrNull(index),
                        positions.getOrElse(index) { -1 },
                        event.action == MotionEvent.ACTION_DOWN
                    )
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> performClick()
        }
        return true
    }

    companion object {
        private val DEFAULT_LETTERS = listOf(
            "↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
    }
}
