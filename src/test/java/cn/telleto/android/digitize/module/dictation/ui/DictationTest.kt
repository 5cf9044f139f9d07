package cn.telleto.android.digitize.module.dictation.ui

import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.LearningTabTest
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welderex.hub.PreferenceDelegate

/** Dictation from the Learning tab's dictation row, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DictationTest {

    @After
    fun end() {
        WelderexAppAccountApi.quitCurrentAccount()
        AppDriver.endProcess()
    }

    /** The user as a finished sign-in stores it. */
    private fun signIn() = WelderexAppAccountApi.saveUserInfo(AppAccountInfo(uid = "1001", auth = "1", nickname = "Pupil"))

    @Test
    fun studentChoiceLeadsThroughTheDictationHomeToTheHomeworkList() {
        val home = AppDriver.home()
        signIn()
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        val choice = AppDriver.next() as StudyPreferenceChoiceAcitivity
        AppDriver.tap(choice, "iv_user_preference_student")
        val preference by PreferenceDelegate("studypreference", -1)
        assertEquals(0, preference)

        val client = AppDriver.next() as DictationClientActivity
        AppDriver.tap(client, "btn_dictation_home_start")
        val list = AppDriver.next() as DictationWorkListActivity
        // No homework was handed out (the server is not reachable): the list shows its hint only.
        assertTrue(list.viewModel.workList.isEmpty())
        assertTrue(list.emptyView!!.text.isNotEmpty())
    }
}
