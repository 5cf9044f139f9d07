package cn.telleto.android.digitize.module.lesson.ui

import android.content.Intent
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
}
