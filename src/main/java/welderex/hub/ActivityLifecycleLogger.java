/*
 * Logs each activity lifecycle callback under a "[LIFECYCLE]=" prefix and keeps the application's
 * activity map and current activity in step with creation, destruction and resume. Once the app
 * base reports itself initialized, creating an activity may start a runtime environment check, and
 * resuming one cancels any pending delayed unique AppCloseWorker task. Map entries are keyed by
 * getLocalClassName, so two live instances of one activity class share a key and the later put
 * replaces the earlier one.
 */
package welderex.hub;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welderex.framework.api.WelderexAppThreadApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.framework.repo.security.RuntimeEnvironmentChecker;
import com.welderex.framework.repo.worker.AppCloseWorker;
import com.welderex.log.api.WelderexLogApi;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String simpleName = activity.getClass().getSimpleName();
        WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
        welderexLogApi.nLog("[LIFECYCLE]=" + simpleName + " --> onActivityCreated()");
        MlHelper.getApplication().getActivityMap().put(activity.getLocalClassName(), activity);

        if (AppBaseApplication.initialized) {
            // Outside the main screens, run the check at most every 3 s and only for about one in four creations
            if (!kotlin.text.StringsKt.contains(simpleName, "main", true) && !kotlin.text.StringsKt.contains(simpleName, "home", true) && !kotlin.text.StringsKt.contains(simpleName, "word", true)) {
                // Skips the check when the last detection recorded in lastDetectTime was under
                // 3000 ms ago; for example, a detection at t=10000 blocks this path until t=13000.
                if (System.currentTimeMillis() - RuntimeEnvironmentChecker.lastDetectTime < 3000) {
                    return;
                }
                if (kotlin.random.Random.Default.nextInt(4) != 0) {
                    return;
                }
            }
            // Activities whose simple names contain "main", "home" or "word", ignoring case, reach
            // this point on every creation, with neither the time gate nor the random gate
            // applied.
            welderexLogApi.nLog("[PD] detectRuntimeEnvironment() in " + simpleName);
            RuntimeEnvironmentChecker.detectRuntimeEnvironment(false);
        }
    }

    @Override public final void onActivityDestroyed(Activity activity) {
        WelderexLogApi.INSTANCE.nLog("[LIFECYCLE]=" + activity.getClass().getSimpleName() + " --> onActivityDestroyed()");
        // Removes by the same local class name used in onActivityCreated, so the entry goes away
        // whichever instance of that class is destroyed.
        MlHelper.getApplication().getActivityMap().remove(activity.getLocalClassName());
    }

    @Override public final void onActivityPaused(Activity activity) {
        WelderexLogApi.INSTANCE.nLog("[LIFECYCLE]=" + activity.getClass().getSimpleName() + " --> onActivityPaused()");
    }

    @Override public final void onActivityResumed(Activity activity) {
        WelderexLogApi.INSTANCE.nLog("[LIFECYCLE]=" + activity.getClass().getSimpleName() + " --> onActivityResumed()");
        // Set before the initialized check, so the current activity is tracked even before the app
        // base is ready.
        MlHelper.getApplication().currentActivity = activity;
        if (!AppBaseApplication.initialized) {
            return;
        }
        // Coming back to any activity cancels a delayed AppCloseWorker that was queued earlier as
        // unique work.
        WelderexAppThreadApi.Companion.cancelDelayUniqueTask(AppCloseWorker.class);
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public final void onActivityStarted(Activity activity) {
        WelderexLogApi.INSTANCE.nLog("[LIFECYCLE]=" + activity.getClass().getSimpleName() + " --> onActivityStarted()");
    }

    @Override public final void onActivityStopped(Activity activity) {
        StringBuilder message = new StringBuilder("[LIFECYCLE]=");
        message.append(activity.getClass().getSimpleName());
        message.append(" --> onActivityStopped() ");
        message.append("isChangingConfigurations=");
        message.append(activity.isChangingConfigurations());
        WelderexLogApi.INSTANCE.nLog(message.toString());
    }
}
