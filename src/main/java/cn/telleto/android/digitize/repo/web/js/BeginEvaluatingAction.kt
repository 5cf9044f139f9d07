/*
 * Starts an English pronunciation evaluation for the word given by uwid. If the authorization
 * check fails, it shows a purchase dialog instead. Recording, scoring and reporting back are left
 * to BeginEvaluatingRecognitionCallback.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppAuthApi

import welderex.hub.FileUtils
import welderex.hub.VoidCallback

class BeginEvaluatingAction(
    private val owner: WordPageJsInterface,
    private val uwid: String,
    private val successCallback: String
) : VoidCallback {
    override fun invoke() {
        if (!WelderexAppAuthApi.isAuthorize("5376768", true)) {
            owner.viewModel?.showPurchaseDialog(owner.context, 119)
            return
        }
        // If the view model or the word lookup gives null, no evaluation starts and no JavaScript
        // callback is made.
        val dictWord = owner.viewModel?.getDictWordByUwid(uwid)
        val recoderPath = FileUtils.getRecordPath(uwid)
        dictWord?.let { dict ->
            WelderexAppSpeechApi.onSpeechEvaluatorStart(
                owner.context!!,
                "en_us",
                dict.key ?: "",
                null,
                recoderPath,
                BeginEvaluatingRecognitionCallback(recoderPath, owner, uwid, successCallback)
            )
        }
    }
}
