/*
 * Inserts spaces into the line before one that begins with characters TextCharUtils reports as
 * line-head characters, which changes where the text wraps. setCnWrapText and setEnWrapText set
 * the mode flag and post a WrapTextRunnable with the content. In Chinese mode, each onDraw finds
 * the first line past lastPaddedLine that needs padding. It pads the line before it, records the
 * line and returns, so later draws handle later lines one at a time. The selfEditing flag keeps
 * these edits from resetting the progress marker, which outside text changes clear.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.TextCharUtils
import welderex.hub.WrapTextRunnable

class AutoWrapTextView : AppCompatTextView {

    companion object {
        val TAG: String by lazy {
            AutoWrapTextView::class.java.simpleName
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    var cnWrapEnabled = false

    // Highest line whose previous line has already been padded for the current text.
    private var lastPaddedLine = 0
    /**
     * True only while onDraw replaces text itself, so onTextChanged can tell that edit apart from
     * new text.
     */
    private var selfEditing = false

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!selfEditing) {
            // New text from outside restarts padding from the top.
            lastPaddedLine = 0
        }
    }

    fun setCnWrapText(content: CharSequence?) {
        cnWrapEnabled = true
        // Runs later from the view's message queue, not right away; the two runnable constructors
        // take their arguments in opposite order.
        post(WrapTextRunnable(content, this))
    }

    fun setEnWrapText(content: CharSequence?) {
        cnWrapEnabled = false
        post(WrapTextRunnable(this, content))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);
        if (cnWrapEnabled) {
            try {
                val lineCnt: Int = lineCount;
                // A single line never wraps, so there is nothing to pad.
                if (text.isNullOrEmpty() || lineCnt <= 1) {
                    return;
                }
                for (line in 0 until lineCnt) {
                    try {
                        val lineStart: Int? = layout?.getLineStart(line)
                        val lineEnd: Int? = layout?.getLineEnd(line)
                        if (lineStart == null || lineEnd == null) {
                            WelderexLogApi.info(TAG, "setCnWrapText onDraw() line=$line lineStart=$lineStart lineEnd=$lineEnd exception continue!")
                            continue
                        }
                        if (line <= lastPaddedLine) {
                            continue
                        }
                        val prevLineStart = layout?.getLineStart(line - 1)
                        val prevLineEnd = layout?.getLineEnd(line - 1);
                        val str = editableText.subSequence(lineStart, lineEnd).toString()
                        if (str.isBlank() || prevLineStart == null || prevLineEnd == null) {
                            continue
                        }
                        // count the characters at the head of this line, skipping BOM characters
                        var preBlanks = 0
                        for (i in str.indices) {
                            if (TextCharUtils.isLineHeadChar(str[i], true)) {
                                preBlanks += 1
                            } else if ("\ufeff" == str[i].toString()) {
                                continue
                            } else {
                                break
                            }
                        }
                        if (preBlanks <= 0) {
                            continue
                        }
                        // pad the previous line with one space per counted character
                        val sb = StringBuilder()
                        val strToSb = editableText.subSequence(prevLineStart, prevLineEnd).toString()
                        for (i in strToSb.indices) {
                            sb.append(strToSb[i])
                            // Spaces go after the earliest breakable characters, one each, until
                            // the count runs out; with a count of 2, the first two breakable
                            // characters each get a following space.
                            if (preBlanks > 0 && TextCharUtils.isBreakableChar(strToSb[i].toString())) {
                                sb.append(" ")
                                preBlanks -= 1;
                            }
                        }
                        // No breakable character in the previous line means nothing was inserted,
                        // so the next line is tried.
                        if (sb.length == strToSb.length) {
                            continue
                        }
                        // Recorded before the edit so the draw after the replacement resumes past
                        // this line.
                        lastPaddedLine = line
                        selfEditing = true
                        // finally clears the flag even if replace throws; otherwise every later
                        // outside change would fail to reset lastPaddedLine.
                        try {
                            editableText.replace(prevLineStart, prevLineEnd, sb)
                        } finally {
                            selfEditing = false
                        }
                        // Only one line is padded per draw, because the edit makes the current
                        // line positions stale; the rest wait for the next draw.
                        return
                    } catch (exception: Exception) {
                        WelderexLogApi.exception(TAG, exception)
                    }
                }
            } catch (exception: java.lang.Exception) {
                WelderexLogApi.exception(TAG, exception)
            }
        }
    }
}
