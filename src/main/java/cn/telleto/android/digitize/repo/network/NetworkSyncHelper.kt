package cn.telleto.android.digitize.repo.network

import androidx.lifecycle.lifecycleScope
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Syncs the logged-in user's data when a main page comes to the front, at most once a minute.
 */
object NetworkSyncHelper {
    private const val MIN_INTERVAL_MS = 60_000L
    private var lastSyncTime = 0L

    @JvmStatic
    fun sync(activity: FragmentActivity) {
        if (!WelderexAppAccountApi.isLogin) return
        if (!WelderexAppRequestApi.isNetworkAvailable(activity)) return
        val now = System.currentTimeMillis()
        if (now - lastSyncTime < MIN_INTERVAL_MS) return
        lastSyncTime = now
        activity.lifecycleScope.launch(Dispatchers.IO) {
            NetworkRepository.syncUserData()
        }
    }
}
