package com.welderex.lib.ocr.database

import androidx.room.Room

import com.welderex.framework.base.AppBaseApplication

/**
 * The one OCR database of the app, opened on first use.
 */
object OcrDatabaseHolder {
    const val DATABASE_NAME = "welderex_lib_ocr.db"

    @JvmStatic
    val database: Lazy<OcrRoomDatabase> = lazy {
        Room.databaseBuilder(AppBaseApplication.application, OcrRoomDatabase::class.java, DATABASE_NAME).build()
    }
}
