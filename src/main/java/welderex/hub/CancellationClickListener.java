/*
 * One click listener type serves two controls of UserAccountCancellationActivity, chosen by the
 * action code given at construction. Code 0 closes the activity. Any other code builds a
 * UserAccountCancellationConfirmDialog linked to that activity and shows it through the activity's
 * support fragment manager under a fixed tag.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welderex.policy.ui.UserAccountCancellationActivity;
import com.welderex.policy.ui.UserAccountCancellationConfirmDialog;

public final class CancellationClickListener implements View.OnClickListener {
    public final int action;
    public final UserAccountCancellationActivity activity;

    public CancellationClickListener(UserAccountCancellationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserAccountCancellationActivity activity = this.activity;
        int action = this.action;
        // Only 0 is special: every other value, negative ones included, takes the dialog path.
        switch (action) {
            case 0:
                // Fails fast with a NullPointerException if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                UserAccountCancellationConfirmDialog dialog = new UserAccountCancellationConfirmDialog();
                // An empty Bundle is attached, so getArguments on the dialog returns a non-null
                // bundle.
                dialog.setArguments(new Bundle());
                dialog.setActivityRef(activity);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The tag is the dialog's class name, so findFragmentByTag with this string finds
                // the shown instance.
                dialog.show(supportFragmentManager, "UserAccountCancellationConfirmDialog");
                return;
        }
    }
}
