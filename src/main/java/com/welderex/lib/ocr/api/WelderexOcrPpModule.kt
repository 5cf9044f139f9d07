package com.welderex.lib.ocr.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welderex.lib.ocr.OcrRecognitionActivity
import com.welderex.lib.ocr.PhotoEditorActivity
import com.welderex.lib.ocr.PhotoHmsTranslationActivity
import com.welderex.lib.ocr.callback.OnAiHomeCallback
import com.welderex.lib.ocr.callback.OnPhotoSearchListener
import com.welderex.lib.ocr.callback.OnTranslationListener

/**
 * Entry of the OCR module: the host app binds its listeners here and opens the module's screens.
 */
object WelderexOcrPpModule {

    /** Handles the text the camera and the photo editor recognise. */
    @JvmStatic
    var photoTextSearchListener: OnPhotoSearchListener? = null
        private set

    @JvmStatic
    var translationListener: OnTranslationListener? = null

    @JvmStatic
    var aiHomeCallback: OnAiHomeCallback? = null

    @JvmStatic
    fun bindTextSearchListener(listener: OnPhotoSearchListener?) {
        photoTextSearchListener = listener
    }

    /** The camera screen that recognises text live. */
    @JvmStatic
    fun openOcrRecognition(context: Context) {
        start(context, Intent(context, OcrRecognitionActivity::class.java))
    }

    /** The photo screen: take or pick a picture, mark the text, look it up. */
    @JvmStatic
    @JvmOverloads
    fun openPhotoEditor(context: Context, listener: OnPhotoSearchListener? = null) {
        if (listener != null) {
            photoTextSearchListener = listener
        }
        start(context, Intent(context, PhotoEditorActivity::class.java))
    }

    @JvmStatic
    fun openPhotoHmsTranslation(context: Context) {
        start(context, Intent(context, PhotoHmsTranslationActivity::class.java))
    }

    /** The module draws with the host's theme: there is no theme of its own to provide. */
    @JvmStatic
    fun getModuleThemeProvider(): Int = 0

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
