/*
 * Attaches one shared FocusListener to a group of EditTexts and posts a DelayedAction on the first
 * field 100 ms later. Separately, the soft keyboard is hidden through ViewUtils only while no
 * field in a given array holds focus.
 */
package welderex.hub;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class FocusUtils {

    public static void setupFocusHiding(EditText... views) {
        // An empty group returns here, which also keeps views[0] below from throwing.
        if (views.length == 0) {
            return;
        }
        FocusListener focusListener = new FocusListener(views, 0);
        for (EditText view : views) {
            view.setOnFocusChangeListener(focusListener);
        }
        View firstView = views[0];
        firstView.postDelayed(new DelayedAction(1, firstView), 100L);
    }

    public static void hideKeyboardUnlessFocused(EditText[] inputFields, View container, boolean hide) {
        // Returns at the first focused field, so the keyboard stays up while any field has focus;
        // an empty array always leads to hiding.
        for (EditText field : inputFields) {
            if (field.hasFocus()) {
                return;
            }
        }
        ViewUtils.hideKeyboard(container, false);
    }

    public static void showKeyboard(View view) {
        ViewUtils.requestFocusAndShowKeyboard(view, false);
    }
}
