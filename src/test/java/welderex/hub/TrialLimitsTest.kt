package welderex.hub

import com.welderex.framework.base.AppBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Daily free uses of a paid feature: counted per feature and key, refused once the day's limit is used. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class TrialLimitsTest {

    @Test
    fun dictionaryAudioAllowsTwoFreeUsesADay() {
        val key = "swg_xhzd_21003"
        assertTrue(TrialLimits.isUnderDailyLimit(104, key, null))
        TrialLimits.incrementDailyCount(104, key)
        assertTrue(TrialLimits.isUnderDailyLimit(104, key, null))
        TrialLimits.incrementDailyCount(104, key)
        assertFalse(TrialLimits.isUnderDailyLimit(104, key, null))
        // another key of the same feature counts on its own
        assertTrue(TrialLimits.isUnderDailyLimit(104, "other", null))
    }

    @Test
    fun lessonsHaveNoFreeUseUntilALimitIsStored() {
        assertEquals(0, TrialLimits.getFreeLimit(101))
        assertFalse(TrialLimits.isUnderDailyLimit(101, "book", null))
        TrialLimits.setFreeLimit(101, 1)
        assertTrue(TrialLimits.isUnderDailyLimit(101, "book", null))
        TrialLimits.incrementDailyCount(101, "book")
        assertFalse(TrialLimits.isUnderDailyLimit(101, "book", null))
    }
}
