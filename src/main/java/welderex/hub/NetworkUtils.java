/*
 * Returns true only when the app holds the INTERNET permission and an active network exists and
 * reports itself available; otherwise it returns false.
 */
package welderex.hub;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {
   public static boolean isNetworkAvailable(Context context) {
      PackageManager packageManager = context.getPackageManager();
      // A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED.
      if (packageManager != null
            && packageManager.checkPermission("android.permission.INTERNET", context.getPackageName()) == 0) {
         // "connectivity" is Context.CONNECTIVITY_SERVICE.
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
               return true;
            }
         }
      }

      return false;
   }
}
