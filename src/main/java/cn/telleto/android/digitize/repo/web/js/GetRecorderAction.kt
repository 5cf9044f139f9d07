/*
 * Starts a Chinese pronunciation evaluation for the word given by uwid if either of two
 * authorization checks passes. It derives a pinyin from the dictionary word and looks up
 * evaluation text for it in the ".evaluate" lexicon. It then records a statistics event and hands
 * recording to GetRecorderRecognitionCallback.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.repo.io.api.StatisticBuilder

import welderex.hub.ConcatUtils
import welderex.hub.VoidCallback

class GetRecorderAction(
    private val owner: WordPageJsInterface,
    private val uwid: String,
    private val successCallback: String
) : VoidCallback {
    override fun invoke() {
        // The purchase dialog is shown only when both checks fail.
        if (!WelderexAppAuthApi.isAuthorize("5410816", true) && !WelderexAppAuthApi.isAuthorize("5376768", false)) {
            owner.viewModel?.showPurchaseDialog(owner.context, 119)
            return
        }
        val dict = owner.viewModel?.getDictWordByUwid(uwid)
        val recoderPath = WelderexAppFileApi.getEvaluateRecordPath(uwid)
        dict?.let { dictWord ->
            val key = dictWord.key
            val py = dictWord.clearPy

            // Multi-reading words keep only the first reading; single characters drop the "_" separators
            val pinyin = when {
                // For example, "ab|cd" becomes "ab"; a py without "|" goes on to the next case.
                py != null && py.isNotEmpty() && py.contains("|") -> py.substring(0, py.indexOf("|"))
                // With a one-character key, "a_b" becomes "ab"; longer keys keep py as is.
                key != null && key.length == 1 -> py?.replace("_", "")
                else -> py
            }

            // An empty or null pinyin skips the lexicon lookup.
            val lexicon = if (pinyin != null && pinyin.isNotEmpty()) {
                ConcatUtils.getLexiconDao(".evaluate")?.getText(pinyin)
            } else {
                null
            }

            ConcatUtils.recordEvent(StatisticBuilder.handlerHolder, "app_401_wordeva")
            // The evaluation text falls back to the word key, then to an empty string, when no
            // lexicon text is found.
            WelderexAppSpeechApi.onSpeechEvaluatorStart(
                owner.context!!,
                "zh_cn",
                lexicon ?: dictWord.key ?: "",
                pinyin,
                recoderPath,
                GetRecorderRecognitionCallback(owner, recoderPath, uwid, successCallback)
            )
        }
    }
}
