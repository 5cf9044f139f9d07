/*
 * Shows the short translation popup from its layout. onCreate reads a position offset, an above
 * flag and the translation text from the arguments before calling the base class, and initData and
 * setupViews add nothing.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import cn.telleto.android.digitize.module.base.BaseDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogReadingTranslate : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.layout_reading_translate_popup

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            arguments?.apply {
                // 偏移值
                getInt("yOffset", 0)
                getInt("xOffset", 0)
                getBoolean("isAbove", false)
                getString("bundle_translate_text")
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun setupViews() {

    }
}
