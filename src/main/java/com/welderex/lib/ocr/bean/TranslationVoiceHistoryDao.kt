package com.welderex.lib.ocr.bean

import androidx.room.Dao

/**
 * 语音翻译对话记录的读写。
 */
@Dao
interface TranslationVoiceHistoryDao {
    /** 保存一条对话（同 id 的被替换） */
    fun saveData(info: VoiceTranslationInfo)

    /** 某用户的对话，按时间先后 */
    fun getData(uid: String, dtypeId: String): List<VoiceTranslationInfo>?

    /** 清空对话记录 */
    fun clear()
}
