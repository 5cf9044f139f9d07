/*
 * Reads the installed app's own version code and version name from PackageManager, using the
 * application context held by AppContextHolder. A failed package lookup is logged under the system
 * log tag, and 0 or "1.0.0" is returned instead.
 */
package welderex.hub;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.welderex.framework.base.AppBaseApplication;
import com.welderex.framework.repo.system.SystemLog;
import com.welderex.log.api.WelderexLogApi;

public abstract class AppVersion {
    public static long getVersionCode() {
        AppBaseApplication.Companion.getClass();
        Context applicationContext = AppContextHolder.getAppContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        int versionCode;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // API 28 and later return the full long version code; older releases fall back to the
            // int versionCode, widened to long on return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e2) {
            // The lookup is for this app's own package, so this branch only logs and returns the
            // default.
            WelderexLogApi.INSTANCE.exception(SystemLog.tag.getValue(), e2);
            return 0L;
        }
        return versionCode;
    }

    public static String getVersionName() {
        AppBaseApplication.Companion.getClass();
        Context applicationContext = AppContextHolder.getAppContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName.toString();
        } catch (PackageManager.NameNotFoundException e2) {
            WelderexLogApi.INSTANCE.exception(SystemLog.tag.getValue(), e2);
            return "1.0.0";
        }
    }
}
