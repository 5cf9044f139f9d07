package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.LayoutDialogFontSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.FontSizeCheckListener
import welderex.hub.TextPreferenceDelegate
import kotlin.Triple

/**
 *  单字释义字号大小
 */
class DialogWordFontSizeSetting : BaseViewBindingDialogFragment<LayoutDialogFontSettingBinding>() {

    override fun getLayoutId() = R.layout.layout_dialog_font_setting

    fun updateRowVisibility() {
    }

    override fun setupViews() {
        val fontSizePreference = TextPreferenceDelegate("word_font_size_chn", 2)
        var fontSize: Int by fontSizePreference
        // Attached before check(id), so the initial selection also reaches the listener.
        val chkListener = FontSizeCheckListener(this, fontSizePreference)
        binding.radioGroup.setOnCheckedChangeListener(chkListener)
        // Here the stored value is an index from 0 to 5. The default 2, and any value outside that
        // range, selects btn_2.
        val id = when(fontSize) {
            0 -> R.id.btn_0
            1 -> R.id.btn_1
            3 -> R.id.btn_3
            4 -> R.id.btn_4
            5 -> R.id.btn_5
            else -> R.id.btn_2   // 默认中
        }
        binding.radioGroup.check(id)
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    companion object {

        val TAG by lazy { "DialogWordFontSizeSetting" }
    }
}
