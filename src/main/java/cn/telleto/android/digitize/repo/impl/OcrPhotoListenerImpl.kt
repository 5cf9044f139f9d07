package cn.telleto.android.digitize.repo.impl

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.lib.ocr.paddle.OcrResultModel
import welderex.hub.DialogFactory
import welderex.hub.StringChecker
import welderex.hub.StringUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OcrPhotoListenerImpl {
    /**
     * Loaded on first use by either search; while it yields null, both searches return without
     * ever calling resultDismissCallback.
     */
    private val daoLocalDict = lazy { StringUtils2.loadLexiconDao(".dict") }

    companion object {
        /**
         * Identity transform, so the HMS strings are joined the same way as the OCR labels.
         */
        private val OnTextHmsResultLabel = { it: String -> it }
    }

    private suspend fun searchHmsResult(
        result: List<String>,
        resultDismissCallback: ((Boolean) -> Unit)?,
        activity: AppBaseActivity
    ) {
        // A linked set drops repeated words but keeps their first-seen order for the dialog.
        val resultList = linkedSetOf<String>()
        if (daoLocalDict.value != null) {
            resultList.addAll(
                searchWords(
                    result.distinct().joinToString(transform = OnTextHmsResultLabel)
                )
            )
            val allResult =
                StringChecker.filterUwids(WelderexAppEnvApi.gtypeId.toString(), resultList.toList())
            // An empty filtered list reports false at once, on the calling dispatcher.
            if (allResult.isNotEmpty()) {
                // True reaches the callback only when the dialog is dismissed, and never if no
                // dialog is returned.
                withContext(Dispatchers.Main) {
                    StatisticBuilder.onEvent("app_213")
                    wordDialog = DialogFactory.showWordShowMultiChn(activity, ArrayList(allResult))
                        ?.apply {
                            onDismiss = { resultDismissCallback?.invoke(true) }
                        }
                }
            } else resultDismissCallback?.invoke(false)
        }
    }

    /**
     * 查找结果
     */
    private suspend fun searchResult(
        result: ArrayList<OcrResultModel>,
        resultDismissCallback: ((Boolean) -> Unit)?,
        activity: AppBaseActivity
    ) {
        val resultList = linkedSetOf<String>()
        if (daoLocalDict.value != null) {
            // The distinct results' labels are joined with the default ", " separator into one
            // query.
            resultList.addAll(
                searchWords(
                    result.distinct().joinToString(transform = { it.label })
                )
            )
            val allResult =
                StringChecker.filterUwids(WelderexAppEnvApi.gtypeId.toString(), resultList.toList())

            if (allResult.isNotEmpty()) {
                // Unlike searchHmsResult, no statistic event is sent here.
                withContext(Dispatchers.Main) {
                    wordDialog = DialogFactory.showWordShowMultiChn(activity, ArrayList(allResult))
                        ?.apply {
                            onDismiss = { resultDismissCallback?.invoke(true) }
                        }
                }
            } else resultDismissCallback?.invoke(false)
        }
    }
}
