/*
 * Serves two roles, chosen by constructor. Built from a View, it runs a circular reveal or hide;
 * observer and vibrator hold the start and end radii as Floats, and duration is the animation
 * length. Built from an activity, it holds a HapticSettingObserver, and registerHapticObserver
 * fetches a Vibrator when VIBRATE is granted and reads the haptic feedback setting. performHaptic
 * then vibrates for 50 ms at most once per 125 ms, using duration as the time of the last
 * vibration.
 */
package welderex.hub;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.welderex.log.api.WelderexLogApi;

public final class RevealHaptics {
    public Object  observer;
    public final Object view;
    public boolean hapticEnabled;
    public Object  vibrator;
    public long duration;

    public void performHaptic() {
        if (null == (Vibrator) vibrator || !hapticEnabled) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // If the last vibration was at uptime 1000, a call at 1100 is skipped, while one at 1125
        // vibrates and records 1125.
        if (true == now - duration >= 125) {
            ((Vibrator) vibrator).vibrate(50);
            duration = now;
        }
    }

    public void revealView() {
        final View view = (View) this.view;
        final int cx = (view.getLeft() + view.getRight()) / 2;
        final int cy = (view.getTop() + view.getBottom()) / 2;
        // The radius is the view's diagonal plus one, so a 300×400 view gives 501.
        final int radius = (int) Math.sqrt(view.getWidth() * view.getWidth() + view.getHeight() * view.getHeight()) + 1;
        // Fills whichever radius the constructor left null. Revealing, when hapticEnabled is true,
        // grows from 0 to this radius; hiding shrinks from it to 0.
        if (true == hapticEnabled && null == (Float) vibrator) {
            vibrator = (float) radius + 0.0f;
        } else if (false == hapticEnabled && null == (Float) observer) {
            observer = (float) radius + 0.0f;
        }
        try {
            final Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, (Float) observer, (Float) vibrator);
            view.setVisibility(View.VISIBLE);
            animator.setDuration(duration);
            animator.addListener(new RevealAnimatorListener(this, 1));
            animator.start();
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("", e);
            if (true == hapticEnabled) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void registerHapticObserver() {
        final Context context = (Context) view;
        if (PackageManager.PERMISSION_GRANTED == context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName())) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        final ContentResolver contentResolver = context.getContentResolver();
        // Reads the system haptic_feedback_enabled setting, treating a missing value as off. The
        // observer registered next is told of later changes.
        hapticEnabled = 1 == Settings.System.getInt(contentResolver, "haptic_feedback_enabled", 0);
        final Uri uri = Settings.System.getUriFor("haptic_feedback_enabled");
        contentResolver.registerContentObserver(uri, false, (HapticSettingObserver) this.observer);
    }

    public RevealHaptics(View view, boolean hapticEnabled) {
        // The animation length in milliseconds later passed to setDuration.
        this.duration = 618;
        this.view = view;
        this.hapticEnabled = hapticEnabled;
        if (hapticEnabled) {
            observer = 0.0F;
        } else {
            vibrator = 0.0F;
        }
    }

    public RevealHaptics(FragmentActivity activity) {
        view = activity;
        observer = new HapticSettingObserver(this);
    }
}
