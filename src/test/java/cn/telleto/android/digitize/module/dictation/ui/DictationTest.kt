/*
 * Drives the dictation flow under Robolectric through AppDriver. Each test starts the app's home,
 * signs in uid 1001, opens the Learning tab's dictation row 5011, taps the student role and then
 * walks from page to page. Tests that need server data point the server host at a local
 * MockWebServer. Its dispatcher answers homework requests with a fixed homework t1 and every other
 * request with state 1. Work done off the main thread is awaited by bounded loops of
 * AppDriver.settle(). The @After step clears the role, the t1 rows, the account and the process,
 * so no test sees another's state.
 */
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
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import com.welderex.framework.api.WelderexAppEnvApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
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

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * end() shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun end() {
        // Shutting the server down first means no request still in flight from the app can reach a
        // dispatcher of this test.
        server.shutdown()
        var preference by PreferenceDelegate("studypreference", -1)  // the role choice lives on in the process's preferences
        preference = -1
        // Only rows whose task_id is t1 are removed, the homework id every server reply here uses.
        // That includes the score row of uid 2002 written by the last test. The safe call skips
        // the cleanup when no database is open.
        listOf("table_dictation_task_info", "table_dictation_home_work_info", "table_dictation_word_list_info",
            "table_dictation_task_history_info", "table_dictation_word_score_info")
            .forEach { DatabaseHelper.getDatabase(false)?.execSQL("delete from $it where task_id=?", arrayOf("t1")) }
        // Signing out before the process ends means the next test's AppDriver.home() starts with
        // no user.
        WelderexAppAccountApi.quitCurrentAccount()
        AppDriver.endProcess()
    }

    /** The user as a finished sign-in stores it. */
    private fun signIn() = WelderexAppAccountApi.saveUserInfo(AppAccountInfo(uid = "1001", auth = "1", nickname = "Pupil"))

    @Test
    fun studentChoiceLeadsThroughTheDictationHomeToTheHomeworkList() {
        val home = AppDriver.home()
        // The user is stored after the home is up and before the Learning tab is seeded, the same
        // order every test here uses.
        signIn()
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        val choice = AppDriver.next() as StudyPreferenceChoiceAcitivity
        AppDriver.tap(choice, "iv_user_preference_student")
        // Read back through the same key and default as the cleanup: -1 means no role chosen, and
        // the student tap must have stored 0.
        val preference by PreferenceDelegate("studypreference", -1)
        assertEquals(0, preference)

        // AppDriver.next() returns the activity started by the last tap; the cast fails the test
        // if the role page led anywhere else.
        val client = AppDriver.next() as DictationClientActivity
        AppDriver.tap(client, "btn_dictation_home_start")
        val list = AppDriver.next() as DictationWorkListActivity
        // No homework was handed out (the server is not reachable): the list shows its hint only.
        assertTrue(list.viewModel.workList.isEmpty())
        assertTrue(list.emptyView!!.text.isNotEmpty())
    }

    /**
     * Depth-first search that checks a view before its children and the children in index order.
     * It returns the first TextView whose whole text equals [text], or null when none does.
     */
    private fun viewWithText(root: android.view.View, text: String): android.view.View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Looks one level down only, among the child fragments of the activity's own fragments. A
     * fragment of type T attached straight to the activity is not found, and the result is null
     * when none matches.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is T } as T?

    /** The homework list asks the server for the homework handed out to the user (homework.php): the list shows it. */
    @Test
    fun theHomeworkListShowsTheHomeworkTheServerHandsOut() {
        // One homework t1 of one word. The task_from, start and body fields are the ones the
        // homework list parses into its row.
        val homework = """{"state":1,"data":[{"homework_id":"t1","group_id":"g1","title":"Lesson one words","from":"Lesson 1",""" +
            """"task_from":"2","start":1700000000,"body":[{"word":"好","lesson":"Lesson 1","pinyin":"hao","isword":0}]}]}"""
        // The reply is chosen by request path: any path containing homework.php gets the homework,
        // and every other path gets a bare success.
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
        // Breaks as soon as the view model holds the synced homework, after at most 20 settles. If
        // it never arrives, the row lookup below fails.
        for (i in 0 until 20) {                                           // the list is synced off the main thread
            if (list.viewModel.workList.isNotEmpty()) break
            AppDriver.settle()
        }
        AppDriver.settle()                                                // its rows reach the adapter
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        // Exact 480×800 specs give the RecyclerView a fixed size, so layout creates the view of
        // its first row and getChildAt(0) is the homework.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        assertEquals("Lesson one words", rows.getChildAt(0).findViewById<TextView>(R.id.tv_homework_single_title).text.toString())
    }

    /**
     * A homework of three words handed out by the server (homework.php mgethomework) is dictated; the check page
     * lists the three words, one is marked wrong: the upload (homework.php phcommit) carries right 2, wrong 1 and
     * the time taken, and the wrong word is listed on the wrong-words page.
     */
    @Test
    fun theCheckedWordsAreScoredUploadedAndTheWrongOneListed() {
        // Three words in the order 好, 学, 生, which is the order the check page is expected to list
        // them.
        val homework = """{"state":1,"data":[{"homework_id":"t1","group_id":"g1","title":"Lesson one words","from":"Lesson 1",""" +
            """"task_from":"2","start":1700000000,"body":[{"word":"好","lesson":"Lesson 1","pinyin":"hao","isword":0},""" +
            """{"word":"学","lesson":"Lesson 1","pinyin":"xue","isword":0},{"word":"生","lesson":"Lesson 1","pinyin":"sheng","isword":0}]}]}"""
        // The dispatcher runs on the server's own thread. A blocking queue hands each commit body
        // to the test thread, which waits for it with poll().
        val commits = java.util.concurrent.LinkedBlockingQueue<org.json.JSONObject>()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse {
                // The body is read once here, because reading consumes it; both the action check
                // and the stored commit use this string.
                val body = request.body.readUtf8()
                // Bodies that are not JSON objects get an empty action, so JSONObject never has to
                // parse them.
                val action = if (body.startsWith("{")) org.json.JSONObject(body).optString("action") else ""
                if (action == "phcommit") commits.add(org.json.JSONObject(body))
                // Only the mgethomework action receives the homework. The phcommit upload and
                // every other request get state 1.
                return MockResponse().setBody(if (action == "mgethomework") homework else "{\"state\":1}")
            }
        }
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        val home = AppDriver.home()
        signIn()
        LearningTabTest.seeded(home)
        LearningTabTest.clickRow(LearningTabTest.openTab(home), "5011")
        AppDriver.tap(AppDriver.next()!!, "iv_user_preference_student")
        val client = AppDriver.next() as DictationClientActivity
        AppDriver.tap(client, "btn_dictation_home_start")
        val list = AppDriver.next() as DictationWorkListActivity
        for (i in 0 until 20) {                                           // the homework is synced off the main thread
            if (list.viewModel.workList.isNotEmpty()) break
            AppDriver.settle()
        }
        AppDriver.settle()
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        layOut(rows)
        rows.getChildAt(0).findViewById<android.view.View>(R.id.btn_homework_single_button).performClick()  // start
        val play = AppDriver.next() as DictationPlayActivity
        AppDriver.tap(play, "tv_ready_now")
        AppDriver.settle()
        // One next tap per word of the three-word homework; after the third, the play page shows
        // its check fragment.
        repeat(3) {
            Thread.sleep(600)                                             // the user writes the word
            AppDriver.tap(play, "btn_dictation_play_next")
            AppDriver.settle()
        }
        // The check fragment sits inside a fragment of the play activity, which is why shown()
        // searches child fragment managers. The !! fails the test if it is not there yet.
        val check = shown<DictationResultCheckFragment>(play)!!
        // the words are listed, then played one by one (a second apart, off the main thread), each shown once played
        for (i in 0 until 40) {
            if (check.adapter.items.size == 3 && check.adapter.items.all { (it as DictationDetailInfo).show }) break
            Thread.sleep(250)
            AppDriver.settle()
        }
        assertEquals(listOf("好", "学", "生"), check.adapter.items.map { (it as DictationDetailInfo).word })
        val words = check.requireView().findViewById<RecyclerView>(R.id.rv_dictation_result_list)
        layOut(words)
        // Child 1 is the second laid-out row, which is 学 given the listing order asserted above.
        words.getChildAt(1).performClick()                                // "学" was written wrong
        AppDriver.settle()
        layOut(words)                                                     // each row shows its word, and the tapped one its wrong mark
        // In each row, child 0 is the word's text and child 1 the wrong mark. isShown is true only
        // when the mark and all its parents are visible, so only 学 should give true.
        val wordRows = (0 until 3).map { words.getChildAt(it) as android.view.ViewGroup }
        assertEquals(listOf("好" to false, "学" to true, "生" to false),
            wordRows.map { (it.getChildAt(0) as TextView).text.toString() to it.getChildAt(1).isShown })
        Thread.sleep(600)
        // The confirm control is found by its visible title string, searched from the check
        // fragment's root view.
        viewWithText(check.requireView(), play.getString(R.string.title_confirm))!!.performClick()  // check done: confirm
        // Each round settles the main looper, then waits up to 500 ms for a commit. After 20
        // rounds with none, commit stays null and the !! below fails the test.
        var commit: org.json.JSONObject? = null
        for (i in 0 until 20) {                                           // the score is stored and uploaded off the main thread
            AppDriver.settle()
            commit = commits.poll(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (commit != null) break
        }
        commit!!
        // The upload counts 好 and 生 as right and 学 as wrong. The duration must be a string of
        // digits only.
        assertEquals(2, commit.getInt("right"))
        assertEquals(1, commit.getInt("wrong"))
        assertTrue(commit.getString("duration"), commit.getString("duration").matches(Regex("\\d+")))

        Thread.sleep(600)
        // The tap goes to the dictation home page opened earlier, whose wrong-words entry must now
        // list the word marked wrong.
        AppDriver.tap(client, "tv_dictation_home_wrong_words")
        val wrong = AppDriver.next() as DictationWrongWordsActivity
        for (i in 0 until 20) if (wrong.viewModel.wrongWords.isEmpty()) AppDriver.settle()   // the lists are read off the main thread
        assertEquals(listOf("学"), wrong.viewModel.wrongWords.map { it.word })
    }


    /** The homework list's toolbar Edit: a checked homework is deleted and leaves the list. */
    @Test
    fun aCheckedHomeworkIsDeletedFromTheList() {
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
            // Waits both for the homework and for the swipe-refresh indicator to stop, at most 20
            // settles, before the list size is checked.
            if (list.viewModel.workList.isNotEmpty() && !list.dataBinding.srlDictationWorklist.isRefreshing) break
            AppDriver.settle()
        }
        assertEquals(1, list.viewModel.workList.size)
        AppDriver.tap(list, "tv_toolbar_right1")                          // the toolbar's Edit
        AppDriver.settle()
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        layOut(rows)
        // A tap is built from two touch events at the centre of the first row: down at now and up
        // 50 ms later, both with meta state 0. They are sent to the RecyclerView itself rather
        // than by clicking the row.
        val row = rows.getChildAt(0)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))  // check the homework
        // In edit mode the tap checks the homework in the view model instead of starting it.
        assertTrue(list.viewModel.workList[0].isCheck)
        AppDriver.tap(list, "btn_dictation_work_delete")
        // android:id/button1 is the positive button of the platform AlertDialog, here the
        // confirmation of the deletion.
        AppDriver.tap(list, "android:id/button1")                         // confirm the deletion
        for (i in 0 until 20) {                                           // deleted and reloaded off the main thread
            if (list.viewModel.workList.isEmpty()) break
            AppDriver.settle()
        }
        assertTrue(list.viewModel.workList.isEmpty())
        // Both the view model's list and the adapter's data must be empty, so the reload reached
        // the screen as well.
        assertTrue(list.adapter.data.isEmpty())
    }
    /** Lays the list out on a phone-sized screen, so its rows exist. */
    private fun layOut(rows: RecyclerView) {
        // Exact specs of 480×800 fix the list's size, so layout creates the views of the rows that
        // fit on screen.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
    }

    /** A homework word another user of the device scored too is listed once, with the user's own score. */
    @Test
    fun anotherUsersScoreLeavesTheWordListedOnce() {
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
        // Score rows are written only after the sync finishes, so they are not overwritten by the
        // homework's own rows.
        for (i in 0 until 20) {                                           // the list is synced off the main thread
            if (list.viewModel.workList.isNotEmpty() && !list.dataBinding.srlDictationWorklist.isRefreshing) break
            AppDriver.settle()
        }
        // Two score rows for the same word and task, differing only in uid: 1001 scored 0 (wrong)
        // and 2002 scored 1.
        listOf("1001" to 0, "2002" to 1).forEach { (uid, score) ->        // the user wrote it wrong, another user right
            DatabaseHelper.getDatabase(false)!!.execSQL("replace into table_dictation_word_score_info(uid,dtype,task_id,word_key,is_word,lesson,score) values (?,?,?,?,?,?,?)",
                arrayOf<Any>(uid, "5011", "t1", "好", 0, "Lesson 1", score))
        }
        val rows = list.findViewById<RecyclerView>(R.id.rv_dictation_work_list)
        layOut(rows)
        rows.getChildAt(0).findViewById<android.view.View>(R.id.btn_homework_single_button).performClick()
        val play = AppDriver.next() as DictationPlayActivity
        // The play page's task body must hold 好 exactly once, with the signed-in user's score 0
        // and not the other user's 1.
        assertEquals(listOf("好" to 0), play.viewModel.taskInfo!!.body!!.map { it.word to it.score })
    }
}
