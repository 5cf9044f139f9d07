package welderex.hub

import android.os.Bundle
import androidx.navigation.NavController
import com.welderex.log.api.WelderexLogApi

/** Time of the last navigation let through, shared by every caller. */
private var lastNavigationTime = 0L

/**
 * Navigates to [resId] unless another navigation was let through less than 500 ms ago (a double
 * tap opens one page). A navigation that fails (no such action from the current destination) is
 * logged, not thrown.
 */
fun NavController.navigateSafely(resId: Int, args: Bundle? = null) {
    val now = System.currentTimeMillis()
    if (now < lastNavigationTime + 500) {
        return
    }
    // Recorded before navigate, so a navigation that throws still opens the 500 ms window.
    lastNavigationTime = now
    try {
        navigate(resId, args, null)
    } catch (e: Exception) {
        WelderexLogApi.error("NavigationExt", e.message)
    }
}

/** The same as [NavController.navigateSafely], with the controller passed first. */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, resId: Int, args: Bundle? = null) {
    navController.navigateSafely(resId, args)
}
