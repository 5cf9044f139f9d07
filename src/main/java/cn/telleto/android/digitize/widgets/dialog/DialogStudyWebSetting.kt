/*
 * Shows a bottom dialog where the user picks a study order and, when the view model has categories
 * for this dtype, a category. Both choices are kept in preferences whose keys include dtype.
 * initView restores the stored choices into each adapter's selectedValue and wires the clicks,
 * while initData builds the rows off the main thread and hands them to the adapters. Each click
 * saves its value right away, so the confirm button only closes the dialog and dismissCallback
 * runs.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.DialogStudyWebSettingLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import welderex.hub.TextPreferenceDelegate
import welderex.hub.SettingItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogStudyWebSetting(var dtype: String? = null) : BaseViewBindingDialogFragment<DialogStudyWebSettingLayoutBinding>() {
    /**
     * The key string is built once, when the instance is constructed, from dtype as it is then;
     * assigning dtype later does not change either key.
     */
    @JvmField val categoryKeyPref = TextPreferenceDelegate<Any>("135_$dtype", "")
    /**
     * With nothing stored, order reads "10016", which initData gives to every order title other
     * than "A->Z" and "Z->A".
     */
    @JvmField val orderKeyPref = TextPreferenceDelegate<Any>("study_order_setting_$dtype", "10016")
    private var dailyWordCategory: Any by categoryKeyPref
    private var order: Any by orderKeyPref
    @JvmField var settingAdapter: SettingAdapter? = null
    private val viewModel: HomeModelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeModelViewModel::class.java)
    }
    val categoryAdapter: SettingAdapter by lazy {
        SettingAdapter()
    }

    companion object {
        /** The two stored settings, as their delegates are handed them: 0 category, 1 order. */
        @JvmField val properties = arrayOf<kotlin.reflect.KProperty<*>>(DialogStudyWebSetting::dailyWordCategory, DialogStudyWebSetting::order)
    }

    /** Run when the dialog goes away (the page refreshes its study settings then). */
    var dismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_study_web_setting_layout
    }

    override fun initView() {
        binding.tvDialogSure.setOnClickListener {
            dismiss()
        }

        settingAdapter = SettingAdapter()
        // Selection is kept apart from the rows, so rows bound later by setNewData are highlighted
        // from this value. For example, a stored "10010" highlights the "A->Z" row.
        settingAdapter!!.selectedValue = order.toString()
        settingAdapter!!.notifyDataSetChanged()

        binding.rvStudyWebSetting.adapter = settingAdapter
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStudyWebSetting.layoutManager = layoutManager

        // The new key is saved at once, so closing the dialog any way keeps it.
        // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
        // drawn.
        settingAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = settingAdapter?.getItem(position)
            if (item is SettingItem) {
                settingAdapter?.selectedValue = item.key
                settingAdapter?.notifyDataSetChanged()
                order = item.key.toString()
            }
        }
        val info = viewModel.getHomeStructInfoByDtype(dtype.toString())
        val list = info?.list
        // When there are no categories, only the title is hidden; the category list still gets the
        // empty list built in initData.
        if (list.isNullOrEmpty()) {
            binding.tvStudySettingCategory.visibility = View.GONE
        } else {
            // A never-stored category reads as the default "", so the empty check below catches
            // it.
            categoryAdapter.selectedValue = dailyWordCategory.toString()
            categoryAdapter.notifyDataSetChanged()

            // No stored category yet: fall back to the first one
            if (categoryAdapter.selectedValue.isNullOrEmpty()) {
                // The first category key is taken and written back, so later reads of the
                // preference are no longer empty.
                categoryAdapter.selectedValue = info?.list?.firstOrNull()?.key
                categoryAdapter.notifyDataSetChanged()
                dailyWordCategory = categoryAdapter.selectedValue.toString()
            }

            binding.rvStudyWebCategory.adapter = categoryAdapter
            binding.tvStudySettingCategory.text = resources.getString(R.string.study_category_title)

            categoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = categoryAdapter.getItem(position)
                if (item is SettingItem) {
                    categoryAdapter.selectedValue = item.key
                    categoryAdapter.notifyDataSetChanged()
                    dailyWordCategory = item.key.toString()
                }
            }
        }
    }

    /**
     * Sets the window to sit at the bottom, span the full width, wrap its height and dim what is
     * behind it to 0.7.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM // 底部
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.dimAmount = 0.7f              // 设置背景暗度
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // dtype is read from the arguments before the base onCreate runs, so code reached from
        // there sees the argument value.
        dtype = arguments?.getString("extra_dtype")
        super.onCreate(savedInstanceState)
    }


    override fun initData() {
        val data = arrayListOf<MultiItemEntity>()
        val cateData = arrayListOf<MultiItemEntity>()
        // Both lists are filled on the IO dispatcher. setNewData runs only after withContext
        // returns, back on Main, so the adapters never see a list that is still being filled.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                resources.getStringArray(R.array.study_order_item).forEach {
                    val item = SettingItem()
                    item.title = it
                    // Titles are matched exactly. Any title other than the two arrows, including
                    // one spelled differently, maps to "10016".
                    item.key = if (it.equals("A->Z")) {
                        "10010"
                    } else if (it.equals("Z->A")) {
                        "10011"
                    } else {
                        "10016"
                    }
                    data.add(item)
                }
                val info = viewModel.getHomeStructInfoByDtype(dtype.toString())
                // Each entry's key becomes the stored value and its value becomes the shown title.
                if (!info?.list.isNullOrEmpty()) {
                    info?.list?.forEach {
                        val item = SettingItem()
                        item.key = it.key
                        item.title = it.value
                        cateData.add(item)
                    }
                }
            }
            settingAdapter?.setNewData(data)
            categoryAdapter.setNewData(cateData)
        }

    }

    override fun getDialogSize(): Triple<Int, Int, Float>? = null


    /**
     * Two row layouts, keyed by item type: 0 is a header row and 1 is a selectable row. Used for
     * both the order list and the category list.
     */
    inner class SettingAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

        @JvmField var selectedValue: String? = null

        init {
            addItemType(0, R.layout.dialog_study_web_setting_category_layout_bd)
            addItemType(1, R.layout.dialog_study_web_setting_content_layout)
        }

        override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    helper.setText(R.id.tv_study_setting_category, null)
                    // Only title_divider_line gets a different flag by position: false for the
                    // first row, true for any later one.
                    if (helper.layoutPosition == 0) {
                        helper.setGone(R.id.title_divider, false)
                        helper.setGone(R.id.title_divider_line, false)
                    } else {
                        helper.setGone(R.id.title_divider, false)
                        helper.setGone(R.id.title_divider_line, true)
                    }
                }
                1 -> {
                    val item = entity as? SettingItem
                    helper.setText(R.id.tv_setting_item_content, item?.title)
                    // Text color and checked state both come from the same comparison, so they
                    // always agree. A null selectedValue matches only an item whose key is also
                    // null.
                    if (selectedValue == item?.key) {
                        helper.setTextColor(R.id.tv_setting_item_content, ContextCompat.getColor(mContext, R.color.theme_color))
                    } else {
                        helper.setTextColor(R.id.tv_setting_item_content, ContextCompat.getColor(mContext, R.color.color_888888))
                    }
                    helper.setChecked(R.id.tv_setting_item_content, (selectedValue == item?.key))
                    // Registers the child click that reaches the setOnItemChildClickListener
                    // handlers set in initView. Without it, taps on a row do nothing.
                    helper.addOnClickListener(R.id.tv_setting_item_content)
                }
            }
        }
    }

}
