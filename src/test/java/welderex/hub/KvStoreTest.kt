package welderex.hub

import com.welderex.framework.base.AppBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings kept in the framework's key-value table: one value per key and type, read back typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class KvStoreTest {

    @Test
    fun storedValueIsReadBackInTheTypeOfTheDefaultAndReplacedByTheNextOne() {
        assertEquals(10, KvStore.getKvValue(1, 10, "font_size"))
        KvStore.putKvValue(1, 18, "font_size")
        assertEquals(18, KvStore.getKvValue(1, 10, "font_size"))
        KvStore.putKvValue(1, 22, "font_size")
        assertEquals(22, KvStore.getKvValue(1, 10, "font_size"))
        // the same key under another type is another setting
        assertEquals(10, KvStore.getKvValue(2, 10, "font_size"))
    }

    @Test
    fun batchOfValuesIsStoredTogether() {
        KvStore.putKvValues(3, linkedMapOf("a" to "1", "b" to "true"))
        assertEquals("1", KvStore.getKvValue(3, "", "a"))
        assertEquals(true, KvStore.getKvValue(3, false, "b"))
    }
}
