/*
 * Shows the full translation popup and chooses its typeface from the language argument before
 * calling the base class onCreate. The translated and original texts are read from the same
 * arguments.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import cn.telleto.android.digitize.module.base.BaseDialogFragment
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogReadingTranslateFull : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.layout_reading_translate_full_popup

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            arguments?.let {
                val text = it.getString("bundle_translate_text")
                val originText = it.getString("bundle_original_text")
                val language = it.getString("bundle_language") ?: ""
                // Only the exact value "cn" loads the song typeface. A missing bundle_language
                // becomes an empty string and, like any other value, loads the hei typeface.
                if (language == "cn") {
                    ResourceBuilder.loadTypeface("font_21136/song.ttf")
                } else {
                    ResourceBuilder.loadTypeface("font_21136/hei.ttf")
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }
}
