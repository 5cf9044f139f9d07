package welderex.hub

import android.app.Activity
import android.content.Intent
import com.welderex.framework.api.WelderexAppAccountApi

/** Starts screens of other modules. */
object RouterStarter {
    /** Leads the user to sign on (the account module's sign-on screen). */
    @JvmStatic
    fun startGuideLoginActivity(activity: Activity?, extras: Intent?) {
        WelderexAppAccountApi.toLogin(activity)
    }
}
