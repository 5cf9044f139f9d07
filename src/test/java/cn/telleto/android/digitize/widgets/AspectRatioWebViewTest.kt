package cn.telleto.android.digitize.widgets

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import cn.telleto.android.digitize.AppDriver
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The web view with its own text selection menu. */
@RunWith(RobolectricTestRunner::class)
class AspectRatioWebViewTest {

    @After
    fun end() {
        AppDriver.endProcess()
    }

    /** A selection in a page that is in no window yet starts no action mode, and none is returned. */
    @Test
    fun selectionWithoutAnActionModeGivesNone() {
        val page = AspectRatioWebView(RuntimeEnvironment.getApplication(), null)
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        assertNull(page.startActionMode(callback))
        assertNull(page.startActionMode(callback, ActionMode.TYPE_FLOATING))
    }
}
