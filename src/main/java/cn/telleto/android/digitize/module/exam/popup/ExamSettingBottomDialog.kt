/*
 * Bottom sheet that edits the exam page settings object held in the binding's info variable and
 * saves it as JSON when closed. The language chips write into that object. The finish button
 * closes the sheet through dismiss, so the save also runs on that path.
 */
package cn.telleto.android.digitize.module.exam.popup

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.telleto.android.digitize.databinding.LayoutExamSettingDialogBinding
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import welderex.hub.TextPreferences

import unnamed.GsonProvider

class ExamSettingBottomDialog constructor(context: Context) : BottomSheetDialog(context) {
    lateinit var binding: LayoutExamSettingDialogBinding
    var key: String? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_exam_setting_dialog, null, false)
        binding = checkNotNull(DataBindingUtil.bind(view))
        setContentView(view)
        binding.tvExamSettingFinish.setOnClickListener {
            dismiss()
        }
        // Only the two language chips change defLang. If info has not been set, the safe calls
        // make the change a no-op.
        binding.cgExamSettingLanguage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chip_exam_lang_cn -> {
                    binding.info?.defLang = 7
                }
                R.id.chip_exam_lang_en -> {
                    binding.info?.defLang = 8
                }

            }
        }
    }

    override fun dismiss() {
        // The preference name is the prefix plus key, so key should be set before dismissal; a
        // null key gives the suffix "null". The save happens before super.dismiss() closes the
        // sheet.
        TextPreferences.putString("exam_page_settings_$key", GsonProvider.getGson().toJson(binding.info)?.toString() ?: "")
        super.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
