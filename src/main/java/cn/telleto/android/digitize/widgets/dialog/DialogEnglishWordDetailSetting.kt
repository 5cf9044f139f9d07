/*
 * Dialog for the English word detail settings: three switches, a font size radio group, and a
 * theme tab with a preview icon. setupViews loads each control from its preference delegate before
 * attaching the listeners. The tab listener saves the chosen theme itself and swaps the preview.
 * onActivityCreated styles the dialog window and sizes it for landscape tablets. onClick either
 * dismisses the dialog or opens the icon for the saved theme in ImageShowActivity.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogEnglishWordDetailSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity
import cn.telleto.android.digitize.pojo.InsideImage
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.FontSizeCheckListener
import welderex.hub.OnTabSelectListener
import com.welderex.log.api.WelderexLogApi
import welderex.hub.TextPreferenceDelegate
import welderex.hub.SwitchCheckedListener

class DialogEnglishWordDetailSetting : BaseViewBindingDialogFragment<LayoutDialogEnglishWordDetailSettingBinding>(), View.OnClickListener {

    companion object {
        private val TAG by lazy { DialogEnglishWordDetailSetting::class.java.simpleName }
    }

    /**
     * Each delegate takes a preference key and a default, and every read of the property calls the
     * delegate. So onClick uses the theme saved by the latest tab selection, not a value cached at
     * setup.
     */
    var wordThemeType by SharedPreferenceDelegate("043_01", 0)
    var wordHideDef by SharedPreferenceDelegate("046", true)
    var wordShowNativeBook by SharedPreferenceDelegate("047", true)
    var wordShowZhuyin by SharedPreferenceDelegate("047_1", true)

    /**
     * Indexed by theme position, with the grey icon at 0 and the green one at 1. So any value used
     * to index it must be 0 or 1.
     */
    val themeIcons = listOf(R.drawable.english_setting_grey, R.drawable.english_setting_green)

    override fun getLayoutId(): Int = R.layout.layout_dialog_english_word_detail_setting

    override fun setupViews() {
        binding.apply {
            fabClose.setOnClickListener(this@DialogEnglishWordDetailSetting)

            ivThemeShow.setOnClickListener(this@DialogEnglishWordDetailSetting)

            // Each switch gets its stored value before its listener is attached, so this first
            // assignment is never reported. Each listener gets a different index, 0, 1 or 2.
            switchDaiti.isChecked = wordHideDef
            switchDaiti.setOnCheckedChangeListener(SwitchCheckedListener(this@DialogEnglishWordDetailSetting, 0))

            switchLingjian.isChecked = wordShowNativeBook
            switchLingjian.setOnCheckedChangeListener(SwitchCheckedListener(this@DialogEnglishWordDetailSetting, 1))

            switchZhuyin.isChecked = wordShowZhuyin
            switchZhuyin.setOnCheckedChangeListener(SwitchCheckedListener(this@DialogEnglishWordDetailSetting, 2))

            // The radio group listener writes the selected size through the same preference
            val fontSizePreference = TextPreferenceDelegate("word_font_size_eng", 20)
            // Read once here, only to choose which button starts checked.
            val fontSize by fontSizePreference
            radioGroupFont.setOnCheckedChangeListener(FontSizeCheckListener(fontSizePreference, 0))
            // Stored sizes map to buttons in steps of 2 from 16 to 26. For example, 22 checks
            // rb_large, while any other value, such as 19 or 0, falls back to rb_standard, the
            // same button as the default 20. The listener is attached first, so a change made by
            // this check() also reaches it.
            radioGroupFont.check(
                    when(fontSize) {
                        16 -> R.id.rb_small
                        18 -> R.id.rb_middle
                        20 -> R.id.rb_standard
                        22 -> R.id.rb_large
                        24 -> R.id.rb_xlarge
                        26 -> R.id.rb_xllarge
                        else -> R.id.rb_standard
                    }
            )

            // The tab titles come from this string array, and each tab position is used directly
            // as an index into themeIcons.
            val array = resources.getStringArray(R.array.english_array_skin_select)
            wordThemeTypeTab.setTabData(array)
            wordThemeTypeTab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    WelderexLogApi.info(getLogTag(), "onTabSelect() position=$position")
                    // The theme is saved before the preview icon changes; themeIcons must hold an
                    // entry for every tab position.
                    wordThemeType = position
                    ivThemeShow.setImageResource(themeIcons[position])
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // Restores the saved tab and its preview. The stored value must be 0 or 1, or the
            // themeIcons lookup throws IndexOutOfBoundsException.
            wordThemeTypeTab.currentTab = wordThemeType
            ivThemeShow.setImageResource(themeIcons[wordThemeType])
        }
    }

    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog!! requires the Dialog to exist by this callback. Changes to windowParams are
        // applied by assigning them back to attributes at the end.
        dialog!!.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
                val windowParams = attributes
                // Width defaults to the full screen. On a landscape tablet it becomes half the
                // screen width, so 2400 px gives 1200.
                windowParams.width =         WindowManager.LayoutParams.MATCH_PARENT
                BaseApplication.apiInitializer.run{
                    if (isLandscapeTablet()) {
                        windowParams.width = (resources.displayMetrics.widthPixels * 0.5).toInt()
                    }
                }

                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                windowParams.dimAmount = 0.7f
                attributes = windowParams
            }
        }
    }

    /**
     * Both size values come from the screen height, not its width. On a portrait tablet they
     * shrink to 70 percent using integer math, so 2000 px gives 1400.
     */
    override fun getDialogSize(): Triple<Int, Int, Float> {
        var width = resources.displayMetrics.heightPixels
        BaseApplication.apiInitializer.run{
            if (isPortraitTablet()) width = width * 70 / 100
        }
        return Triple(width, width, 0.7f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_close -> {
                dismiss()
            }
            // Builds a one-image list holding the icon for the currently saved theme, so
            // extra_postion 0 points at its only entry.
            R.id.iv_theme_show -> {
                val images = arrayListOf<InsideImage>().apply {
                    add(InsideImage().also { it.res = themeIcons[wordThemeType] })
                }

                val intent = Intent(context, ImageShowActivity::class.java)
                intent.putExtra("extra_type", 1)
                intent.putExtra("extra_support_touch_finish", true)
                intent.putExtra("IMAGE_SCALETYPE", 1)
                intent.putExtra("extra_postion", 0)
                intent.putExtra("extra_images", images)
                startActivity(intent)
            }
        }
    }
}
