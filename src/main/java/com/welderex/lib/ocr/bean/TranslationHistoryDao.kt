package com.welderex.lib.ocr.bean

import androidx.room.Dao

/**
 * 拍照翻译记录的读写。
 */
@Dao
interface TranslationHistoryDao {
    /** 保存（同一用户、同一图片的记录被替换） */
    fun saveData(info: OcrTranslationInfo)

    /** 某用户的记录，新的在前 */
    fun getData(uid: String, dtypeId: String): List<OcrTranslationInfo>

    /** 删除一条记录 */
    fun deleteData(info: OcrTranslationInfo)
}
