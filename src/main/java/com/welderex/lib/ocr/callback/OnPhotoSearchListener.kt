package com.welderex.lib.ocr.callback

import android.graphics.Bitmap
import com.welderex.framework.base.AppBaseActivity
import com.welderex.lib.ocr.bean.FirebaseVisionImageLabel
import com.welderex.lib.ocr.bean.HmsApiTextResult

/**
 * The host app's handler of what the OCR screens recognise: it looks the text up and shows it.
 * [getDtype] is the dictionary type sent with the module's requests.
 */
interface OnPhotoSearchListener {
    fun getDtype(): String

    fun onTextHmsResult(activity: AppBaseActivity, result: List<HmsApiTextResult>, we: ((b: Boolean) -> Unit)?)

    fun onTextResult(activity: AppBaseActivity, result: ArrayList<String>, we: ((b: Boolean) -> Unit)?)

    fun onTranslateResult(activity: AppBaseActivity, lebels: List<FirebaseVisionImageLabel>, we: ((b: Boolean) -> Unit)?)

    fun onOcrFail()

    fun onToturialImage(): Bitmap?
}
