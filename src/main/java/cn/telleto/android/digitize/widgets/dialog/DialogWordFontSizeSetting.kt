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
        val fontSizePreference = TextPreferenceDelegate("word_font_size_chn", 20)
        var fontSize: Int by fontSizePreference
        // Attached before check(id), so the initial selection also reaches the listener.
        val chkListener = FontSizeCheckListener(this, fontSizePreference)
        binding.radioGroup.setOnCheckedChangeListener(chkListener)
        // The stored value is a point size (the size the word detail setting and the word page
        // read), 16 to 26 in steps of 2 for btn_0 to btn_5. The default 20, and any size not
        // listed here, selects btn_2.
        val id = when(fontSize) {
            16 -> R.id.btn_0
            18 -> R.id.btn_1
            22 -> R.id.btn_3
            24 -> R.id.btn_4
            26 -> R.id.btn_5
            else -> R.id.btn_2   // 默认中
        }
        binding.radioGroup.check(id)
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    companion object {

        val TAG by lazy { "DialogWordFontSizeSetting" }
    }
}
