package cn.telleto.android.digitize.module.dictation.ui

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.dictation.adapter.SourceListAdapter
import cn.telleto.android.digitize.module.home.ui.LearningTabTest
import cn.telleto.android.digitize.pojo.GroupInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import welderex.hub.DatabaseHelper
import welderex.hub.PreferenceDelegate

/** The dictation pages the student's dictation home and the role choice lead to, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DictationPagesTest {

    private val db get() = DatabaseHelper.getDatabase(false)!!
    private val server = MockWebServer()

    @After
    fun end() {
        server.shutdown()
        var preference by PreferenceDelegate("studypreference", -1)
        preference = -1
        listOf("table_dictation_task_info", "table_dictation_task_history_info", "table_dictation_word_score_info", "table_dictation_word_list_info")
            .forEach { db.execSQL("delete from $it where task_id=?", arrayOf("t9")) }
        db.execSQL("delete from table_member_info where member_id=?", arrayOf(1001))
        db.execSQL("delete from table_group_info where group_id=?", arrayOf("77"))
        WelderexAppAccountApi.quitCurrentAccount()
        AppDriver.endProcess()
    }

    /** Home, Learning tab, the dictation row (5011), then the role [role] on the choice page. */
    private fun open(role: String): android.app.Activity {
        val home = AppDriver.home()
        WelderexAppAccountApi.saveUserInfo(AppAccountInfo(uid = "1001", auth = "1", nickname = "Pupil"))
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        AppDriver.tap(AppDriver.next()!!, role)
        return AppDriver.next()!!
    }

    /** A dictation done: its task, history and scores ("错" written wrong, "对" right); opens its wrong words. */
    private fun wrongWordsPage(): DictationWrongWordsActivity {
        val now = System.currentTimeMillis() / 1000
        db.execSQL("insert into table_dictation_task_info(uid,dtype,task_id,task_name,lesson) values(?,?,?,?,?)", arrayOf<Any>(1001, "5011", "t9", "Lesson nine", "Lesson 9"))
        db.execSQL("insert into table_dictation_task_history_info(uid,dtype,task_id,during,zero_time,state,modify_time) values(?,?,?,?,?,?,?)", arrayOf<Any>(1001, "5011", "t9", 30, now, 1, now))
        db.execSQL("insert into table_dictation_word_list_info(dtype,task_id,word_key,lesson,pinyin,is_word,soundId) values(?,?,?,?,?,?,?)", arrayOf<Any>("5011", "t9", "错", "Lesson 9", "cuo", 0, ""))
        db.execSQL("insert into table_dictation_word_score_info(uid,dtype,task_id,score,word_key,lesson) values(?,?,?,?,?,?)", arrayOf<Any>(1001, "5011", "t9", 0, "错", "Lesson 9"))
        db.execSQL("insert into table_dictation_word_score_info(uid,dtype,task_id,score,word_key,lesson) values(?,?,?,?,?,?)", arrayOf<Any>(1001, "5011", "t9", 2, "对", "Lesson 9"))
        AppDriver.tap(open("iv_user_preference_student"), "tv_dictation_home_wrong_words")
        val page = AppDriver.next() as DictationWrongWordsActivity
        for (i in 0 until 20) if (page.viewModel.wrongWords.isEmpty()) AppDriver.settle()   // the lists are read off the main thread
        return page
    }

    @Test
    fun wrongWordsOfADictationAreListed() {
        val page = wrongWordsPage()
        assertEquals(listOf("错"), page.viewModel.wrongWords.map { it.word })   // the word written right is not listed
        assertEquals(2, page.viewModel.mainList.size)                          // one task: its header and its row of words
    }

    @Test
    fun wrongWordsAreDictatedAgain() {
        val page = wrongWordsPage()
        AppDriver.tap(page, "btn_dictation_wrong_start_select")            // choose the lists to dictate again
        AppDriver.settle()
        page.dataBinding.toolBar.tvToolbarRight1.performClick()            // select all
        AppDriver.tap(page, "tv_dictation_wrong_start_btn")                // start
        val play = AppDriver.next() as DictationPlayActivity
        assertEquals(listOf("错"), play.viewModel.dictationList!!.map { it.word })
    }

    @Test
    fun deletedWrongWordsAreNoLongerWrong() {
        val page = wrongWordsPage()
        val topButton = page.dataBinding.toolBar.tvToolbarRight1
        topButton.performClick()                                            // edit
        AppDriver.settle()
        topButton.performClick()                                            // select all
        AppDriver.tap(page, "btn_dictation_wrong_start_select")            // delete, then confirm
        AppDriver.tap(page, "dialog_confirm_btn")
        AppDriver.settle()
        db.rawQuery("select score from table_dictation_word_score_info where task_id=? and word_key=?", arrayOf("t9", "错")).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0) shr 1 and 1)                       // the stored score now says right
        }
        assertTrue(page.isFinishing)                                         // no wrong word left: the page closes
    }

    @Test
    fun withNoWrongWordsThePageSaysSoAndCloses() {
        val client = open("iv_user_preference_student")
        AppDriver.tap(client, "tv_dictation_home_wrong_words")
        val page = AppDriver.next()!!
        for (i in 0 until 20) if (!page.isFinishing) AppDriver.settle()    // the lists are read off the main thread
        assertEquals(page.getString(R.string.empty_wrongset), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun homeworkSourcesListTheJoinedClass() {
        db.execSQL("insert into table_member_info(group_id,member_id,modify_time,dtype,state) values(?,?,?,?,?)", arrayOf<Any>(77, 1001, 1, 5011, 1))
        db.execSQL("insert into table_group_info(group_id,master_id,dtype,school,grade,classes,member_count) values(?,?,?,?,?,?,?)", arrayOf<Any>("77", "9", "5011", "Hill School", "Grade 3", "Class 2", 30))
        val client = open("iv_user_preference_student")
        AppDriver.tap(client, "tv_dictation_home_sources")
        val page = AppDriver.next() as HomeworkSourceActivity
        val rows = page.findViewById<RecyclerView>(R.id.rv_source_list).adapter as SourceListAdapter
        for (i in 0 until 20) if (rows.items.size < 2) AppDriver.settle()  // the classes are read off the main thread
        assertEquals("Hill School", rows.items[0].groupInfo!!.school)
        assertEquals(null, rows.items[1].groupInfo)                      // then the row to join a class
    }

    @Test
    fun aClassLookedUpByItsNumberIsJoined() {
        var groupCalls = 0                                                // group.php: the lookup, then the join
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                request.path?.contains("group.php") != true -> "{\"state\":0}"
                groupCalls++ == 0 -> "{\"state\":1,\"data\":{\"group_id\":\"88\",\"school\":\"Lake School\",\"classes\":\"Class 5\"}}"
                else -> "{\"state\":1,\"msg\":\"Joined\"}"
            })
        }
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        AppDriver.tap(open("iv_user_preference_student"), "tv_dictation_home_sources")
        val page = AppDriver.next() as HomeworkSourceActivity
        val rows = page.findViewById<RecyclerView>(R.id.rv_source_list)
        for (i in 0 until 20) if (rows.adapter!!.itemCount == 0) AppDriver.settle()   // the list is read off the main thread
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        rows.getChildAt(0).performClick()                                 // the only row: join a class
        AppDriver.settle()
        page.findViewById<android.widget.EditText>(R.id.et_join_class_input).setText("88")
        Thread.sleep(600)                                                 // a user types the class number (the app lets one navigation through each half second)
        AppDriver.tap(page, "btn_join_class_confirm")                     // look the class up
        val nav = page.getNavController()
        for (i in 0 until 20) if (nav.currentDestination?.id != R.id.dictationClassDetailFragment) AppDriver.settle()
        assertEquals("Lake School", (nav.currentBackStackEntry!!.arguments!!.getSerializable("group_info") as GroupInfo).school)   // its details
        Thread.sleep(600)                                                 // a user reads the details (the app lets one navigation through each half second)
        AppDriver.tap(page, "btn_join_class_confirm")                     // join it
        for (i in 0 until 20) if (ShadowToast.getTextOfLatestToast() != "Joined") AppDriver.settle()
        assertEquals("Joined", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.dictationSourceHomeFragment, nav.currentDestination?.id)   // back on the source list
    }

    @Test
    fun teacherOpensTheClassHomeworkPageOfTheServer() {
        val page = open("iv_user_preference_teacher") as DictationServerActivity
        val url = shadowOf(page.webView).lastLoadedUrl                   // the page of the server-host setting (loopback)
        assertTrue(url, url.startsWith(WelderexAppEnvApi.getServerHost()) && url.contains("/class.php?") && url.contains("action=listclasshomework&dtype=5011&uid=1001"))
    }
}
