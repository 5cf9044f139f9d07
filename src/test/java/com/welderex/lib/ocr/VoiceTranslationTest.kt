package com.welderex.lib.ocr

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.telleto.android.digitize.AppDriver
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.lib.ocr.bean.TranslationChatContentInfo
import com.welderex.lib.ocr.bean.VoiceTranslationInfo
import com.welderex.lib.ocr.database.OcrDatabaseHolder
import com.welderex.lib.welderex_lib_ocr_recognition.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Voice translation: the conversation kept in the OCR database follows the two hints; holding "Chinese"
 * starts the speech engine, a stand-in that reports no engine, so nothing is sent; the photo entry opens the
 * photo translation, whose recogniser (a stand-in) finds no text. Nothing in the tree
 * opens the page (the test opens it as the module would).
 */
@RunWith(RobolectricTestRunner::class)
class VoiceTranslationTest {

    @After
    fun end() {
        AppDriver.endProcess()
    }

    @Test
    fun storedConversationShowsAndHoldingToSpeakWithNoEngineSendsNothing() {
        val home = AppDriver.home()
        val worker = Thread {                                              // as a translated utterance is stored
            OcrDatabaseHolder.database.value.translationVoiceHistoryDao().saveData(VoiceTranslationInfo(
                WelderexAppAccountApi.getCurrentLoginUserUid(), WelderexAppEnvApi.atypeId.toString(), "1", "你好", "Hello", 0))
        }
        worker.start()
        worker.join()
        home.startActivity(Intent(home, VoiceTranslationActivity::class.java))
        val page = AppDriver.next() as VoiceTranslationActivity
        for (i in 0 until 20) if (page.listAdapter.value.items.size != 3) AppDriver.settle()   // the conversation is read off the main thread
        val rows = page.listAdapter.value.items
        assertEquals(listOf(2, 2, 0), rows.map { (it as TranslationChatContentInfo).type })   // two hints, then the stored one
        assertEquals("Hello", (rows[2] as TranslationChatContentInfo).translation)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        press(page, MotionEvent.ACTION_DOWN)
        AppDriver.settle()
        press(page, MotionEvent.ACTION_UP)
        AppDriver.settle()
        assertEquals(false, page.viewModel.voiceInputing.value)
        assertEquals(3, page.listAdapter.value.itemCount)                  // no words recognised, nothing sent
    }

    @Test
    fun photoEntryHidesItsGuideAndOpensPhotoTranslationThatFindsNoText() {
        val home = AppDriver.home()
        home.startActivity(Intent(home, VoiceTranslationActivity::class.java))
        val voice = AppDriver.next() as VoiceTranslationActivity
        assertEquals(View.VISIBLE, voice.binding.ivCameraGuide.visibility)
        AppDriver.tap(voice, "tv_photo_translation")
        assertEquals(View.GONE, voice.binding.ivCameraGuide.visibility)
        assertTrue(voice.isShowCameraGuide)                                // the guide is not shown again
        val photo = AppDriver.next()
        assertEquals(PhotoHmsTranslationActivity::class.java, photo!!.javaClass)
        OcrPictureTest.pickPicture(photo)
        assertNotNull(OcrPictureTest.withText(photo.window.decorView, photo.getString(R.string.ocr_module_no_text)))
    }

    private fun press(page: VoiceTranslationActivity, action: Int) {
        val now = SystemClock.uptimeMillis()
        page.binding.btnTranslateCn.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
    }
}
