/*
 * View extensions for clicks, tinting and swipe sensitivity, plus coroutine helpers that delay or
 * drop calls. Each debounce or throttle helper keeps its pending Job inside the function it
 * returns, so that function should be created once and reused. The ViewHelper object exposes the
 * same helpers as static methods.
 */
package cn.telleto.android.digitize.utils

import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.telleto.android.digitize.R

import com.welderex.log.api.WelderexLogApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 通过setOnClickListener直接绑定二级回调
 */
fun View.setOnClick(callback: (Any?) -> Unit) {
    setOnClickListener { callback(it) }
}

/**
 * 节流 600 毫秒内连续点击只有第一次会有效
 */
fun View.setThrottledClick(callback: (Any?) -> Unit) {
    setTag(R.id.ui_android_ext_minimum_interval, 600L)
    setOnClickListener { view ->
        val lastClickTime = view.getTag(R.id.ui_android_ext_last_click_time) as Long? ?: -601L
        val minimumInterval = view.getTag(R.id.ui_android_ext_minimum_interval) as Long? ?: 600L
        val curClickTime = System.currentTimeMillis()
        // The time is stored even for dropped clicks.
        view.setTag(R.id.ui_android_ext_last_click_time, curClickTime)
        // Taps at 0, 500 and 1000 ms fire only once. Each tap is measured against the one just
        // before it, not against the last tap that fired.
        if (curClickTime - lastClickTime >= minimumInterval) {
            callback(view)
        }
    }
}

/**
 * Each call cancels the pending job, so f runs only after 100 ms pass with no further call.
 */
fun debounce(scope: CoroutineScope, f: () -> Unit):   () -> Unit {
    var job: Job? = null
    return {
        job?.cancel()
        job = scope.launch {
                delay(100)
                f()
        }
    }
}

/**
 * 适用于Fragment中的防抖函数封装
 */
fun debounceInFragment(fragment: CoroutineScope, callback: (String?) -> Unit): (String?) -> Unit {
    var job: Job? = null
    return { value ->
        job?.cancel()
        job = fragment.launch {
            delay(300) // 设置防抖的时间
            callback(value)
        }
    }
}

/**
 * Re-emits every upstream value and then runs action. If the upstream throws or is cancelled,
 * action is never reached.
 */
fun <T> Flow<T>.onCompleted(action : () -> Unit) : Flow<T> {
    return flow {
        collect { value -> emit(value) }
        action()
    }
}

/**
 * Uses reflection to make the drag four times longer before paging starts. Calling this twice
 * makes it sixteen times longer.
 */
fun reduceSwipeSensitivity(viewPager: ViewPager2) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(viewPager) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * 4) // 调整滑动阈值
}

fun ImageView.setImageTint(color: Int?) {
    try {
        val drawable = drawable
        if (drawable != null) {
            // A null color makes !! throw, and the catch only logs it, so the tint stays
            // unchanged.
            DrawableCompat.setTint(drawable, color!!)
        }
    } catch (e: Exception) {
        WelderexLogApi.exception("ImageView Tint", e)
    }
}

/**
 * 节流相关函数，600 毫秒内只以最新的参数执行一次
 */
fun throttleLatest(
    coroutineScope: CoroutineScope ,
    destinationFunction: (param: Any?) -> Unit
): (Any?) -> Unit {
    var throttleJob: Job? = null
    var latestParam: Any? = null
    // A null or finished job starts a 600 ms window, and calls inside it only replace latestParam.
    // For example, calls with a, b and c at 0, 200 and 500 ms give one run with c at 600 ms.
    val action : (Any?) -> Unit =  {
        latestParam = it
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(600)
                latestParam.let(destinationFunction)
            }
        }
    }
    return action
}

/**
 * The helpers above for callers that reach them through the ViewHelper name.
 */
object ViewHelper {
    @JvmStatic
    fun setOnClick(view: View?, callback: (Any?) -> Unit) {
        view?.setOnClick(callback)
    }

    @JvmStatic
    fun setClickListener(view: View?, callback: (Any?) -> Unit) {
        view?.setOnClick(callback)
    }

    @JvmStatic
    fun setImageTint(view: ImageView?, color: Int?) {
        view?.setImageTint(color)
    }

    /**
     * Runs f at most once per 600 ms, with the newest argument.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> throttleLatest(coroutineScope: CoroutineScope, f: (T) -> Unit): (T) -> Unit {
        // The cast back to T is unchecked, so a value of the wrong type fails only where f uses
        // it.
        val throttled = cn.telleto.android.digitize.utils.throttleLatest(coroutineScope) { f(it as T) }
        return { throttled(it) }
    }

    @JvmStatic
    @JvmName("throttleLatestWithResult")
    @Suppress("UNCHECKED_CAST")
    fun <T, R> throttleLatest(coroutineScope: CoroutineScope, f: (T) -> R): (T) -> Unit {
        // f's result is dropped. The JvmName is needed because both overloads erase to the same
        // JVM signature.
        val throttled = cn.telleto.android.digitize.utils.throttleLatest(coroutineScope) { f(it as T) }
        return { throttled(it) }
    }

    @JvmStatic
    fun debounce(scope: CoroutineScope, f: () -> Unit): () -> Unit =
        cn.telleto.android.digitize.utils.debounce(scope, f)

    @JvmStatic
    fun debounceInFragment(fragment: CoroutineScope, callback: (String?) -> Unit): (String?) -> Unit =
        cn.telleto.android.digitize.utils.debounceInFragment(fragment, callback)
}

