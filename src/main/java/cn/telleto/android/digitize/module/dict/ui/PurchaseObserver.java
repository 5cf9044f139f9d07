/*
 * Observes purchase-prompt events for one of two owners, chosen by type: 0 means a
 * WordPagePadFragment, and any other value means a WordPagesActivity. Each event holds a Pair of
 * an int and a Boolean, read with getContentIfNotHandled; null content does nothing. The int goes
 * to the owner view model's showPurchaseDialog. The Boolean goes into the confirm and cancel
 * actions, and the dismiss action receives the owner. Before the dialog opens, each owner first
 * hides or turns off parts of its own UI.
 */
package cn.telleto.android.digitize.module.dict.ui;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.LayoutWordPageMenuBinding;
import cn.telleto.android.digitize.module.home.ui.MainPadActivity;
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase;

import welderex.hub.AppServiceHelper;
import welderex.hub.Event;

import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class PurchaseObserver implements Observer {

    /**
     * Cast to the class that matches type inside onChanged, so the pair passed to the constructor
     * must agree.
     */
    public final Object target;
    public final int type;

    public PurchaseObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                WordPagePadFragment wordPagePadFragment = (WordPagePadFragment) target;
                Event event = (Event) obj;
                AppServiceHelper appServiceHelper = AppServiceHelper.instance;
                // The event is read before any owner check. In the activity branch below, the
                // content is therefore taken even when no dialog ends up being shown.
                Pair pair = (Pair) event.getContentIfNotHandled();
                if (pair != null) {
                    int intValue = ((Number) pair.component1()).intValue();
                    boolean booleanValue = ((Boolean) pair.component2()).booleanValue();
                    // Only inside MainPadActivity is the expanded state set to false. postValue
                    // delivers this on the main thread later, not before the dialog opens.
                    if (wordPagePadFragment.getActivity() instanceof MainPadActivity) {
                        wordPagePadFragment.getViewModel().getExpandedState().postValue(Boolean.FALSE);
                    }
                    // Can return null; each of the three callbacks is assigned only to a dialog
                    // that exists.
                    DialogPurchase purchaseDialog = wordPagePadFragment.getViewModel().showPurchaseDialog(wordPagePadFragment.getActivity(), intValue);
                    if (purchaseDialog != null) {
                        purchaseDialog.confirmCallback = new ShowPurchaseViewAction(purchaseDialog, wordPagePadFragment, booleanValue);
                    }
                    if (purchaseDialog != null) {
                        purchaseDialog.cancelCallback = new ShowPurchaseLabelAction(booleanValue);
                    }
                    if (purchaseDialog != null) {
                        purchaseDialog.dismissCallback = new ShowPurchaseCloseAction(wordPagePadFragment);
                    }
                }
                break;
            default:
                WordPagesActivity wordPagesActivity = (WordPagesActivity) target;
                Event event2 = (Event) obj;
                KProperty[] kPropertyArr = WordPagesActivity.propertyDelegates;
                Pair pair2 = (Pair) event2.getContentIfNotHandled();
                if (pair2 != null) {
                    int intValue2 = ((Number) pair2.component1()).intValue();
                    boolean booleanValue2 = ((Boolean) pair2.component2()).booleanValue();
                    // The dialog opens only while the page is resumed and not finishing. Otherwise
                    // the event is used up with no visible effect.
                    if (wordPagesActivity.isPageResumed() && !wordPagesActivity.isFinishing()) {
                        // Share, toolbar menu and menu visibility are all turned off before the
                        // dialog is requested.
                        LayoutWordPageMenuBinding binding = wordPagesActivity.wordMenuViewBinding;
                        binding.ivWordShare.setEnabled(false);
                        wordPagesActivity.updateToolbarMenuStatus(false);
                        wordPagesActivity.setMenuVisible(false);
                        // Shown on getCurrentActivity(), not on wordPagesActivity itself.
                        DialogPurchase purchaseDialog2 = wordPagesActivity.getViewModel().showPurchaseDialog(wordPagesActivity.getCurrentActivity(), intValue2);
                        if (purchaseDialog2 != null) {
                            purchaseDialog2.confirmCallback = new PurchaseDismissAction(purchaseDialog2, wordPagesActivity, booleanValue2);
                        }
                        if (purchaseDialog2 != null) {
                            purchaseDialog2.cancelCallback = new PurchaseLabelAction(booleanValue2);
                        }
                        if (purchaseDialog2 != null) {
                            purchaseDialog2.dismissCallback = new PurchaseCloseBuyAction(wordPagesActivity);
                        }
                    }
                }

                break;
        }

    }

}
