/*
 * Builds a history record from the source and translated texts, tagged with the logged-in user's
 * uid and the app type id. It then stores the record through the view model's DAO.
 */
package com.welderex.lib.ai.vm

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.lib.ocr.bean.AiTranslationInfo
import com.welderex.log.api.WelderexLogApi

internal suspend fun AIHomeViewModel.saveAIReadHistory(sourceText: String?, translatedText: String?) {
    // If either text is null or empty, nothing is logged or stored.
    if (sourceText.isNullOrEmpty() || translatedText.isNullOrEmpty()) {
        return
    }

    WelderexLogApi.debug("aa", "AI模块翻译 translateTextContent saveAIReadHistory.size=${sourceText.length}")
    val info = AiTranslationInfo(
        WelderexAppAccountApi.currentLoginUserUid, WelderexAppEnvApi.atypeId.toString(),
        sourceText, translatedText
    )

    this@saveAIReadHistory.databaseDao.saveData(info)
}
