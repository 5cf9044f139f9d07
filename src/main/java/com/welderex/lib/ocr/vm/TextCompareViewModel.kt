package com.welderex.lib.ocr.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.base.AppBaseViewModel
import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The text compare screen: the recognised text and its translation side by side. The user may edit
 * the text (it is translated again and kept in [historyList]) or type the translation himself.
 */
class TextCompareViewModel : AppBaseViewModel() {

    /** One edited source text. */
    class TextEditHistory(val textEdit: String)

    /** The edited source texts, the newest last. */
    val historyList = MutableLiveData<List<TextEditHistory>>(emptyList())

    /** The language of the recognised text, such as "zh_CN". */
    var finalLangCode: String = "zh_CN"

    /** The translation shown, and where it came from (0 the service, Constants.USER_MANUAL the user). */
    val translation = MutableLiveData<Pair<String?, Int>>()

    val floatingBallVisible = MutableLiveData<Boolean>()

    /** Counts the translate requests; only the newest one may show its result. */
    @Volatile
    private var latestTranslateRequest = 0

    /** The user typed [text] as the translation. */
    fun triggerUserTranslateEdits(text: String, source: Int) {
        translation.value = text to source
    }

    fun triggerFloatingBallVisibility(visible: Boolean) {
        floatingBallVisible.value = visible
    }

    /** Keeps [text] as the newest edit and translates it for the language pair [langPair] ("zh_auto"). */
    fun translateToCurrentLanguage(langPair: String, text: String) {
        historyList.value = historyList.value.orEmpty() + TextEditHistory(text)
        val request = ++latestTranslateRequest
        viewModelScope.launch(Dispatchers.IO) {
            val info = runCatching {
                WelderexAppRequestApi.parse(
                    WelderexAppRequestApi.postJson("translate", JSONObject().put("text", text).put("lang", langPair)),
                    AppTranslationInfo::class.java
                )
            }.onFailure { WelderexLogApi.exception(logTag(), it) }.getOrNull()
            if (request == latestTranslateRequest) translation.postValue(info?.translatedText to 0)
        }
    }
}
