/*
 * Shows a small checkbox popup at a screen position supplied by the caller, with three boxes
 * pre-checked from a set of integer codes stored in shared preferences. onCreate reads the offsets
 * from the arguments. initViews ticks the box for each stored code and only then attaches the
 * listeners. onActivityCreated places the window at the offsets. Toggling any box closes the
 * dialog.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CompoundButton
import cn.telleto.android.digitize.databinding.DialogCollectionCheckSortLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

@Deprecated("old chinese dict use")
class DialogCollectionCheckSort : BaseViewBindingDialogFragment<DialogCollectionCheckSortLayoutBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set from the "xOffset" and "yOffset" arguments in onCreate. Both must be non-null by the
     * time onActivityCreated runs, because it dereferences them with !!.
     */
    var xOffset : Int? = null
    var yOffset : Int? = null

    // 10017 -- 繁体, 10018 -- 拼音, 10019 -- 释义
    private var checkType : Set<Int> by SharedPreferenceDelegate(
        "049_1", setOf(10017, 10018, 10019))
    override fun getLayoutId(): Int {
        return R.layout.dialog_collection_check_sort_layout
    }

    override fun initViews() {

        // Listeners are attached only after this loop, so setting isChecked here does not fire
        // onCheckedChanged and dismiss the dialog while it is being built.
        for (checkedType in checkType) {
            when (checkedType) {
                10017 -> {
                    binding.fantiCb.isChecked = true
                }
                10018 -> {
                    binding.pinyinCb.isChecked = true
                }
                10019 -> {
                    binding.defineCb.isChecked = true
                }
            }
        }

        binding.fantiCb.setOnCheckedChangeListener(this)
        binding.pinyinCb.setOnCheckedChangeListener(this)
        binding.defineCb.setOnCheckedChangeListener(this)
    }

    override fun setupViews() {

    }

    /**
     * With TOP|START gravity, x and y are offsets from the top-left corner. For example, yOffset
     * 300 puts the window's top at y 245.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window?.apply {
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置dialog的进入和退出动画
            setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.TOP or Gravity.START
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount=0.0f //设置相当于绘制一层灰色的透明度
            layoutParams.y = yOffset!!  - 55
            layoutParams.x = xOffset!!
            attributes = layoutParams
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when(buttonView.id) {
            R.id.fanti_cb -> {

            }
            R.id.pinyin_cb -> {

            }
            R.id.define_cb -> {

            }
        }
        // Runs whichever box changed, so a single toggle closes the dialog.
        dismiss()
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    /**
     * Arguments are read before super.onCreate runs. Without arguments, both offsets stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            xOffset = arguments?.getInt("xOffset", 0)
            yOffset = arguments?.getInt("yOffset", 0)
        }
        super.onCreate(savedInstanceState)
    }

}
