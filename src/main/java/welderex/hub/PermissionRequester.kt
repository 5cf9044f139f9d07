package welderex.hub

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welderex.framework.base.AppBaseFragment
import com.welderex.framework.base.AppDispatcherActivity

/**
 * Run-time permission requests. When the permission is already granted the action runs at once;
 * otherwise the action is handed to the screen (AppDispatcherActivity.permissionGrantedCallback or
 * AppBaseFragment.onGrantedCallback) and the system dialog is shown. The screen's
 * onRequestPermissionsResult then runs the action on a grant, or shows the denial message.
 */
object PermissionRequester {

    private fun isGranted(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun request(activity: Activity?, permission: String, requestCode: Int, onGranted: () -> Unit) {
        if (activity == null) return
        requestFromActivity(activity, permission, requestCode, onGranted)
    }

    @JvmStatic
    fun requestFromActivity(activity: Activity, permission: String, requestCode: Int, onGranted: () -> Unit) {
        if (isGranted(activity, permission)) {
            onGranted()
            return
        }
        (activity as? AppDispatcherActivity)?.permissionGrantedCallback = onGranted
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, requestCode: Int, onGranted: () -> Unit) {
        requestFromFragment(fragment, permission, requestCode, onGranted)
    }

    /** The same for a fragment; a fragment no longer attached to an activity asks nothing. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun requestFromFragment(fragment: Fragment, permission: String, requestCode: Int, onGranted: () -> Unit) {
        val activity = fragment.activity ?: return
        if (isGranted(activity, permission)) {
            onGranted()
            return
        }
        (fragment as? AppBaseFragment)?.onGrantedCallback = onGranted
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }
}

/** The fragment's run-time permission request as its callers write it (see [PermissionRequester.requestFromFragment]). */
fun Fragment.requestPermissionWithCheck(permission: String, requestCode: Int, onGranted: () -> Unit) =
    PermissionRequester.requestFromFragment(this, permission, requestCode, onGranted)

/** Run-time permission requests from an activity (see [PermissionRequester]). */
object PermissionHelper {
    @JvmStatic
    fun requestPermission(activity: Activity?, permission: String, requestCode: Int, onGranted: () -> Unit) {
        PermissionRequester.request(activity, permission, requestCode, onGranted)
    }
}
