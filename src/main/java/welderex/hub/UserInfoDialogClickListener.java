/*
 * Dialog click listener that closes the dialog and then asks the user-info activity to bind a
 * third-party account. It passes the stored name, type, value and extra, with true as the fourth
 * argument.
 */
package welderex.hub;

import android.content.DialogInterface;

import com.welderex.account.ui.WelderexUserInfoActivity;

public final class UserInfoDialogClickListener implements DialogInterface.OnClickListener {
    public final WelderexUserInfoActivity activity;
    public final int type;
    public final String name;
    public final String value;
    public final String extra;

    public UserInfoDialogClickListener(WelderexUserInfoActivity activity, int type, String name, String value, String extra) {
        this.activity = activity;
        this.type = type;
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        WelderexUserInfoActivity userInfoActivity = this.activity;

        // A null dialog is tolerated; binding still happens.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // The which argument is never read, so every button triggers the same bind.
        userInfoActivity.bindThridAccount(this.name, this.type, this.value, true, this.extra);
    }
}
