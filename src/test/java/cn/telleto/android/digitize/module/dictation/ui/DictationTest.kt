package cn.telleto.android.digitize.module.dictation.ui

import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.LearningTabTest
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.robolectric.shadows.ShadowToast
import welderex.hub.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welderex.hub.PreferenceDelegate

/** Dictation from the Learning tab's dictation row, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DictationTest {

    private val server = MockWebServer()

    @After
    fun end() {
        server.shutdown()
        var preference by PreferenceDelegate("studypreference", -1)  // the role choice lives on in the process's preferences
        preference = -1
        listOf("table_dictation_task_info", "table_dictation_home_work_info", "table_dictation_word_list_info")
            .forEach { DatabaseHelper.getDatabase(false)?.execSQL("delete from $it where task_id=?", arrayOf("t1")) }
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

    /** A homework with one word (from the parent, task_from 2), as the dictation sync stores it. */
    private fun storeHomework() {
        val db = DatabaseHelper.getDatabase(false)!!
        val now = System.currentTimeMillis() / 1000
        db.execSQL("insert into table_dictation_task_info(uid,dtype,task_id,task_name,lesson,start_time,end_time,task_from,group_id) values(?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>(1001, "5011", "t1", "Lesson one words", "Lesson 1", now - 60, 0, "2", "g1"))
        db.execSQL("insert into table_dictation_home_work_info(uid,dtype,task_id,group_id,task_from,hide,state,modify_time) values(?,?,?,?,?,?,?,?)",
            arrayOf<Any>(1001, "5011", "t1", "g1", "2", "1", 0, now))
        db.execSQL("insert into table_dictation_word_list_info(dtype,task_id,word_key,lesson,pinyin,is_word,soundId) values(?,?,?,?,?,?,?)",
            arrayOf<Any>("5011", "t1", "好", "Lesson 1", "hao", 0, ""))
    }

    private fun viewWithText(root: android.view.View, text: String): android.view.View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is T } as T?

    @Test
    fun aHomeworkIsDictatedCheckedAndItsScoreUploaded() {
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody("{\"state\":1}")
        }                                                                 // the app server: requests done (homework.php score upload)
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        val home = AppDriver.home()
        signIn()
        storeHomework()
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        AppDriver.tap(AppDriver.next()!!, "iv_user_preference_student")
        AppDriver.tap(AppDriver.next()!!, "btn_dictation_home_start")
        val list = AppDriver.next() as DictationWorkListActivity
        for (i in 0 until 20) if (list.adapter.data.isEmpty()) AppDriver.settle()   // the stored homework is read off the main thread
        assertEquals(1, list.viewModel.workList.size)
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)                                       // laid out on a phone-sized screen
        val row = rows.getChildAt(0)
        row.findViewById<android.view.View>(R.id.btn_homework_single_button).performClick()  // start
        val play = AppDriver.next() as DictationPlayActivity
        AppDriver.tap(play, "tv_ready_now")                              // loading: "I am ready"
        AppDriver.settle()
        Thread.sleep(600)                                                 // the user writes the word (the app lets one navigation through each half second)
        AppDriver.tap(play, "btn_dictation_play_next")                   // the only word written: next
        AppDriver.settle()
        val check = shown<DictationResultCheckFragment>(play)!!
        AppDriver.settle()                                                // navigations within half a second of the last are ignored
        viewWithText(check.requireView(), play.getString(R.string.title_confirm))!!.performClick()  // check done: confirm
        for (i in 0 until 20) {                                           // the score is stored and uploaded off the main thread
            AppDriver.settle()
            if (ShadowToast.getTextOfLatestToast() == play.getString(R.string.commit_score_success)) break
        }
        assertTrue(shown<DictationResultScoreFragment>(play) != null)
        assertEquals(play.getString(R.string.commit_score_success), ShadowToast.getTextOfLatestToast())
    }

    /** The homework list asks the server for the homework handed out to the user (homework.php): the list shows it. */
    @Test
    fun theHomeworkListShowsTheHomeworkTheServerHandsOut() {
        val homework = """{"state":1,"data":[{"homework_id":"t1","group_id":"g1","title":"Lesson one words","from":"Lesson 1",""" +
            """"task_from":"2","start":1700000000,"body":[{"word":"好","lesson":"Lesson 1","pinyin":"hao","isword":0}]}]}"""
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                MockResponse().setBody(if (request.path!!.contains("homework.php")) homework else "{\"state\":1}")
        }
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        val home = AppDriver.home()
        signIn()
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        AppDriver.tap(AppDriver.next()!!, "iv_user_preference_student")
        AppDriver.tap(AppDriver.next()!!, "btn_dictation_home_start")
        val list = AppDriver.next() as DictationWorkListActivity
        for (i in 0 until 20) {                                           // the list is synced off the main thread
            if (list.viewModel.workList.isNotEmpty()) break
            AppDriver.settle()
        }
        AppDriver.settle()                                                // its rows reach the adapter
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        assertEquals("Lesson one words", rows.getChildAt(0).findViewById<TextView>(R.id.tv_homework_single_title).text.toString())
    }
}
