/*
 * Supplies the AI translation history DAO, reading the shared database holder again on each call.
 */
package com.welderex.lib.ai.vm

import com.welderex.lib.ocr.bean.AiTranslationHistoryDao
import com.welderex.lib.ocr.database.OcrDatabaseHolder

internal val databaseDao: () -> AiTranslationHistoryDao = {
    OcrDatabaseHolder.database.value.aiTranslationHistoryDao()
}
