/*
 * A handwriting input panel: strokes drawn on the canvas feed a recognizer listener, and candidate
 * words appear in a two-column grid whose taps go through a callback router. The hasPendingInput
 * flag decides what backspace does. When it is set, backspace only wipes the current strokes and
 * candidates. Otherwise it also calls undo on the recognizer and tints the icon from the parent
 * input panel's search text. The canvas is released when the view is destroyed.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.telleto.android.digitize.databinding.FragmentInputHandwritingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.HandWriteWordAdapter
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.ui.fragment.AppInputPanelFragment

import welderex.hub.RadioGroupCheckListener
import welderex.hub.HandwritingInputHelper
import welderex.hub.HandwritingRecognizerListener
import welderex.hub.CallbackRouter

class HandWritingFragment : BaseViewBindingFragment<FragmentInputHandwritingBinding>(),
    View.OnClickListener {
    /**
     * Created in loadFragmentData and null before that, so every use goes through a safe-call
     * operator.
     */
    var adapter: HandWriteWordAdapter? = null
    var recognizer: HandwritingInputHelper? = null
    /**
     * When true, backspace clears only the canvas and candidate list and returns without calling
     * undo or touching the search text.
     */
    var hasPendingInput = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_handwriting
    }

    override fun loadFragmentData() {
        adapter = HandWriteWordAdapter(0)
        binding.recycleView.layoutManager = GridLayoutManager(activity, 2)
        binding.recycleView.adapter = adapter
        adapter?.setOnItemClickListener(CallbackRouter(this, 11))
    }

    override fun initViews() {
        binding.handCanvas.setHandwritingRecognizerListerner(HandwritingRecognizerListener(this))
        // The listener is attached before the group is checked below, so it receives the Chinese
        // selection even though the group is hidden.
        binding.rgLanguage.setOnCheckedChangeListener(RadioGroupCheckListener(this, 0))
        binding.handCanvas.mode = 1
        binding.rgLanguage.visibility = View.GONE
        binding.rgLanguage.check(R.id.rb_chinese)
        binding.ivBackspace.setOnClickListener(this)
    }

    override fun setupViews() {}
    /**
     * Resets the pending flag, the strokes and the candidates, then restores the theme tint on the
     * backspace icon.
     */
    fun clearCanvas() {
        hasPendingInput = false
        binding.handCanvas.clear()
        adapter?.setNewData(emptyList())
        binding.ivBackspace.setColorFilter(getColor(R.color.theme_color))
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_backspace) {
            if (hasPendingInput) {
                clearCanvas()
                return
            }
            clearCanvas()
            // The text comes from the parent panel's search view; a parent of any other type gives
            // null, which takes the hint-tint branch.
            val searchTxt = (parentFragment as? AppInputPanelFragment)?.let { it.searchView?.text.toString() }
            if (!searchTxt.isNullOrEmpty()) {
                recognizer?.undo()
                // A one-character text gets the hint tint and anything longer gets the theme tint;
                // for example "a" gives hint and "ab" gives theme.
                if (searchTxt.length > 0 && searchTxt.length == 1) {
                    binding.ivBackspace.setColorFilter(getColor(R.color.font_color_hint))
                } else {
                    binding.ivBackspace.setColorFilter(getColor(R.color.theme_color))
                }
            } else {
                binding.ivBackspace.setColorFilter(getColor(R.color.font_color_hint))
            }
            adapter?.setNewData(null)
            hasPendingInput = false
        }
    }

    override fun onDestroyView() {
        // The canvas is released before the superclass teardown, while the binding still refers to
        // it.
        binding.handCanvas.release()
        super.onDestroyView()
    }
}
