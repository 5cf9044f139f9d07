/*
 * Records touch strokes as integer x,y lists and draws them into one Path. Once the pen has stayed
 * up for RECOGNIZE_DELAY, it sends all strokes to the server for recognition. The request runs on
 * a worker thread, and its reply is parsed into AppHcrRequestData and handled back on the main
 * thread. requestSerial tags each request, and both clear and every newer request raise it, so
 * late replies are dropped. A new pen-down cancels the pending request, so a multi-stroke
 * character goes out as one request.
 */
package com.welderex.ocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.welderex.framework.R
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.repo.network.pojo.AppHcrRequestData
import com.welderex.log.api.WelderexLogApi
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner
import com.welderex.request.api.WelderexRequestClient

import org.json.JSONObject

/**
 * 手写板：记录笔迹并画出来，抬笔后稍等片刻把全部笔画（点串）交给服务器做手写识别，
 * 候选字通过 [AppHandwritingRecognizerListerner] 回调。
 */
class AppHandWritingBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 识别结果的接收者 */
    @JvmField
    var listener: AppHandwritingRecognizerListerner? = null

    /** 笔画结束与出错的接收者（与 [listener] 同一个对象） */
    @JvmField
    var recognizerListener: AppHandwritingRecognizerListerner? = null

    /** 识别模式，随请求发给服务器 */
    var mode: Int = defaultMode

    /** 识别范围，随请求发给服务器 */
    var range: Int = 0

    private var hint: String? = null
    /**
     * One list per stroke, stored flat as x0,y0,x1,y1,…; coordinates are truncated to Int.
     */
    private val strokes = ArrayList<ArrayList<Int>>()
    /**
     * The stroke being drawn; null between pen-up and the next ACTION_DOWN, and MOVE events that
     * arrive without one are ignored.
     */
    private var currentStroke: ArrayList<Int>? = null
    private val path = Path()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var requestSerial = 0
    private val recognizeTask = Runnable { recognize() }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // 6 dp, converted to pixels by the screen density.
        strokeWidth = 6f * resources.displayMetrics.density
    }
    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        // 16 sp, so it also follows the user's font scale.
        textSize = 16f * resources.displayMetrics.scaledDensity
    }

    fun setHandwritingRecognizerListerner(l: AppHandwritingRecognizerListerner?) {
        listener = l
        recognizerListener = l
    }

    fun setMode(mode: Int, range: Int) {
        this.mode = mode
        this.range = range
    }

    /** 清空笔迹，未完成的识别作废 */
    fun clear() {
        // Removing the scheduled task stops a request that has not started; raising the serial
        // makes the reply to one already in flight be dropped.
        mainHandler.removeCallbacks(recognizeTask)
        requestSerial++
        strokes.clear()
        currentStroke = null
        path.reset()
        invalidate()
    }

    /** 页面销毁时释放：清空并不再回调 */
    fun release() {
        clear()
        listener = null
        recognizerListener = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mainHandler.removeCallbacks(recognizeTask)
                // Stops scrolling parents from taking the gesture over mid-stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The stroke starts with the down point and joins strokes at once; later MOVE
                // events append to this same list.
                currentStroke = arrayListOf(x.toInt(), y.toInt()).also { strokes.add(it) }
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                currentStroke?.let {
                    it.add(x.toInt())
                    it.add(y.toInt())
                    path.lineTo(x, y)
                }
            }
            // CANCEL ends a stroke just like UP, so an interrupted gesture still leads to
            // recognition.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (currentStroke != null) {
                    currentStroke = null
                    recognizerListener?.onStrokeEnd()
                    // The next ACTION_DOWN removes this post, so the request fires only once the
                    // pen has stayed up for the full delay, e.g. up at 0 ms, down at 300 ms and up
                    // at 500 ms gives a single request at 1100 ms.
                    mainHandler.postDelayed(recognizeTask, RECOGNIZE_DELAY)
                }
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The hint is drawn only while the board has no strokes.
        if (strokes.isEmpty()) {
            hint?.let {
                // Centres the text vertically: ascent is negative, so e.g. ascent -15 and descent
                // 4 on a 200 px tall view give baseline 100 + 5.5 = 105.5.
                val baseline = height / 2f - (hintPaint.descent() + hintPaint.ascent()) / 2f
                canvas.drawText(it, width / 2f, baseline, hintPaint)
            }
        }
        canvas.drawPath(path, strokePaint)
    }

    /** 点串：每笔 x,y,x,y,…，笔与笔之间 -1,0，结尾 -1,-1 */
    private fun pointsText(): String {
        val sb = StringBuilder()
        for (stroke in strokes) {
            for (v in stroke) sb.append(v).append(',')
            sb.append("-1,0,")
        }
        // E.g. the strokes [[10,20,15,25],[30,40]] give 10,20,15,25,-1,0,30,40,-1,0,-1,-1.
        sb.append("-1,-1")
        return sb.toString()
    }

    private fun recognize() {
        if (strokes.isEmpty()) {
            return
        }
        // The serial is taken on the main thread before the worker starts, and it is compared
        // again on the main thread, so no other thread touches it.
        val serial = ++requestSerial
        val body = JSONObject().apply {
            put("points", pointsText())
            put("mode", mode)
            put("range", range)
        }.toString()
        WelderexAppThreadApi.executeTask {
            // A null answer, or text that parse cannot read as JSON, both leave data null and end
            // in the no-network error.
            val answer = WelderexRequestClient.requestNetData(HCR_URL, body, true, true)
            val data = answer?.let { parse(it) }
            mainHandler.post {
                if (serial != requestSerial) {
                    return@post
                }
                when {
                    data == null -> recognizerListener?.onError(context.getString(R.string.no_network))
                    // Success hands the candidate list to listener; a reply that parsed but did
                    // not succeed reports null candidates through recognizerListener.
                    data.isSuccess() -> listener?.onHcrResult(data.chars)
                    else -> recognizerListener?.onHcrResult(null)
                }
            }
        }
    }

    private fun parse(text: String): AppHcrRequestData? = try {
        val json = JSONObject(text)
        AppHcrRequestData().apply {
            state = json.optInt("state")
            msg = json.optString("msg")
            points = json.optString("points")
            // chars stays null when the reply has no chars array; otherwise each entry is read
            // with optString.
            chars = json.optJSONArray("chars")?.let { arr -> List(arr.length()) { arr.optString(it) } }
        }
    } catch (e: Exception) {
        WelderexLogApi.wLog("AppHandWritingBoardView->parse() failed ${e.message}")
        null
    }

    companion object {
        /** 默认识别模式 */
        @JvmField
        var defaultMode = 1

        /** 手写识别接口（相对服务器地址） */
        const val HCR_URL = "hcr/recognize"

        /** 抬笔后等待多久再识别（毫秒），期间落笔则继续等待 */
        private const val RECOGNIZE_DELAY = 600L

        /** 没有笔迹时在手写板中间显示的提示 */
        @JvmStatic
        fun showHint(view: AppHandWritingBoardView, hint: String?) {
            view.hint = hint
            view.invalidate()
        }
    }
}
