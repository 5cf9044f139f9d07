package com.welderex.lib.ocr

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The capture callback of the camera dialog's take-picture button: the captured frame goes to the
 * clip dialog, back on the main thread.
 */
class ImageCapturedCallback(private val fragment: OcrTextRecognitionDialogFragment) :
    ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        // Converted before closing; closing frees the ImageProxy for the next capture.
        val bitmap = image.toBitmap()
        image.close()
        fragment.lifecycleScope.launch {
            fragment.showPictureClipDialog(bitmap)
        }
    }
}
