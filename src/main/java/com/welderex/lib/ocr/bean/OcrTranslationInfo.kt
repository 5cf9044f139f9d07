/*
 * A Room row for one photo translation: the recognised text and its translation for one image. It
 * is keyed by user, dictionary type and image path together, so one path may hold a row for each
 * user and type.
 */
package com.welderex.lib.ocr.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 拍照翻译记录（table_lib_ocr_0001）：图片路径、识别出的文字、译文、是否中英对照。
 */
@Entity(tableName = "table_lib_ocr_0001", primaryKeys = ["uid", "dtype_id", "path"])
class OcrTranslationInfo(
    @ColumnInfo(name = "uid") var uid: String,
    @ColumnInfo(name = "dtype_id") var dtypeId: String,
    @ColumnInfo(name = "path") var path: String,
    @ColumnInfo(name = "recognize") var recognize: String,
    @ColumnInfo(name = "translated") var translated: String,
    @ColumnInfo(name = "translateDoubleLang", defaultValue = "1") var translateDoubleLang: Boolean = true
) {
    /**
     * Milliseconds since the epoch, stamped when the object is built.
     */
    @ColumnInfo(name = "modify_time")
    var modifyTime: Long = System.currentTimeMillis()

    @ColumnInfo(name = "state")
    var state: Int = 0

    /** 列表项类型：1 为图片，0 为日期标题（历史列表 OcrTranslationAdapter） */
    @ColumnInfo(name = "itemType")
    var itemType: Int = 0

    /** 历史列表编辑时是否选中 */
    @ColumnInfo(name = "checked")
    var checked: Boolean = false
}
