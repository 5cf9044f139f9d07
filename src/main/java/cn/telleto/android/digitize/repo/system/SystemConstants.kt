package cn.telleto.android.digitize.repo.system

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welderex.log.api.WelderexLogApi

/**
 * 系统权限: asks for a run-time permission and runs the action once it is granted.
 */
object SystemConstants {
    /**
     * Read by Java callers so the class is loaded before a request is made.
     */
    const val INIT_MARKER = 1
    const val FLAG = 1

    private val TAG by lazy(PermissionApiTag)

    private val pendingActions = HashMap<Int, () -> Unit>()

    /**
     * Runs granted at once when the permission is held; otherwise asks for it, and
     * [onRequestPermissionsResult] runs granted when the user allows it.
     */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, requestCode: Int, granted: () -> Unit) {
        val context = fragment.context ?: return
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            granted()
            return
        }
        WelderexLogApi.info(TAG, "requestPermission() $permission code=$requestCode")
        pendingActions[requestCode] = granted
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        val action = pendingActions.remove(requestCode) ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            action()
        }
    }
}
