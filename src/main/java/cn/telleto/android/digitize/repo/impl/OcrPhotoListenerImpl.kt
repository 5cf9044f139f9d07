/*
 * Takes text recognized from the camera, looks its words up in the local lexicon and shows any
 * matches in a multi-word dialog. onTextHmsResult and onTextResult each log the batch and hand it
 * to an IO coroutine, and both paths end in searchHmsResult. searchHmsResult joins the texts, runs
 * searchWords against daoLocalDict and filters the words. On the main thread it then shows the
 * dialog and keeps it in wordDialog. While that dialog is visible, new batches are dropped, and
 * the caller's callback gets false when no word survives the filter.
 */
package cn.telleto.android.digitize.repo.impl

import android.graphics.Bitmap
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowMultiChn
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.lib.ocr.callback.OnPhotoSearchListener
import com.welderex.lib.ocr.bean.HmsApiTextResult
import com.welderex.lib.ocr.bean.FirebaseVisionImageLabel
import com.welderex.log.api.WelderexLogApi
import welderex.hub.LogTag
import welderex.hub.TextConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.regex.Pattern
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.lib.ocr.paddle.OcrResultModel
import welderex.hub.DialogFactory
import welderex.hub.StringChecker
import welderex.hub.ConcatUtils
import kotlinx.coroutines.withContext


class OcrPhotoListenerImpl : OnPhotoSearchListener {
    /**
     * lazy resolves this once, on first access, and caches it. If the instance is null at that
     * moment it stays null for the life of this listener, and the search paths then find nothing.
     */
    private val daoLocalDict: LexiconDictionary? by lazy {
        LexiconDictionary.instance
    }
    /**
     * Holds the last dialog the search paths created. It is assigned on the main thread and read
     * at the start of each result callback. It becomes null if the factory returns no dialog.
     */
    private var wordDialog: DialogWordShowMultiChn? = null

    override fun getDtype(): String {
        return "21136"
    }

    override fun onTextHmsResult(activity: AppBaseActivity, result: List<HmsApiTextResult>, we: ((b: Boolean) -> Unit)?) {
        //如果已经在识别结果弹窗了，则所有新的识别结果都不再弹窗展示
        wordDialog?.let {
            if (it.isVisible) {
                return
            }
        }

        if (result.isNotEmpty()) {
            // Null entries are dropped, and each text passes through WelderexLogApi.encrypt before
            // it reaches the log.
            WelderexLogApi.error("OcrPhotoListenerImpl",
                    "摄像头取词结果:" + result.filterNotNull().joinToString { WelderexLogApi.encrypt(it.text) })
            // The lexicon lookups run off the main thread. searchHmsResult switches to
            // Dispatchers.Main only to show the dialog.
            activity.launch(Dispatchers.IO) {
                handleHmsResult(result, we, activity)
            }
        }
    }

    override fun onTextResult(activity: AppBaseActivity, result: ArrayList<String>, we: ((b: Boolean) -> Unit)?) {
        //如果已经在识别结果弹窗了，则所有新的识别结果都不再弹窗展示
        wordDialog?.let {
            if (it.isVisible) {
                return
            }
        }

        if (result.isNotEmpty()) {
            WelderexLogApi.error("OcrPhotoListenerImpl",
                    "摄像头取词结果:" + result.joinToString { WelderexLogApi.encrypt(it) })
            // Follows the same route as the HMS path, but the strings go on as they are, without
            // null filtering.
            activity.launch(Dispatchers.IO) {
                handleTextResult(result, we, activity)
            }
        }
    }

    override fun onTranslateResult(activity: AppBaseActivity, lebels: List<FirebaseVisionImageLabel>, we: ((b: Boolean) -> Unit)?) {
    }

    override fun onOcrFail() {
    }

    override fun onToturialImage(): Bitmap? {
        return null
    }

