/*
 * Static wrappers for window-inset and system-bar calls, each forwarding its arguments to one
 * platform method and adding fixed values where needed.
 */
package welderex.hub;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {
    /**
     * Applies the given insets with alpha 1 and an animation fraction of 0.
     */
    public static void applyInsetsWithAlpha(WindowInsetsAnimationController controller, Insets shownInsets) {
        controller.setInsetsAndAlpha(shownInsets, 1.0F, 0.0F);
    }

    /**
     * Passes -1 as the duration and null as the interpolator, so the animation has no preset
     * length and the controller handed to the listener drives it.
     */
    public static void controlInsetsAnimation(WindowInsetsController insetsController, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        insetsController.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsetsIgnoringVisibility(types, insets);
    }

    /**
     * setSystemBarsAppearance changes only the bits set in its second argument, the mask, to their
     * values in the first. Each pair here therefore sets or clears one flag, 8 for status bars and
     * 16 for navigation bars, and leaves the others alone.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
