package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.welderex.log.api.WelderexLogApi;

/**
 * Navigates to a destination ID, dropping any call that arrives within 500 ms of the last accepted
 * one.
 */
public abstract class NavigationUtilsKt {
    /**
     * Shared by all controllers, so a navigation on one NavController also holds back calls on the
     * others.
     */
    public static long lastNavigationTime = 0;

    public static void navigateSafely$default(NavController navController, int i, Bundle bundle, int i2) {
        Bundle bundle2;
        // The value 2 in i2 marks the bundle as not supplied, so null is used instead.
        if ((i2 & 2) != 0) {
            bundle2 = null;
        } else {
            bundle2 = bundle;
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        long currentTimeMillis = System.currentTimeMillis();
        // After a call accepted at 1000 ms, a call at 1400 returns here, while one at 1500 goes
        // through.
        if (currentTimeMillis < lastNavigationTime + 500) {
            return;
        }
        // Recorded before navigating, so a navigation that throws still blocks further calls for
        // 500 ms.
        lastNavigationTime = currentTimeMillis;
        try {
            navController.navigate(i, bundle2, null);
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.error("NavigationExt", e.getMessage());
        }
    }
}
