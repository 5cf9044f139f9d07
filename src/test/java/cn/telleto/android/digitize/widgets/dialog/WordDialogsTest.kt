package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest
import cn.telleto.android.digitize.module.home.vm.WordShowViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily study setting dialogs and the word popup, shown over the home screen. */
@RunWith(RobolectricTestRunner::class)
class WordDialogsTest {

    @After
    fun end() = AppDriver.endProcess()

    private fun <T : androidx.fragment.app.DialogFragment> show(home: FragmentActivity, dialog: T): T {
        dialog.show(home.supportFragmentManager, dialog.javaClass.simpleName)
        AppDriver.settle()
        return dialog
    }

    /** A source checked in the English word settings and closed with the close button is checked when they open again. */
    @Test
    fun englishWordSourceChosenIsShownAgain() {
        DictionaryTabTest.lexicon("swg_xhzd.sugg", "daily_CET-4", "1001")   // the CET-4 source has local data
        val home = AppDriver.home() as FragmentActivity
        val first = show(home, DialogDailyStudyEnglishWordSetting())
        for (i in 0 until 20) {
            if (first.binding.cbDailySourceCet4.visibility == View.VISIBLE) break
            AppDriver.settle()                                              // the sources are looked up off the main thread
        }
        assertTrue(first.binding.cbDailySourceCet4.isEnabled)
        first.binding.cbDailySourceCet4.performClick()
        first.binding.fabClose.performClick()
        AppDriver.settle()
        val again = show(home, DialogDailyStudyEnglishWordSetting())
        assertTrue(again.binding.cbDailySourceCet4.isChecked)
        assertFalse(again.binding.cbDailySourceAll.isChecked)
    }

    /** The sentence settings closed by a touch outside (the dialog cancels) keep the sources chosen. */
    @Test
    fun sentenceSourcesAreKeptWhenClosedByTouchingOutside() {
        val home = AppDriver.home() as FragmentActivity
        val dialog = show(home, DialogDailyStudySentenceSetting())
        dialog.binding.cbDailySourceSub.performClick()
        dialog.requireDialog().cancel()
        AppDriver.settle()
        assertEquals(setOf(12, 13), ViewModelProvider(home)[WordShowViewModel::class.java].dailySentenceType)
    }

    /** A character's popup shows its structure under the structure heading. */
    @Test
    fun characterPopupShowsItsStructure() {
        DictionaryTabTest.lexicon("swg_xhzd.sugg", "好", "1001")
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"key\":\"好\",\"info\":{\"jiegou\":\"左右结构\"}}")
        val home = AppDriver.home() as FragmentActivity
        val popup = show(home, DialogWordShow().apply { arguments = bundleOf("extra_key" to "好") })
        assertEquals("Structure: 左右结构", popup.binding.layoutLlHeaderWord.tvJiegou.text.toString().trim())
    }
}
