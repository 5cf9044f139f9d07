package welderex.hub

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/**
 * An options picker shown at the bottom of the screen over a dimmed background (built by
 * PickerViewBuilder): setData fills the wheels, show() attaches it to the decor view, the confirm
 * button reports the picked rows to the config's listener, back or a tap outside (when allowed)
 * closes it.
 */
class PickerPopupView(val context: Context) : View.OnClickListener {
    lateinit var config: PickerConfig
    lateinit var rootView: ViewGroup
    lateinit var contentContainer: ViewGroup
    lateinit var wheels: OptionsWheels
    var inAnim: Animation? = null
    var outAnim: Animation? = null
    private var dismissing = false

    val isShowing: Boolean
        get() = ::rootView.isInitialized && rootView.parent != null

    /** Back closes the picker while it is shown. */
    val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && isShowing) {
            dismiss()
            true
        } else false
    }

    /** A tap on the dimmed area closes the picker when the config allows it. */
    val touchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN && config.outSideCancelable) dismiss()
        false
    }

    fun setData(list1: List<*>?, list2: List<*>?, list3: List<*>?) {
        wheels.setPicker(list1, list2, list3)
    }

    fun setPicker(list1: List<*>?, list2: List<*>?, list3: List<*>?) = setData(list1, list2, list3)

    fun setSelectOptions(first: Int, second: Int = 0, third: Int = 0) = wheels.setCurrentItems(first, second, third)

    fun show() {
        if (isShowing) return
        dismissing = false
        config.decorView?.addView(rootView)
        inAnim?.let { contentContainer.startAnimation(it) }
        rootView.requestFocus()
    }

    fun dismiss() {
        if (!isShowing || dismissing) return
        dismissing = true
        val anim = outAnim
        if (anim == null) {
            removeNow()
            return
        }
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                rootView.post { removeNow() }
            }
        })
        contentContainer.startAnimation(anim)
    }

    private fun removeNow() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        dismissing = false
    }

    /** Reports the picked rows to the listener. */
    fun returnData() {
        val picked = wheels.currentItems()
        config.optionsSelectListener?.onPickerChanged(picked[0], picked[1], picked[2])
    }

    /** The default bar's buttons, told apart by their tags "submit" and "cancel". */
    override fun onClick(v: View?) {
        if (v?.tag == "submit") returnData()
        dismiss()
    }
}
