/*
 * Top-level view helpers: appending clickable spans, building a ViewBinding by reflection from the
 * class's first generic type argument, and shortcuts for click handlers and visibility.
 */
package welderex.hub

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseAdapter
import com.welderex.log.api.WelderexLogApi

import java.lang.reflect.ParameterizedType

@JvmField
var sequence: Long = 0

/**
 * 追加内容，并在追加的范围上设置 [ActionSpan]
 */
 fun applySpan(
    builder: SpannableStringBuilder, onClick: (View) -> Unit, block: (SpannableStringBuilder) -> Unit
) {
    val dmSpan = ActionSpan(onClick)
    // Start is captured before block runs, so the span covers exactly what block appends, e.g.
    // length 5 plus "abc" gives range 5 to 8.
    val start = builder.length
    block(builder)
    builder.setSpan(dmSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 反射创建ViewBinding
 *
 * @return ViewBinding
 */
 fun Fragment.inflateFragmentBinding(
    inflater: LayoutInflater, parent: ViewGroup?
): ViewBinding? {
    try {
        val superClass = javaClass.genericSuperclass
        // Only the direct superclass is checked; if its first type argument is not a plain Class,
        // the cast throws, which is caught, and null is returned.
        if (superClass is ParameterizedType) {
            val vbClass = superClass.actualTypeArguments[0] as Class<*>
            val method = vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType!!
            )
            // Passes a null receiver because inflate is static, and false so the view is not
            // attached to parent.
            return method.invoke(null, inflater, parent, false) as ViewBinding
        }
    } catch (e: Throwable) {
        // Any failure is logged and ends in the null return below.
        WelderexLogApi.exception(javaClass.simpleName, e)
    }
    return null
}

fun AppBaseActivity.inflateActivityBinding(
    layoutInflater: LayoutInflater?
): ViewBinding? {
    try {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            val vbClass = superClass.actualTypeArguments[0] as Class<*>
            val method = vbClass.getMethod(
                "inflate", LayoutInflater::class.java
            )
            val binding = method.invoke(null, layoutInflater) as ViewBinding
            // Also sets the activity's content view as a side effect before returning the binding.
            setContentView(binding.root)
            return binding
        }
    } catch (e: Throwable) {
        WelderexLogApi.exception(javaClass.simpleName, e)
    }
    return null
}

fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun AppBaseAdapter.setDelayedAction(
    selectListener: (View, Int, Any?) -> Unit, delayMillis: Long
) {
    // Overwrites any listener already set on the adapter.
    listener = SizeBoundedCache(delayMillis, selectListener)
}

fun View.setVisible(visible: Boolean) {
    // False uses GONE rather than INVISIBLE, so the view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean {
    // Only VISIBLE counts; INVISIBLE and GONE both give false, and the parents' visibility is not
    // checked.
    return View.VISIBLE == visibility
}
