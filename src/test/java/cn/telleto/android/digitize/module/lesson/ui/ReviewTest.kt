package cn.telleto.android.digitize.module.lesson.ui

import android.content.Intent
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import welderex.hub.DatabaseHelper
import welderex.hub.FavoriteRepository

/** Review (memorize): the app's "review" page request, as InitActivity hands it to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    @After
    fun end() {
        for (table in listOf("table_review_progress", "table_learning_info", "table_familiar", "table_review_plan",
                "table_scb_word_new", "table_scb_categoery_new"))   // the rows of the user "rv1" the tests add
            DatabaseHelper.getDatabase(false).execSQL("delete from $table where uid=?", arrayOf<Any>("rv1"))
        WelderexAppAccountApi.quitCurrentAccount()
        AppDriver.endProcess()
    }

    /** A signed-in user's favourites word book 110002 (好, uwid 1001; the server's id 50002). */
    private fun favouritesBook() {
        val dict = File(RuntimeEnvironment.getApplication().filesDir, "lexicon/swg_xhzd.dict").apply { mkdirs() }
        File(dict, "1001").writeText("{\"uwid\":\"1001\",\"word\":\"好\",\"key\":\"好\",\"pinyin\":\"hǎo\",\"collectHead\":\"H\"}")
        WelderexAppAccountApi.saveUserInfo(AppAccountInfo(uid = "rv1"))
        val words = FavoriteRepository.createCategory(1, "Words")!!
        FavoriteRepository.addCollectionWord(1, words.fid, "1001")
        FavoriteRepository.applySyncData(1, "rv1", JSONObject("{\"scb\":{\"${words.fid}\":{\"_fid\":\"1700000000|50002\"}}}"))
    }

    /** The app's "review" request, as InitActivity hands it to MainActivity: the page it opens. */
    private fun reviewRequest(home: Activity): Activity {
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(home, MainActivity::class.java).putExtra("extra_auto_page", "review")).setup()
        AppDriver.settle()
        return AppDriver.next()!!
    }

    /**
     * The favourites book with a stored review plan; the "review" request (no word under review yet)
     * opens the book choice, whose toolbar action goes on to the review home.
     */
    private fun reviewHome(home: Activity): Activity {
        favouritesBook()
        StudyRecordDao.saveReviewPlan(ReviewCategoryChildBean().apply { indexkey = "110002"; limit = 5; order = 504 })
        val choice = reviewRequest(home)
        AppDriver.tap(choice, "tv_toolbar_right1")
        AppDriver.settle()
        return AppDriver.next()!!
    }

    /** The review home's start: the cards page. */
    private fun reviewCards(): ReviewStudyActivity {
        AppDriver.tap(reviewHome(AppDriver.home()), "btn_review_home_start")
        AppDriver.settle()
        return AppDriver.next() as ReviewStudyActivity
    }

    private val answerStatus = "select status from table_learning_info where uid=? and uwid=?"
    private val familiarLevel = "select level from table_familiar where uid=? and uwid=?"
    private val reviewStatus = "select status from table_review_progress where uid=? and uwid=?"

    /** The value [sql] reads for the user's word 1001, or null without a row. */
    private fun wordValue(sql: String): Int? =
        DatabaseHelper.getDatabase(false).rawQuery(sql, arrayOf("rv1", "1001")).use { if (it.moveToFirst()) it.getInt(0) else null }

    @Test
    fun reviewWithoutAPlanOpensTheBookChoice() {
        val home = AppDriver.home()
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(home, MainActivity::class.java).putExtra("extra_auto_page", "review")).setup()
        AppDriver.settle()
        val choice = AppDriver.next() as MemorizeSelectionActivity
        assertEquals(choice.getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.home_memorize_title),
            choice.dataBinding.root.findViewById<android.widget.TextView>(
                cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_toolbar_title).text.toString())
    }

    /**
     * The choice page: the favourites section lists its folder as a book with its title and word
     * count; the book tapped, its plan popup's "random" and 2 a day stored by OK, and the toolbar's
     * action leads to the review home, whose start shows today's word.
     */
    @Test
    fun aBookAndPlanChosenOnTheChoicePageLeadToTheReviewHome() {
        val home = AppDriver.home()
        favouritesBook()
        val choice = reviewRequest(home) as MemorizeSelectionActivity
        val adapter = choice.adapter!!
        var row = -1
        for (i in 0 until 20) {                                     // the books are read off the main thread
            row = adapter.data.indexOfFirst { it is StudyCategoryChildBean && it.bookInfo?.bookId == "110002" }
            if (row >= 0) break
            AppDriver.settle()
        }
        val list = choice.findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),   // a phone-sized window
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        fun rowText(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals(choice.getString(R.string.collect_menu_name_scb), rowText((row downTo 0).first { adapter.data[it] is StudyCategorySectionBean }, R.id.head_title))
        assertEquals("Words", rowText(row, R.id.tv_book_title))
        assertEquals("1个字词", rowText(row, R.id.tv_book_count))
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()   // the book: its plan popup
        val popup = choice.reviewPlanEditWindow.value
        popup.randomChip.performClick()
        popup.sourceLimitInput.setText("2")
        popup.confirmButton.performClick()                                      // OK
        val plan = StudyRecordDao.getReviewPlanBean("110002")!!
        assertEquals(listOf(504, 2), listOf(plan.order, plan.limit))
        AppDriver.tap(choice, "tv_toolbar_right1")
        AppDriver.settle()
        val reviewHome = AppDriver.next() as UserReviewIndexActivity
        assertEquals(listOf("110002"), reviewHome.reviewPagesAdapter().bookIds)
        AppDriver.tap(reviewHome, "btn_review_home_start")
        AppDriver.settle()
        val cards = AppDriver.next() as ReviewStudyActivity
        assertEquals("好", (cards.cardAdapter!!.getViewByPosition(0, R.id.tv_review_card_word) as TextView).text.toString())
    }

    /** A unit book's plan dialog: the unit chip the user checks is the unit the committed plan keeps. */
    @Test
    fun theUnitCheckedInThePlanDialogIsStored() {
        val home = AppDriver.home() as FragmentActivity
        favouritesBook()
        StudyRecordDao.saveReviewPlan(ReviewCategoryChildBean().apply { indexkey = "110002"; limit = 5; order = 501; unitData = "1" })
        val dialog = BookPlanEditDialog(3, "110002")
        dialog.show(home.supportFragmentManager, "plan")
        AppDriver.settle()
        for (i in 0 until 20) if (dialog.viewModel.currentPlan.value == null) AppDriver.settle()   // the plan is read off the main thread
        dialog.mDataBind.cgPlanUnits.getChildAt(2).performClick()             // unit 3
        dialog.mDataBind.btnPlanCommit.performClick()
        val plan = StudyRecordDao.getReviewPlanBean("110002")!!
        assertEquals(listOf<Any?>(501, "3"), listOf(plan.order, plan.unitData))
    }

    /** A word answered on the review cards is under review: the next "review" request opens the review home. */
    @Test
    fun aWordAnsweredOnTheCardsMakesTheNextRequestOpenTheReviewHome() {
        val cards = reviewCards()
        AppDriver.tap(cards, "btn_review_result_sure")
        AppDriver.settle()
        for (i in 0 until 20) if (wordValue(reviewStatus) != 1) AppDriver.settle()   // stored off the main thread
        assertEquals(1, wordValue(reviewStatus))
        val next = reviewRequest(cards)
        assertTrue(next.toString(), next is UserReviewIndexActivity)
    }

    /** The review cards: start from the review home, the word's card shows; "correct" stores today's answer, "next" ends. */
    @Test
    fun reviewCardsShowTheWordAndACorrectAnswerIsStored() {
        val cards = reviewCards()
        assertEquals("好", (cards.cardAdapter!!.getViewByPosition(0, R.id.tv_review_card_word) as TextView).text.toString())
        AppDriver.tap(cards, "btn_review_result_sure")
        AppDriver.settle()
        for (i in 0 until 20) if (wordValue(answerStatus) != 1) AppDriver.settle()   // the answer is stored off the main thread
        assertEquals(1, wordValue(answerStatus))
        AppDriver.tap(cards, "btn_review_result_continue")   // "next" after the last card: the result page
        AppDriver.settle()
        assertTrue(AppDriver.next() is ExamResultShareActivity)
    }

    /** "Don't know": the word's familiarity starts low and its card comes back at the end of the pile. */
    @Test
    fun aWrongAnswerBringsTheCardBack() {
        val cards = reviewCards()
        AppDriver.tap(cards, "btn_review_result_nay")
        AppDriver.settle()
        for (i in 0 until 20) if (cards.cardAdapter!!.data.size < 2 || cards.getViewModel().autoPlayLive.value != true) AppDriver.settle()   // stored off the main thread, then the card turns
        assertEquals(listOf("1001", "1001"), cards.cardAdapter!!.data.map { it.uwid })
        assertEquals(true, cards.getViewModel().autoPlayLive.value)   // the answer paused autoplay; the flip's end turns it back on
        assertEquals(1, wordValue(familiarLevel))
    }

    /** "Mastered": the word is stored as mastered (familiarity 4) and the last card leads to the result page. */
    @Test
    fun masteringTheWordStoresItAsMastered() {
        val cards = reviewCards()
        AppDriver.tap(cards, "btn_review_result_master")
        AppDriver.settle()
        assertTrue(AppDriver.next() is ExamResultShareActivity)
        for (i in 0 until 20) if (wordValue(familiarLevel) != 4) AppDriver.settle()   // the word is marked off the main thread
        assertEquals(4, wordValue(familiarLevel))
    }

    /** The study-words index: the review home's plan list opens it; its "all" tab lists the plan's word. */
    @Test
    fun thePlanListShowsThePlanWords() {
        val index = reviewHome(AppDriver.home())
        AppDriver.tap(index, "tv_review_plan_list")
        AppDriver.settle()
        val words = AppDriver.next() as StudyWordsIndexActivity
        val all = words.supportFragmentManager.fragments.filterIsInstance<ReviewWordsListFragment>()
            .first { it.viewModel.currentIndex == 0 }
        assertEquals(listOf("1001"), all.wordAdapter!!.data.filterIsInstance<WordIndexInfo>().map { it.uwid })
    }

    /** The plan list's word row shows the word's mastery point. */
    @Test
    fun thePlanListShowsTheWordsMasteryPoint() {
        val index = reviewHome(AppDriver.home())
        AppDriver.tap(index, "tv_review_plan_list")
        AppDriver.settle()
        val words = AppDriver.next() as StudyWordsIndexActivity
        val all = words.supportFragmentManager.fragments.filterIsInstance<ReviewWordsListFragment>()
            .first { it.viewModel.currentIndex == 0 }
        val list = all.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),   // a phone-sized window
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = all.wordAdapter!!.data.indexOfFirst { it is WordIndexInfo }
        val point = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_point)
        assertEquals(View.VISIBLE, point.visibility)
    }
}
