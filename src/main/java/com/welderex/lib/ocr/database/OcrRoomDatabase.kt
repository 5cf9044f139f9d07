/*
 * Declares the Room database over three entity tables at schema version 4, with schema export off.
 * OcrRoomDatabase_Impl supplies the connection, and each abstract method returns the DAO of one
 * table, built once per database instance.
 */
package com.welderex.lib.ocr.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.welderex.lib.ocr.bean.AiTranslationHistoryDao
import com.welderex.lib.ocr.bean.AiTranslationInfo
import com.welderex.lib.ocr.bean.OcrTranslationInfo
import com.welderex.lib.ocr.bean.TranslationHistoryDao
import com.welderex.lib.ocr.bean.TranslationVoiceHistoryDao
import com.welderex.lib.ocr.bean.VoiceTranslationInfo

/**
 * OCR 模块的数据库：拍照翻译、语音翻译、AI 阅读的历史记录。
 */
@Database(entities = [OcrTranslationInfo::class, VoiceTranslationInfo::class, AiTranslationInfo::class], version = 4, exportSchema = false)
abstract class OcrRoomDatabase : RoomDatabase() {
    abstract fun translationHistoryDao(): TranslationHistoryDao

    abstract fun translationVoiceHistoryDao(): TranslationVoiceHistoryDao

    abstract fun aiTranslationHistoryDao(): AiTranslationHistoryDao
}
