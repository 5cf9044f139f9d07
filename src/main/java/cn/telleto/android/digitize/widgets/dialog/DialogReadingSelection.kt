/*
 * Shows a floating popup of text-selection actions and highlight color buttons over the reading
 * screen. setupViews routes every button to onClick. onActivityCreated then reconfigures the
 * dialog window so it is transparent and undimmed, is placed from the top-left corner, and never
 * takes focus.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.telleto.android.digitize.databinding.LayoutReadingLongclickPopupBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogReadingSelection : BaseViewBindingDialogFragment<LayoutReadingLongclickPopupBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.layout_reading_longclick_popup

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun initData() {

    }

    override fun setupViews() {
        binding.tvReadPopSentence.setOnClickListener(this)
        binding.tvReadPopPara.setOnClickListener(this)
        binding.tvReadPopCopy.setOnClickListener(this)
        binding.tvReadPopSearch.setOnClickListener(this)
        binding.btnReadPopQuestion.setOnClickListener(this)
        binding.fabReadPopColor1.setOnClickListener(this)
        binding.fabReadPopColor2.setOnClickListener(this)
        binding.fabReadPopColor3.setOnClickListener(this)
        binding.fabReadPopColor4.setOnClickListener(this)
        binding.fabReadPopColorRemove.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog!! throws if this fragment is shown without a dialog.
        val window = dialog!!.window
        window?.attributes?.apply {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.ui_style_anim_dialog_fragment) //添加动画
            // With TOP or START gravity, the window's x and y are offsets from the screen's
            // top-left corner.
            gravity = Gravity.TOP or Gravity.START // 使用绝对坐标定位
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dimAmount = 0f
            y = 0
            // Assigning flags replaces every earlier flag, including any dim flag. NOT_FOCUSABLE
            // leaves key input with the window behind and lets touches outside the popup reach it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // 确保不阻止触摸事件
            // The edited attributes take effect only once they are written back to the window.
            window.attributes = this
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }
}
