/*
 * Runs the sign-on page alone on the account module's AppBaseApplication and taps login with the
 * privacy box unticked. The test expects the terms warning toast and nothing else.
 */
package com.welderex.account.ui

import android.os.Looper
import android.widget.CompoundButton
import com.welderex.account.R
import com.welderex.framework.base.AppBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sign-on: nothing is sent until the user has agreed to the privacy terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class WelderexSignOnActivityTest {

    @Test
    fun loginIsRefusedUntilThePrivacyTermsAreAgreed() {
        val activity = Robolectric.buildActivity(WelderexSignOnActivity::class.java).setup().get()
        val privacy = activity.findViewById<CompoundButton>(R.id.tv_privacy_title)
        // Unticked explicitly, so the test does not rest on the box's starting state.
        privacy.isChecked = false
        activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        // Runs the work posted by the click on the main looper before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.copy_right_check_and_agree_before_logging_in), ShadowToast.getTextOfLatestToast())
    }
}
