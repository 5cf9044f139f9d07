/*
 * Handles clicks on the app detail screen. An integer type picked at construction decides which of
 * three outcomes a click produces: type 0 continues into the app, type 1 opens the purchase
 * screen, and any other type closes the page.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity;
import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.home.ui.MainActivity;
import cn.telleto.android.digitize.module.home.ui.MainPadActivity;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.api.WelderexAppUiApi;

public final class AppDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have explicit cases, and every other value closes
     * the page just as 2 does.
     */
    public final int type;
    public final AppDetailActivity activity;

    public AppDetailClickListener(AppDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        AppDetailActivity activity = this.activity;

        switch (type) {
            case 0: {
                int i = AppDetailActivity.DEFAULT_INDEX;
                // A stored last version code of 0 sends the user to info collection first. Any
                // other value goes straight to the main screen.
                if (WelderexAppEnvApi.Companion.getLastVersionCode() == 0L) {
                    // First launch: collect user info before entering the app
                    BaseActivity host = activity.getCurrentActivity();
                    // The new intent also becomes this activity's own intent before it is started.
                    activity.setIntent(new Intent(host, UserInfoCollectActivity.class));
                    activity.startActivity(activity.getIntent());
                } else {
                    BaseActivity host = activity.getCurrentActivity();
                    BaseApplication.Companion.getClass();
                    // Initialised only on the main-screen path, not before info collection.
                    AppContextHolder.init();
                    // Tablets get the pad activity and every other device gets the phone main
                    // activity.
                    Class target = WelderexAppUiApi.Companion.isTabletDevice() ? MainPadActivity.class
                            : MainActivity.class;
                    activity.setIntent(new Intent(host, target));
                    activity.startActivity(activity.getIntent());
                }
                // Both branches close the detail page after starting the next screen.
                activity.closePage();
                return;
            }
            case 1: {
                int i = AppDetailActivity.DEFAULT_INDEX;
                // Throws NullPointerException if the stored activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other branches, this one leaves the detail page open beneath the
                // purchase screen.
                activity.startActivity(new Intent(activity, ProductPurchaseActivity.class));
                return;
            }
            case 2: {
                int i = AppDetailActivity.DEFAULT_INDEX;
                activity.closePage();
                return;
            }
            default: {
                int i = AppDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.closePage();
                return;
            }
        }
    }
}
