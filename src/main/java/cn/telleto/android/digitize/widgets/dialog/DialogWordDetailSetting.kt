/*
 * Builds the settings dialog for word definitions: three switches, a font-size radio group, a
 * two-column grid of theme icons and a row that opens the book order dialog. setupViews loads each
 * control from its stored value before attaching its listener, then posts updateRowVisibility so
 * rows follow the dictionary type in the arguments. That type is also passed on to DialogBookSort,
 * whose save callback is relayed through onSortChanged.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogWordDetailSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.DensityUtil
import welderex.hub.DeviceHelper
import welderex.hub.FontSizeCheckListener
import welderex.hub.TextPreferenceDelegate
import welderex.hub.SettingSwitchListener
import welderex.hub.ThemeOptionAdapter
import welderex.hub.setVisible
import kotlin.Triple

/**
 * 释义设置弹窗
 */
class DialogWordDetailSetting:
    BaseViewBindingDialogFragment<LayoutDialogWordDetailSettingBinding>(),
    View.OnClickListener {

    var wordThemeZici: Int by SharedPreferenceDelegate("043_01", 0)

    //释义默认隐藏
    var wordHideDef: Boolean by SharedPreferenceDelegate("046", true)

    //领见显示系统内置
    var wordShowNativeBook: Boolean by SharedPreferenceDelegate("047", true)

    //多音字注音显示
    var wordShowZhuyin: Boolean by SharedPreferenceDelegate("047_1", true)

    /**
     * These two icons are the grid's data; with two columns they fill one row.
     */
    private val iconResIds = listOf(
        R.drawable.english_setting_grey,
        R.drawable.english_setting_green
    )

    private val viewModel: BaseViewModel by activityViewModels()

    private var adapter: ThemeOptionAdapter? = null

    /** Told when the book order edited from this dialog has been saved. */
    var onSortChanged: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_word_detail_setting
    }

    /**
     * Read once from the arguments; null when there are no arguments or no "extra_key_dtype" key.
     */
    private val dictType: String? by lazy { arguments?.getString("extra_key_dtype") }

    fun updateRowVisibility(){
        // With no dictionary type both rows stay as inflated; "21003" shows both rows, "21004"
        // shows only the native book row, and any other type hides both.
        if (!dictType.isNullOrEmpty()) {
            //音标显示
            binding.llShowPhoneticLetters.setVisible(dictType == "21003")
            //领见文库
            binding.llShowNativeBook.setVisible(dictType == "21003" || dictType == "21004")
        }

    }

    override fun setupViews(){
        binding.tvDictSort.text = WelderexAppStringApi.text2Html(getString(R.string.book_dict_setting))
        binding.llDictSort.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)

        //释义默认隐藏
        binding.switchShiyi.apply {
            // The checked state is set before the listener is attached, so loading the stored
            // value never reaches SettingSwitchListener; the index 0, 1 or 2 tells the three
            // switches apart.
            isChecked = wordHideDef
        }.setOnCheckedChangeListener(SettingSwitchListener(this, 0))

        //领见文库显示系统内置
        binding.switchLingjian.apply {
            isChecked = wordShowNativeBook
        }.setOnCheckedChangeListener(SettingSwitchListener(this, 1))

        //多音字注音
        binding.switchZhuyin.apply {
            isChecked = wordShowZhuyin
        }.setOnCheckedChangeListener(SettingSwitchListener(this, 2))

        // 释义字号大小
        val fontSizePreference = TextPreferenceDelegate("word_font_size_chn", 20)
        var fontSize: Int by fontSizePreference
        // The listener is attached before check(id), so the initial selection also passes through
        // FontSizeCheckListener.
        binding.radioGroupFont.setOnCheckedChangeListener(FontSizeCheckListener(fontSizePreference, 1))
        // For example, a stored 22 selects rb_large, while the default 20 or an unlisted size such
        // as 19 selects rb_standard.
        val id = when(fontSize) {
            16 -> R.id.rb_small
            18 -> R.id.rb_middle
            22 -> R.id.rb_large
            24 -> R.id.rb_xlarge
            26 -> R.id.rb_xllarge
            else -> R.id.rb_standard   // 默认标准
        }
        binding.radioGroupFont.check(id)


        adapter = ThemeOptionAdapter(this)
        binding.recycleView.layoutManager = GridLayoutManager(context, 2)
        binding.recycleView.adapter = adapter
        adapter?.setNewData(iconResIds)

        // Posted, so it runs on the view's message queue after setupViews has returned.
        binding.scrollView.post { updateRowVisibility() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val attr = it.attributes
            attr.dimAmount = 0.7f   //设置dialog背景的透明度
            it.attributes = attr
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        // Tablets get two thirds of the screen width and phones the full width, less 20dp. A
        // 1200px tablet screen gives 800px minus 20dp; the height wraps its content.
        val width = if (DeviceHelper.getInstance().isTablet()) {
            resources.displayMetrics.widthPixels * 2 / 3
        } else {
            resources.displayMetrics.widthPixels
        }
        //高度不要撑满
        return Triple(width - DensityUtil.dp2px(context, 20f), WindowManager.LayoutParams.WRAP_CONTENT, 0.7f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_dict_sort -> {

                // With no activity nothing is shown, but this dialog is still dismissed below.
                activity?.let { fragmentActivity ->
                    DialogBookSort().apply {
                        arguments = Bundle().apply {
                            putString("extra_key_dtype", dictType)
                        }
                        show(fragmentActivity.supportFragmentManager, "DialogBookSort")
                    }
                }?.apply {
                    // The relay reads this dialog's onSortChanged only when DialogBookSort calls
                    // it, so a callback assigned later is still used.
                    onSortChanged = {
                        this@DialogWordDetailSetting.onSortChanged?.invoke()
                    }
                }

                dismiss()
            }

            R.id.fab_close -> dismiss()
        }

    }

    companion object {

        val TAG by lazy { "DialogWordDetailSetting" }
    }
}
