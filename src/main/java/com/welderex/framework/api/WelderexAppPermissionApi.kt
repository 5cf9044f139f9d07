package com.welderex.framework.api

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppBaseFragment
import com.welderex.framework.base.AppDispatcherActivity

/**
 * Runs an action that needs a runtime permission: at once when granted, otherwise after the
 * system asked the user (the page's permission callbacks carry the answer).
 */
class WelderexAppPermissionApi {
    companion object {
        @JvmStatic
        fun isPermissionGranted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(AppBaseApplication.application, permission) == PackageManager.PERMISSION_GRANTED

        /** Whether the app may show notifications (the user has not turned them off). */
        @JvmStatic
        fun isNotificationPermissionsGranted(context: Context?): Boolean =
            NotificationManagerCompat.from(context ?: AppBaseApplication.application).areNotificationsEnabled()

        /**
         * Runs [onGranted] once the app may show notifications: at once when it may, else after the
         * system asked for POST_NOTIFICATIONS (Android 13 on) and the user allowed it.
         */
        @JvmStatic
        fun requestNotificationPermission(activity: FragmentActivity?, onGranted: () -> Unit) {
            activity ?: return
            if (isNotificationPermissionsGranted(activity)) {
                onGranted()
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doSomethingWithCheckPermissionInActivity(
                    activity as? AppDispatcherActivity, Manifest.permission.POST_NOTIFICATIONS, REQUEST_NOTIFICATION, onGranted
                )
            }
        }

        private const val REQUEST_NOTIFICATION = 0x4e01

        @JvmStatic
        @JvmOverloads
        fun doSomethingWithCheckPermissionInActivity(
            activity: AppDispatcherActivity?, permission: String, requestCode: Int,
            onGranted: () -> Unit, onDenied: (() -> Unit)? = null
        ) {
            activity ?: return
            if (isPermissionGranted(permission)) {
                onGranted()
                return
            }
            activity.permissionGrantedCallback = onGranted
            activity.permissionDeniedCallback = onDenied
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun doSomethingWithCheckPermissionInFragment(
            fragment: Fragment?, permission: String, requestCode: Int,
            onGranted: () -> Unit, onDenied: (() -> Unit)? = null
        ) {
            fragment ?: return
            if (isPermissionGranted(permission)) {
                onGranted()
                return
            }
            if (fragment is AppBaseFragment) {
                fragment.onGrantedCallback = onGranted
                fragment.onDeniedCallback = onDenied
                @Suppress("DEPRECATION")
                fragment.requestPermissions(arrayOf(permission), requestCode)
            } else {
                doSomethingWithCheckPermissionInActivity(fragment.activity as? AppDispatcherActivity, permission, requestCode, onGranted, onDenied)
            }
        }
    }
}
