/*
 * Handles the OCR dialog's buttons, with the role fixed by clickType at construction: close or
 * reset, capture, or flashlight toggle.
 */
package welderex.hub

import android.view.View
import com.welderex.framework.base.AppBaseActivity
import com.welderex.lib.ocr.ImageCapturedCallback
import com.welderex.lib.ocr.OcrTextRecognitionDialogFragment
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.bean.TranslationRequestType

/**按钮的点击动作
 * @param   clickType       按钮类型
 *  0：     相机模式下关闭,否则重置
 *  1：     拍照识别
 *  其他：   切换闪光灯
 */
class OcrDialogClickListener(val fragment: OcrTextRecognitionDialogFragment, val clickType: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment){
            run {
                when(clickType) {
                    0 -> {
                        // If cameraMode is false or still unset (null), the dialog calls
                        // resetState instead of dismissing.
                        if (viewModel.cameraMode.value == true) {
                            dismiss()
                        } else {
                            resetState()
                        }
                    }
                    1 -> {
                        // Capture goes ahead unless the check returns exactly false. With no
                        // translationListener set, the safe call yields null, which is not false,
                        // so the picture is taken. The host activity must be an AppBaseActivity
                        // for the cast to succeed.
                        if (WelderexOcrPpModule.translationListener?.onUserAuthCheck(
                                activity as AppBaseActivity,
                                TranslationRequestType.OCR
                            ) != false) {
                            // If imageCapture is null, nothing happens. Otherwise the result goes
                            // to an ImageCapturedCallback built with this dialog fragment.
                            imageCapture?.takePicture(
                                cameraExecutor, ImageCapturedCallback(this)
                            )
                        }
                    }
                    else -> {
                        toggleFlashlight()
                    }
                }
            }
        }
    }
}
