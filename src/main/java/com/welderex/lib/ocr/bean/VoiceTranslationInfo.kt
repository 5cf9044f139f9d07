/*
 * A Room row keyed by user, dictionary type and id together, so an id need only be unique within
 * one user and type.
 */
package com.welderex.lib.ocr.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 语音翻译记录（table_lib_ocr_0002）：一条对话的原文、译文与类型。
 */
@Entity(tableName = "table_lib_ocr_0002", primaryKeys = ["uid", "dtype_id", "id"])
class VoiceTranslationInfo(
    @ColumnInfo(name = "uid") var uid: String,
    @ColumnInfo(name = "dtype_id") var dtypeId: String,
    @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "content") var content: String,
    @ColumnInfo(name = "translated") var translated: String,
    @ColumnInfo(name = "type") var type: Int
) {
    /**
     * Epoch milliseconds taken when the object is built, not when it is saved.
     */
    @ColumnInfo(name = "modify_time")
    var modifyTime: Long = System.currentTimeMillis()

    @ColumnInfo(name = "state")
    var state: Int = 0
}
