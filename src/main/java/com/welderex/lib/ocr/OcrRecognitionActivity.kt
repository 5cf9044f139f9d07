package com.welderex.lib.ocr

import com.welderex.lib.ocr.api.WelderexOcrPpModule

/**
 * 拍照识字：拍一张或选一张图，识别出的文字全部交给宿主查询。
 */
class OcrRecognitionActivity : OcrPictureActivity() {

    override fun onTextRecognized(lines: ArrayList<String>) {
        WelderexOcrPpModule.photoTextSearchListener?.onTextResult(this, lines, searchCallback)
    }
}
