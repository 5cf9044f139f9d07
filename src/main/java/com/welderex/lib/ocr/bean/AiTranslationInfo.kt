/*
 * Room entity for one AI reading or translation record. Its key of uid, dtype_id and content means
 * a second save of the same text by the same user and type replaces the first.
 */
package com.welderex.lib.ocr.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * AI 阅读 / 翻译记录（table_lib_ocr_0003）：原文与译文。
 */
@Entity(tableName = "table_lib_ocr_0003", primaryKeys = ["uid", "dtype_id", "content"])
class AiTranslationInfo(
    @ColumnInfo(name = "uid") var uid: String,
    @ColumnInfo(name = "dtype_id") var dtypeId: String,
    @ColumnInfo(name = "content") var content: String,
    @ColumnInfo(name = "translated") var translated: String
) {
    @ColumnInfo(name = "modify_time")
    var modifyTime: Long = System.currentTimeMillis()

    @ColumnInfo(name = "state")
    var state: Int = 0
}
