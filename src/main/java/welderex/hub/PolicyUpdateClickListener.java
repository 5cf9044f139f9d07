/*
 * Handles the two buttons of the policy-update dialog: index 0 accepts and any other index exits.
 * Both paths go through the dialog's updateListener and do nothing when it is null. Accepting
 * dismisses the dialog and continues the init activity's splash flow. Exiting dismisses the
 * dialog, finishes the activity and ends the process.
 */
package welderex.hub;

import android.os.Process;
import android.view.View;

import cn.telleto.android.digitize.module.init.ui.InitActivity;
import cn.telleto.android.digitize.widgets.dialog.UserPolicyUpdateDialog;

public final class PolicyUpdateClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UserPolicyUpdateDialog dialog;

    public PolicyUpdateClickListener(UserPolicyUpdateDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        UserPolicyUpdateDialog dialog = this.dialog;
        switch (caseIndex) {
            case 0:
                UserPolicyUpdateListener updateListener = dialog.updateListener;
                if (updateListener != null) {
                    // Records analytics event "151" with value true, on accept only, before the
                    // dialog is dismissed.
                    AnalyticsHelper.trackEvent("151", Boolean.TRUE);
                    // dismissAllowingStateLoss still succeeds after the state has been saved,
                    // where plain dismiss would throw.
                    updateListener.dialog.dismissAllowingStateLoss();
                    InitActivity initActivity = updateListener.initActivity;
                    initActivity.startSplashInitializationFlow();
                    return;
                }
                return;
            default:
                UserPolicyUpdateListener updateListener2 = dialog.updateListener;
                if (updateListener2 != null) {
                    updateListener2.dialog.dismissAllowingStateLoss();
                    InitActivity initActivity2 = updateListener2.initActivity;
                    initActivity2.finish();
                    // The process is killed and then the VM is exited, so code after these calls
                    // does not run in practice.
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    // Not reached in practice, because exit does not return. The throw marks this
                    // branch as ending, so no return is needed after it.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return;
        }
    }
}
