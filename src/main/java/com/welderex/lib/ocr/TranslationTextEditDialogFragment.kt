/*
 * Shows a full-screen dialog for editing recognized text, pre-filled from the last history entry
 * in an activity-scoped view model. On finish, non-empty text not ending in a newline or Chinese
 * period is saved as a manual edit and the floating ball is hidden. Other text, including empty,
 * is sent for translation and the ball is shown. Both paths close the floating window and then the
 * dialog.
 */
package com.welderex.lib.ocr

import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.welderex.framework.base.AppBaseViewBindingDialogFragment
import com.welderex.lib.welderex_lib_ocr_recognition.R
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentTranslateEditBinding
import com.welderex.lib.ocr.vm.TextCompareViewModel

class TranslationTextEditDialogFragment : AppBaseViewBindingDialogFragment<FragmentTranslateEditBinding>() {

    /**
     * Scoped to the activity, so edits and translation requests reach the same state other screens
     * observe.
     */
    private val viewModel: TextCompareViewModel by activityViewModels()

    override fun getDialogParams(): Triple<Int, Int, Float> {
        return Triple(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 1.0f)
    }

    override fun setupListeners() {
        val binding = viewBinding!!
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.tvEditFinish.setOnClickListener {
            val text = binding.etEdit.text.toString()
            // isNotEmpty must be checked first because last() throws on an empty string.
            if (text.isNotEmpty() && text.last() != Constants._SYMBOL_NEWLINE && text.last() != Constants._SYMBOL_PERIOD_CHINESE) {
                binding.btnTranslate.text = getString(R.string.custom_translate_editor_show_text)
                viewModel.triggerUserTranslateEdits(text, Constants.USER_MANUAL)
                TextTranslateEditorFloatingBall.dismissWindow()
                viewModel.triggerFloatingBallVisibility(Constants.IS_FLOATING_HIDE)
                dismiss()
                // Returning here keeps a manual edit from also being sent for translation.
                return@setOnClickListener
            }
            val finalLangCode = viewModel.finalLangCode
            // For example, "zh_CN" yields "zh" and "en" stays "en", giving "zh_auto" or "en_auto".
            val fromLang = if (!org.apache.commons.lang3.StringUtils.contains(finalLangCode, "_")) {
                finalLangCode
            } else {
                org.apache.commons.lang3.StringUtils.substringBefore(finalLangCode, "_")
            }
            viewModel.translateToCurrentLanguage("${fromLang}_auto", text)
            TextTranslateEditorFloatingBall.dismissWindow()
            viewModel.triggerFloatingBallVisibility(Constants.IS_FLOATING_SHOW)
            dismiss()
        }
    }

    override fun observeHistory() {
        viewModel.historyList.observe(viewLifecycleOwner) { sourceLanguageArray ->
            val binding = viewBinding ?: return@observe
            if (!sourceLanguageArray.isNullOrEmpty()) {
                // Only the last element is shown.
                val t = sourceLanguageArray[sourceLanguageArray.size - 1]
                binding.etEdit.setText(t.textEdit)
            } else {
                binding.etEdit.setText("")
            }
            // Focus is requested so the user can start typing without tapping the field.
            binding.etEdit.isFocusableInTouchMode = true
            binding.etEdit.isFocusable = true
            binding.etEdit.requestFocus()
        }
    }
}
