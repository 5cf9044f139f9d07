/*
 * Sizes a view to the height of the system status bar so it takes up that space in a layout. The
 * constructor gives the view a default id and applies an optional background from the styled
 * attributes. It then reads the status bar height into a companion field that all instances share.
 * onMeasure retries that lookup while the shared value is still zero, then forces the measured
 * height to it and ignores the height spec.
 */
package cn.telleto.android.digitize.utils.systembar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppContextHolder
import welderex.hub.AppStyleables

class StatusBarViewPlaceHolder : View {

    companion object {
        /**
         * Shared by every instance; zero means the lookup has not produced a height yet, and
         * onMeasure treats that as a cue to try again.
         */
        private var statusBarHeight = 0
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only a view declared without an id gets statusbar_placeholder, so an id set in the
        // layout is kept.
        if (id == NO_ID) {
            id = R.id.statusbar_placeholder
        }
        val typedAttributes = context.obtainStyledAttributes(attrs, AppStyleables.StatusBarViewPlaceHolder)
        // Index 0 is the first attribute of the styleable; when it is absent the view is set
        // transparent instead of keeping any inherited background.
        val background = typedAttributes.getDrawable(0)
        if (background != null) {
            setBackground(background)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // The drawable has already been read, so the TypedArray can go back to the pool here.
        typedAttributes.recycle()
        statusBarHeight = getStatusBarHeight()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (statusBarHeight == 0) {
            statusBarHeight = getStatusBarHeight()
        }
        // Width follows the parent's spec as usual, but height is always the status bar height, so
        // a layout_height from XML has no effect.
        setMeasuredDimension(View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when no platform dimension has this name, and that gives a
        // height of 0.
        val statusBarHeightResId = AppContextHolder.getAppContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightResId > 0) {
            AppContextHolder.getAppContext().resources.getDimensionPixelSize(statusBarHeightResId)
        } else {
            0
        }
    }
}
