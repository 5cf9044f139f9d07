/*
 * Multi-choice dialog listener whose onClick ignores every click, so checking or unchecking an
 * item triggers nothing here.
 */
package welderex.hub;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
