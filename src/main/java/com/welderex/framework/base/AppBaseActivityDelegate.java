/*
 * Puts the activity's three launch overloads behind PromotionManager.resolveIntent, with this
 * activity as context. On a non-null result, the original intent, not the resolved one, goes on to
 * the superclass.
 */
package com.welderex.framework.base;

import android.content.Intent;
import android.os.Bundle;

import com.welderex.framework.repo.operation.api.PromotionManager;

import welderex.hub.PromotionConstants;

// A launch is skipped when the promotion manager resolves the intent to null.
public abstract class AppBaseActivityDelegate extends AppBaseActivity {
    /**
     * Unlike the other two overloads, this one is not final, so a subclass override skips the
     * check unless it calls super.
     */
    @Override
    public void startActivity(Intent intent) {
        // getClass() throws NullPointerException if the shared promotionManager is null, before
        // any resolution runs.
        PromotionConstants.promotionManager.getClass();
        if (PromotionManager.resolveIntent(this, intent) == null) {
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        PromotionConstants.promotionManager.getClass();
        if (PromotionManager.resolveIntent(this, intent) == null) {
            return;
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startActivity(Intent intent, Bundle savedInstanceState) {
        PromotionConstants.promotionManager.getClass();
        if (PromotionManager.resolveIntent(this, intent) == null) {
            return;
        }
        super.startActivity(intent, savedInstanceState);
    }
}
