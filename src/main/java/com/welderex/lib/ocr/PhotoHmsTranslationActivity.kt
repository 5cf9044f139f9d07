/*
 * Sends the recognised lines to the view model for translation, lists each line with its
 * translation under it, and saves the picture with both texts.
 */
package com.welderex.lib.ocr

import android.widget.TextView
import androidx.activity.viewModels
import com.welderex.lib.ocr.vm.PhotoEditViewModel
import com.welderex.lib.welderex_lib_ocr_recognition.R
import kotlin.reflect.KProperty

/**
 * 拍照翻译：拍一张或选一张图，识别出的每行文字连同译文逐行列出（译文由翻译服务给）；
 * 译好的图和文字存进拍照翻译记录（[PhotoEditViewModel.saveImageAfterTranslate]，[OcrHistoryActivity] 列出）。
 */
class PhotoHmsTranslationActivity : OcrPictureActivity() {

    companion object {
        /** The page's delegated properties (read by its task listeners, welderex.hub.CallbackAdapter). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PhotoHmsTranslationActivity::viewModel)
    }

    val viewModel: PhotoEditViewModel by viewModels()

    override fun onTextRecognized(lines: ArrayList<String>) {
        viewModel.translateHmsLabels(lines) { result ->
            val labels = result as Map<*, *>
            // An empty answer counts as a failure: the error is shown, and nothing is listed or
            // saved.
            if (labels.isEmpty()) {
                statusView.setText(R.string.net_requesting_error)
                return@translateHmsLabels
            }
            // Answers are keyed by line position as text, and a missing key gives an empty string;
            // for three lines with keys "0" and "2", the second translation is empty.
            val translated = lines.indices.map { labels["$it"]?.toString().orEmpty() }
            lines.forEachIndexed { i, line -> contentLayout.addView(TextView(this).apply { text = "$line\n${translated[i]}" }) }
            picture?.let { viewModel.saveImageAfterTranslate(it, lines.joinToString("\n"), translated.joinToString("\n")) }
        }
    }
}
