package welderex.hub

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation that lets one tap open one page (see navigateSafely). */
object NavigationHelper {
    @JvmStatic
    @JvmOverloads
    fun navigateSafely(navController: NavController, resId: Int, args: Bundle? = null) {
        navController.navigateSafely(resId, args)
    }
}
