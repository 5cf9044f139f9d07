/*
 * Lists each recognised line as a check box and adds a query button that sends the checked lines,
 * as HmsApiTextResult, to the host's listener with searchCallback.
 */
package com.welderex.lib.ocr

import android.widget.Button
import android.widget.CheckBox

import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.bean.HmsApiTextResult
import com.welderex.lib.welderex_lib_ocr_recognition.R

/**
 * 拍照查词：拍一张或选一张图，识别出的每行文字列出来，勾选要查的行后交给宿主查询。
 */
class PhotoEditorActivity : OcrPictureActivity() {

    override fun onTextRecognized(lines: ArrayList<String>) {
        statusView.setText(R.string.ocr_module_mark_text)
        val boxes = lines.map { line -> CheckBox(this).apply { text = line } }
        boxes.forEach { contentLayout.addView(it) }
        contentLayout.addView(Button(this).apply {
            setText(R.string.title_query)
            setOnClickListener {
                // With nothing checked, every line is sent; for example, if none of three boxes is
                // checked, all three go.
                val marked = boxes.filter { it.isChecked }.ifEmpty { boxes }.map { HmsApiTextResult(it.text.toString()) }
                WelderexOcrPpModule.photoTextSearchListener?.onTextHmsResult(this@PhotoEditorActivity, marked, searchCallback)
            }
        })
    }
}
