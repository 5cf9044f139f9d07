/*
 * Passes keyboard (IME) visibility and height from window insets to a keyboard helper. The type-0
 * branch and every other type do the same work. Each checks the arguments for null, reads whether
 * the IME inset is visible and its bottom size, passes both to the helper, and returns the insets.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welderex.framework.ui.fragment.AppKeyboardVisibilityHelper;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int type;
    public final AppKeyboardVisibilityHelper helper;

    public InsetsListener(AppKeyboardVisibilityHelper appKeyboardVisibilityHelper, int n) {
        this.type = n;
        this.helper = appKeyboardVisibilityHelper;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.type) {
            default: {
                AppKeyboardVisibilityHelper appKeyboardVisibilityHelper = this.helper;
                // Each check throws NullPointerException on a null argument before any insets are
                // read.
                Intrinsics.checkNotNullParameter(appKeyboardVisibilityHelper, "this$0");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(insets, "insets");
                boolean isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
                // The height is the IME inset's bottom edge. A keyboard covering 800 px reports
                // (800, true) to the helper.
                int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                appKeyboardVisibilityHelper.onKeyboardChanged(height, isImeVisible);
                // The insets are returned exactly as received, with nothing consumed.
                return insets;
            }
            case 0:
                break;

        }
        AppKeyboardVisibilityHelper appKeyboardVisibilityHelper = this.helper;
        Intrinsics.checkNotNullParameter(appKeyboardVisibilityHelper, "this$0");
        Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        boolean isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        appKeyboardVisibilityHelper.onKeyboardChanged(height, isImeVisible);
        return insets;
    }
}
