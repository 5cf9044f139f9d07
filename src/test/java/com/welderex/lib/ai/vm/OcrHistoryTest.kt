package com.welderex.lib.ai.vm

import com.welderex.framework.base.AppBaseApplication
import com.welderex.lib.ocr.bean.AiTranslationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AI reading history: the OCR database is created by its schema helper and keeps one row per text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class OcrHistoryTest {

    @Test
    fun savedTextIsReadBackAndSavingItAgainReplacesIt() {
        // Room refuses the main thread; the view models call the DAO from a worker.
        var rows: List<AiTranslationInfo> = emptyList()
        val worker = Thread { rows = saveAndRead() }
        worker.start()
        worker.join()
        assertEquals(listOf("你好" to "hi", "再见" to "bye"), rows.map { it.content to it.translated })
    }

    private fun saveAndRead(): List<AiTranslationInfo> {
        val dao = databaseDao()
        dao.saveData(AiTranslationInfo("u1", "21003", "你好", "hello").apply { modifyTime = 1 })
        dao.saveData(AiTranslationInfo("u1", "21003", "再见", "bye").apply { modifyTime = 2 })
        dao.saveData(AiTranslationInfo("u1", "21003", "你好", "hi").apply { modifyTime = 3 })
        dao.saveData(AiTranslationInfo("u2", "21003", "你好", "hello"))

        return dao.getData("u1", "21003")
    }
}
