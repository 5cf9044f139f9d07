/*
 * Handles a click on a payment control of StudyVipPaymentFragment, choosing among three purchase
 * paths by the listener's type and the fragment's isVip flag. Every path needs the fragment's
 * bundleGrant; it loads the HomeModuleInfo stored for that grant, parsed with the view model's
 * Gson, and reads its buy-confirm text. Non-empty text first shows a confirmation dialog whose
 * callback carries on the purchase; otherwise the click goes straight to the view model's startPay
 * or to the fragment's directPurchase. Fragment state is read at click time, so a change to isVip
 * or bundleGrant after construction changes what the next click does.
 */
package cn.telleto.android.digitize.module.auth.ui;

public final class PaymentClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the one value handled on its own, and any other number
     * takes the default branch.
     */
    public final int type;

    public final cn.telleto.android.digitize.module.auth.ui.StudyVipPaymentFragment fragment;

    public PaymentClickListener(cn.telleto.android.digitize.module.auth.ui.StudyVipPaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // Type 0 acts only for a non-VIP fragment and uses the InitView2 callbacks; any other type
        // acts in both states, with the InitView3 callbacks for VIP and a direct-purchase path for
        // non-VIP. For example, type 0 with isVip true falls through to break and does nothing.
        switch (this.type) {
            case 0:
                if (!fragment.isVip) {
                    String grant = fragment.bundleGrant;
                    // Without a grant there is nothing to load or buy, so the click is ignored.
                    if (grant == null) {
                        break;
                    }
                    // The result may be null, and every later read of it is guarded.
                    cn.telleto.android.digitize.pojo.HomeModuleInfo info = welderex.hub.ModuleInfoStore.loadModuleInfo(grant, fragment.getViewModel().getGson());
                    String buyConfirmText;
                    if (info != null) {
                        cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                        buyConfirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                    } else {
                        buyConfirmText = null;
                    }
                    // Null and empty text both count as no confirmation, so the purchase starts at
                    // once in the else branch.
                    if (buyConfirmText != null && buyConfirmText.length() != 0) {
                        welderex.hub.AppDialogs.INSTANCE.getClass();
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        int i = 1;
                        String confirmText;
                        // Reads the text again for the dialog; a missing info or intro gives an
                        // empty string rather than null.
                        if (info != null) {
                            cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                            confirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                            if (confirmText == null) {
                                confirmText = "";
                            }
                        } else {
                            confirmText = "";
                        }
                        // The dialog callback receives the fragment and the grant so the purchase
                        // can go on after the user confirms.
                        cn.telleto.android.digitize.module.auth.ui.InitView2PayAction callback = new cn.telleto.android.digitize.module.auth.ui.InitView2PayAction(fragment, grant);
                        welderex.hub.AppDialogs.showBroadcast(activity, confirmText, i, callback);
                    } else {
                        cn.telleto.android.digitize.module.base.BaseViewModel viewModel = fragment.getViewModel();
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        cn.telleto.android.digitize.module.auth.ui.InitView2RefreshCallback callback = new cn.telleto.android.digitize.module.auth.ui.InitView2RefreshCallback(fragment);
                        // startPay gets the host activity only when it is a BaseActivity,
                        // otherwise null; the refresh callback is bound to the fragment.
                        viewModel.startPay(activity instanceof cn.telleto.android.digitize.module.base.BaseActivity ? ((cn.telleto.android.digitize.module.base.BaseActivity) activity) : null, grant, callback);
                    }
                }
                break;
            default:
                // For the other types the VIP branch follows the same flow as type 0, but with the
                // InitView3 callbacks.
                if (fragment.isVip) {
                    String grant = fragment.bundleGrant;
                    if (grant == null) {
                        break;
                    }
                    cn.telleto.android.digitize.pojo.HomeModuleInfo info = welderex.hub.ModuleInfoStore.loadModuleInfo(grant, fragment.getViewModel().getGson());
                    String buyConfirmText;
                    if (info != null) {
                        cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                        buyConfirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                    } else {
                        buyConfirmText = null;
                    }
                    if (buyConfirmText != null && buyConfirmText.length() != 0) {
                        welderex.hub.AppDialogs.INSTANCE.getClass();
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        int i = 1;
                        String confirmText;
                        if (info != null) {
                            cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                            confirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                            if (confirmText == null) {
                                confirmText = "";
                            }
                        } else {
                            confirmText = "";
                        }
                        cn.telleto.android.digitize.module.auth.ui.InitView3PayAction callback = new cn.telleto.android.digitize.module.auth.ui.InitView3PayAction(fragment, grant);
                        welderex.hub.AppDialogs.showBroadcast(activity, confirmText, i, callback);
                    } else {
                        cn.telleto.android.digitize.module.base.BaseViewModel viewModel = fragment.getViewModel();
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        cn.telleto.android.digitize.module.auth.ui.InitView3RefreshCallback callback = new cn.telleto.android.digitize.module.auth.ui.InitView3RefreshCallback(fragment);
                        viewModel.startPay(activity instanceof cn.telleto.android.digitize.module.base.BaseActivity ? ((cn.telleto.android.digitize.module.base.BaseActivity) activity) : null, grant, callback);
                    }
                } else {
                    String grant = fragment.bundleGrant;
                    if (grant == null) {
                        break;
                    }
                    cn.telleto.android.digitize.pojo.HomeModuleInfo info = welderex.hub.ModuleInfoStore.loadModuleInfo(grant, fragment.getViewModel().getGson());
                    String buyConfirmText;
                    if (info != null) {
                        cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                        buyConfirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                    } else {
                        buyConfirmText = null;
                    }
                    String directGrant;
                    // Without confirm text a non-VIP click buys directly, but only when module
                    // info was loaded; a null info with empty text does nothing.
                    if (buyConfirmText == null || buyConfirmText.length() == 0) {
                        if (info != null) {
                            directGrant = grant;
                            fragment.directPurchase(directGrant, info);
                        }
                    } else {
                        welderex.hub.AppDialogs.INSTANCE.getClass();
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        int i = 1;
                        String confirmText;
                        if (info != null) {
                            cn.telleto.android.digitize.pojo.HomeModuleInfo.HomeModuleIntroInfo introInfo = info.getIntroInfo();
                            confirmText = introInfo != null ? introInfo.getBuyConfirmText() : null;
                            if (confirmText == null) {
                                confirmText = "";
                            }
                        } else {
                            confirmText = "";
                        }
                        // Unlike the other dialog paths, this callback also gets the loaded
                        // HomeModuleInfo along with the fragment and the grant.
                        cn.telleto.android.digitize.module.auth.ui.InitView3InfoAction callback = new cn.telleto.android.digitize.module.auth.ui.InitView3InfoAction(info, fragment, grant);
                        welderex.hub.AppDialogs.showBroadcast(activity, confirmText, i, callback);
                    }
                }
                break;
        }
    }
}
