/*
 * Click handler for a login screen that chooses between two outcomes from static pending-login
 * state on AccountRepoHost. If a non-empty pending user is recorded and the listener wasn't built
 * as logged out, it shows the title panel. Otherwise it may start the captured intent and then
 * exits login. On either branch it then clears the four pending fields. A later click therefore
 * takes the exit path unless something sets pendingUser again.
 */
package welderex.hub;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderex.account.repo.system.AccountLauncher;
import com.welderex.account.repo.system.AccountRepoHost;

public final /* synthetic */ class LoginClickListener implements View.OnClickListener {
    public final /* synthetic */ Intent intent;
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ TextView titleView;
    /**
     * When true, this forces the exit path even if a pending user exists.
     */
    public final /* synthetic */ boolean loggedOut;
    public final /* synthetic */ String title;
    public final /* synthetic */ ImageView iconView;
    public final /* synthetic */ FrameLayout panel;
    public final /* synthetic */ TextView subtitleView;
    public /* synthetic */ LoginClickListener(boolean z, Intent intent, Activity activity, TextView textView, String str, ImageView imageView, FrameLayout frameLayout, TextView textView2) {
        this.loggedOut = z;
        this.intent = intent;
        this.activity = activity;
        this.titleView = textView;
        this.title = str;
        this.iconView = imageView;
        this.panel = frameLayout;
        this.subtitleView = textView2;
    }

    @Override
    public final void onClick(View view) {
        final Activity context = activity;
        String pendingUser = AccountRepoHost.pendingUser;
        // With a non-empty pending user and not logged out, shows the panel with the title (null
        // becomes "") and a close icon.
        if (pendingUser != null && pendingUser.length() != 0 && !loggedOut) {
            // Both null and "" end up as an empty title.
            String titleText = title == null || title.length() == 0 ? "" : title;
            titleView.setText(titleText);
            iconView.setImageResource(DrawableRes.account_ic_title_close);
            panel.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
        } else {
            // The target activity is started only when launchTargetAfterLogin is set.
            if (AccountRepoHost.launchTargetAfterLogin) {
                Intent targetIntent = intent;
                // getClass() is non-null for any non-null object, so this only checks that the
                // intent isn't null.
                if ((targetIntent != null ? targetIntent.getClass() : null) != null) {
                    context.startActivity(targetIntent);
                }
            }
            // Login exits whether or not a target activity was started.
            AccountLauncher.exitLogin();
        }
        AccountRepoHost.pendingState = null;
        AccountRepoHost.pendingUser = null;
        AccountRepoHost.pendingTicket = null;
        AccountRepoHost.pendingExtra = null;
    }
}
