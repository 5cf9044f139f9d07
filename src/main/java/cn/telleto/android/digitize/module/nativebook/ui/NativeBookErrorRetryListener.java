/*
 * Click handler for a NativeBookPageFragment. When isPurchase is set, it opens the purchase dialog
 * and reruns initData once the purchase is confirmed. Otherwise it calls loadFragmentData
 * directly.
 */
package cn.telleto.android.digitize.module.nativebook.ui;

import android.view.View;

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase;

import welderex.hub.AppDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBookErrorRetryListener implements View.OnClickListener {

    public final boolean isPurchase;
    public final NativeBookPageFragment fragment;

    public NativeBookErrorRetryListener(boolean isPurchase, NativeBookPageFragment fragment) {
        this.isPurchase = isPurchase;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NativeBookPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (isPurchase) {
            {
                DialogPurchase purchase =
                        AppDialogs.showPurchaseInFragment(140, this$0);
                // When no dialog is returned, no confirm callback is set and the click does
                // nothing further.
                if (purchase != null) {
                    purchase.confirmCallback = () -> { this$0.initData(); return kotlin.Unit.INSTANCE; };
                }
            }
        } else {
            this$0.loadFragmentData();
        }
    }
}
