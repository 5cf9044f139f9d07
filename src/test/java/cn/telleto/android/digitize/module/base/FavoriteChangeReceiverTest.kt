/*
 * Registers a FavoriteChangeReceiver whose callback records each (fid, type) pair. It then sends
 * three broadcasts: one with both extras, one with none, and one under another action. Only the
 * first two may be recorded, in order, and missing extras must arrive as null.
 */
package cn.telleto.android.digitize.module.base

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A favourite change broadcast reaches the screens that listen for it, with its fid and type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteChangeReceiverTest {

    @Test
    fun broadcastCarriesFidAndTypeAndMissingExtrasBecomeNull() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Pair<Int?, Int?>>()
        val receiver = FavoriteChangeReceiver { fid, type -> received += fid to type }
        context.registerReceiver(receiver, IntentFilter(FavoriteChangeReceiver.FAVORITE_CHANGE_EVENT_ACTION))

        context.sendBroadcast(Intent(FavoriteChangeReceiver.FAVORITE_CHANGE_EVENT_ACTION)
            .putExtra("favorite_fid_event", 42).putExtra("favorite_type_event", 2))
        context.sendBroadcast(Intent(FavoriteChangeReceiver.FAVORITE_CHANGE_EVENT_ACTION))
        context.sendBroadcast(Intent("some.other.action").putExtra("favorite_fid_event", 7))
        // Runs the queued broadcast deliveries on the main looper; without this, received would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        // The third broadcast is absent because the IntentFilter only matches
        // FAVORITE_CHANGE_EVENT_ACTION.
        assertEquals(listOf<Pair<Int?, Int?>>(42 to 2, null to null), received)
    }
}
