package com.welderex.lib.ocr.bean

import androidx.room.Dao

/**
 * AI 阅读 / 翻译记录的读写。
 */
@Dao
interface AiTranslationHistoryDao {
    /** 保存（同一原文的记录被替换） */
    fun saveData(info: AiTranslationInfo)

    /** 某用户的记录，新的在前 */
    fun getData(uid: String, dtypeId: String): List<AiTranslationInfo>
}
