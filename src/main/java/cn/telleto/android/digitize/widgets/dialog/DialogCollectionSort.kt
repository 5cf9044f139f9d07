/*
 * Shows a small undimmed popup anchored at the top-left and pushed down by the "yOffset" argument,
 * with the entry of the stored sort code tinted in the theme color. onCreate reads the offset
 * before calling super, initView wires the radio group and tints the entry, and onActivityCreated
 * places the window. Checking any option only closes the popup and stores nothing.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import cn.telleto.android.digitize.databinding.DialogCollectionSortLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogCollectionSort : BaseViewBindingDialogFragment<DialogCollectionSortLayoutBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Both properties delegate to key "048_1" with default 10012, so they read and write the same
     * stored value; 10012 tints sortByTimeNear.
     */
    var sortType: Int by SharedPreferenceDelegate("048_1", 10012)
    var englishSortType: Int by SharedPreferenceDelegate("048_1", 10012)

    override fun getLayoutId() = R.layout.dialog_collection_sort_layout

    override fun setupViews() {
    }

    override fun initView() {
        binding!!.scbSortGroup.setOnCheckedChangeListener(
                this)

        // Highlight the entry of the stored sort type code
        when (sortType) {
            // A stored code outside 10010 to 10016 matches no branch and leaves every entry
            // untinted.
            10010 -> {binding!!.sortByPinyinAToZ.setTextColor(getColor(R.color.theme_color))}
            10011 -> {binding!!.sortByPinyinZToA.setTextColor(getColor(R.color.theme_color))}
            10012 -> {binding!!.sortByTimeNear.setTextColor(getColor(R.color.theme_color))}
            10013 -> {binding!!.sortByTimeDistant.setTextColor(getColor(R.color.theme_color))}
            10014 -> {binding!!.sortByFamiliarUp.setTextColor(getColor(R.color.theme_color))}
            10015 -> {binding!!.sortByFamiliarDown.setTextColor(getColor(R.color.theme_color))}
            10016 -> {binding!!.sortByRandom.setTextColor(getColor(R.color.theme_color))}
        }


    }

    /**
     * Set in onCreate from the "yOffset" argument, or 0 if that key is missing; it stays null when
     * no arguments were passed, and the !! in onActivityCreated then throws, so callers must pass
     * arguments.
     */
    var yOffset: Int? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val params = attributes
            // With top-left gravity, params.y counts down from the top edge, so a yOffset of 200
            // puts the popup 200px below it; dimAmount 0 leaves the screen behind undimmed.
            params.gravity = Gravity.LEFT or Gravity.TOP
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0f
            params.y = yOffset!!
            attributes = params

        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? {
        return null
    }

    /**
     * Any check change closes the dialog without reporting or storing the chosen entry.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val btn: RadioButton = group.findViewById(checkedId)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (arguments != null) {
            arguments?.getInt("xOffset", 0)
            yOffset = arguments?.getInt("yOffset", 0)
        }

        super.onCreate(savedInstanceState)
    }
}
