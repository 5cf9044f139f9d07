package cn.telleto.android.digitize.module.lesson.ui

import android.content.Intent
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Review (memorize): the app's "review" page request, as InitActivity hands it to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    @After
    fun end() = AppDriver.endProcess()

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

    /** A user with words under review is taken to the review home instead. */
    @Test
    fun reviewWithWordsUnderReviewOpensTheReviewHome() {
        val home = AppDriver.home()
        welderex.hub.DatabaseHelper.getDatabase(false).execSQL(   // a word under review (table_review_progress)
            "insert into table_review_progress(uid,uwid,day,status,state,modify_time) values(?,?,?,?,?,?)",
            arrayOf<Any>(com.welderex.framework.api.WelderexAppAccountApi.getCurrentLoginUserUid(), "1001", 20261217, 0, 1, 1700000000L))
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(home, MainActivity::class.java).putExtra("extra_auto_page", "review")).setup()
        AppDriver.settle()
        val review = AppDriver.next()
        welderex.hub.DatabaseHelper.getDatabase(false).execSQL("delete from table_review_progress where uwid=?", arrayOf<Any>("1001"))
        assertTrue(review.toString(), review is UserReviewIndexActivity)
    }
}