    private fun searchWords(value: String): ArrayList<String> {
        val result = ArrayList<String>()
        // Removes every character in the class, including the comma and the space, then trims
        // leading and trailing control characters. Callers join texts with ", ", so the separator
        // disappears too: ["ab", "cd"] becomes "ab, cd" and then "abcd".
        val inputV = Pattern.compile("[ˈ/è,\uf009\uf002.é!\uf00b\uf007ˌà‚)'(`~@#\$%_+=|{}:;\"\\[\\]<>！￥…（）—【】‘；：”“’。，、？ ·-]")
                .matcher(value).replaceAll("").trim { it <= ' ' }
        val query = TextConverter.convert(inputV)

        if (!query.isNullOrEmpty()) {
            // For this gtypeId, each character of the query is looked up on its own as a prefix.
            // Each returned tab-separated word is added once, blank ones are skipped, and words
            // keep the order they were first seen in.
            if (WelderexAppEnvApi.gtypeId == 21003) {
                query.forEach { c ->
                    /**
                    用本地数据库获取前缀词
                     */
                    daoLocalDict?.queryPrefixWords("$c")?.split("\t")?.forEach { word ->
                        if (word.trim().isNotEmpty() && !result.contains(word)) {
                            result.add(word)
                        }
                    }
                }
            } else {
                val dict = daoLocalDict
                var splitResult: String? = null
                if (dict != null) {
                    val dictId = dict.dictId
                    // While the lexicon is not loaded, nothing is split. The state is only logged
                    // and the result stays empty.
                    if (!dict.lexiconLoadStatus) {
                        WelderexLogApi.dLog(LogTag.prefix() + "->searchSplitQuery() failed lexiconLoadStatus=" +
                                dict.lexiconLoadStatus + " dictId=" + dictId + " query=" + query + "!")
                    } else if (query.isNotEmpty()) {
                        splitResult = dict.querySplit(dictId, query)
                    }
                }

                splitResult?.let { resultStr ->
                    WelderexLogApi.info("OcrPhotoListenerImpl", resultStr)

                    // querySplit returns a JSON array of objects, and a malformed string makes
                    // JSONArray throw with nothing here to catch it. Each "content" is one word or
                    // several words joined by tabs, and both forms are flattened into result.
                    // Unlike the other branch, this one keeps duplicates.
                    val jsonArray = JSONArray(resultStr)

                    for (i in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(i)
                        if (jsonObj != null) {
                            val prefix = jsonObj.optString("content")
                            if (prefix != null) {
                                if (prefix.contains("\t")) {
                                    result.addAll(prefix.split("\t"))
                                } else {
                                    result.add(prefix)
                                }
                            }
                        }
                    }
                }
            }
        }

        return result
    }



    companion object {
        /**
         * An identity transform, so the joinToString in searchHmsResult gives the same text it
         * would give with no transform.
         */
        private val OnTextHmsResultLabel = { it: String -> it }
    }

    private suspend fun searchHmsResult(
        result: List<String>,
        resultDismissCallback: ((Boolean) -> Unit)?,
        activity: AppBaseActivity
    ) {
        // The linked set drops the duplicate words that searchWords can return and keeps their
        // first-seen order before the filter.
        val resultList = linkedSetOf<String>()
        // When the dictionary is null, the method returns without showing anything and without
        // invoking resultDismissCallback.
        if (daoLocalDict != null) {
            resultList.addAll(
                searchWords(
                    result.distinct().joinToString(transform = OnTextHmsResultLabel)
                )
            )
            // filterUwids gets the gtypeId as text along with the words. Only a non-empty result
            // opens the dialog.
            val allResult =
                StringChecker.filterUwids(WelderexAppEnvApi.gtypeId.toString(), resultList.toList())
            if (allResult.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    // The event is recorded just before a dialog is shown on this path.
                    StatisticBuilder.onEvent("app_213")
                    wordDialog = DialogFactory.showWordShowMultiChn(activity, ArrayList(allResult))
                        ?.apply {
                            // Opening the dialog does not invoke the callback. It gets true only
                            // through the dialog's dismissCallback.
                            dismissCallback = { resultDismissCallback?.invoke(true) }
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
        // Works like searchHmsResult, but builds the query from each model's label and records no
        // statistic event.
        val resultList = linkedSetOf<String>()
        if (daoLocalDict != null) {
            resultList.addAll(
                searchWords(
                    result.distinct().joinToString(transform = { it.label })
                )
            )
            val allResult =
                StringChecker.filterUwids(WelderexAppEnvApi.gtypeId.toString(), resultList.toList())

            if (allResult.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    wordDialog = DialogFactory.showWordShowMultiChn(activity, ArrayList(allResult))
                        ?.apply {
                            dismissCallback = { resultDismissCallback?.invoke(true) }
                        }
                }
            } else resultDismissCallback?.invoke(false)
        }
    }

    /**
     * The HMS texts are searched like the plain text results.
     */
    private suspend fun handleHmsResult(result: List<HmsApiTextResult>, we: ((b: Boolean) -> Unit)?, activity: AppBaseActivity) {
        // Null entries are dropped before their text is read.
        searchHmsResult(result.filterNotNull().map { it.text }, we, activity)
    }

    private suspend fun handleTextResult(result: ArrayList<String>, we: ((b: Boolean) -> Unit)?, activity: AppBaseActivity) {
        searchHmsResult(result, we, activity)
    }
}
