/*
 * Routes this bottom-sheet fragment's three launch overloads through
 * PromotionManager.resolveIntent, using the host activity as context. On a non-null result the
 * original intent goes on to the superclass. All three overloads are final, so a subclass cannot
 * bypass the check.
 */
package com.welderex.framework.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.welderex.framework.repo.operation.api.PromotionManager;

import welderex.hub.PromotionConstants;

// A launch is skipped when the promotion manager resolves the intent to null.
public abstract class AppBaseBottomSheetDialogFragmentDelegate extends AppBaseBottomSheetDialogFragment {
    @Override
    public final void startActivity(Intent intent) {
        PromotionManager promotionManager = PromotionConstants.promotionManager;
        // getActivity() is null while the fragment is detached, and that null is passed to
        // resolveIntent unchanged.
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the shared manager is null, before resolution runs.
        promotionManager.getClass();
        if (PromotionManager.resolveIntent(activity, intent) == null) {
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        PromotionManager promotionManager = PromotionConstants.promotionManager;
        FragmentActivity activity = getActivity();
        promotionManager.getClass();
        if (PromotionManager.resolveIntent(activity, intent) == null) {
            return;
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startActivity(Intent intent, Bundle savedInstanceState) {
        PromotionManager promotionManager = PromotionConstants.promotionManager;
        FragmentActivity activity = getActivity();
        promotionManager.getClass();
        if (PromotionManager.resolveIntent(activity, intent) == null) {
            return;
        }
        super.startActivity(intent, savedInstanceState);
    }
}
