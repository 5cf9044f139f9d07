/*
 * Drives the copy-search service under Robolectric and judges it by one outcome: whether copying
 * text to the clipboard sets its tipView. The first test flips the switch through CopySearchHelper
 * and then feeds the queued start intents to a built service in order. The second hands the
 * service a null intent.
 */
package cn.telleto.android.digitize.service

import android.content.ClipData
import android.content.ClipboardManager
import cn.telleto.android.digitize.AppDriver
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welderex.hub.CopySearchHelper

/** Copy search: the service listens to the clipboard between the "on" and "off" commands of its switch. */
@RunWith(RobolectricTestRunner::class)
class ClipboardSearchServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Ends the app process after each test so that state left by one test does not reach the next.
     */
    @After
    fun end() = AppDriver.endProcess()

    private fun copy(text: String) =
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))

    @Test
    fun switchedOnTwiceThenOffTheServiceNoLongerLooksUpCopiedWords() {
        // On, on, off: the repeated "on" checks that a later "off" still wins.
        CopySearchHelper.updateStatus(app, true)
        CopySearchHelper.updateStatus(app, true)
        CopySearchHelper.updateStatus(app, false)
        val controller = Robolectric.buildService(ClipboardSearchService::class.java).create()
        // Start ids 1, 2, 3 go with the three queued intents in the order they were sent, so the
        // "off" command is handled last.
        for (id in 1..3) controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, id)
        // The service is destroyed before the copy, so a listener it still held would show up as a
        // tipView.
        controller.destroy()
        copy("hello")
        assertNull(controller.get().tipView)
    }

    @Test
    fun recreatedByTheSystemWithoutAnIntentTheServiceStillLooksUpCopiedWords() {
        val service = Robolectric.buildService(ClipboardSearchService::class.java).create().get()
        // A null intent with start id 1 is what the system passes when it recreates a service.
        service.onStartCommand(null, 0, 1)
        copy("hello")
        assertNotNull(service.tipView)
    }
}
