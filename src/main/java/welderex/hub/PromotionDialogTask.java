/*
 * Runnable that shows a promotion dialog on an activity, choosing among three near-identical
 * branches by kind. Each branch needs a non-empty nid and banner file path; otherwise it logs an
 * error with those values. Kinds 0 and 1 also skip the dialog when PromotionManager reports the
 * promotion as already shown, while any other kind shows it without that check. createDialog packs
 * the nid and path into the dialog's arguments, and the dialog is shown through the activity's
 * support fragment manager.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import com.welderex.framework.base.AppBaseDialogFragment;
import com.welderex.framework.base.AppDispatcherActivity;
import com.welderex.framework.repo.db.pojo.AppPromotionInfo;
import com.welderex.framework.repo.operation.api.PromotionManager;
import com.welderex.framework.repo.operation.widget.AppAdDialogFragment;
import com.welderex.log.api.WelderexLogApi;

import android.os.Bundle;

public final class PromotionDialogTask implements Runnable {

    /**
     * Selects the branch in run. Kinds 0 and 1 check whether the promotion was shown before. Any
     * other value skips that check and logs under the purchase-page close label.
     */
    public final int kind;

    public final AppPromotionInfo promotion;

    public final AppDispatcherActivity activity;

    public PromotionDialogTask(AppPromotionInfo info, AppDispatcherActivity activity, int i) {
        this.kind = i;
        this.promotion = info;
        this.activity = activity;
    }

    /**
     * This method never throws. Failures inside the try are logged under PromotionConstants.TAG.
     */
    @Override // java.lang.Runnable
    public final void run() {
        AppDispatcherActivity host = this.activity;
        AppPromotionInfo promotionInfo = this.promotion;
        int i = this.kind;
        switch (i) {
            case 0:
                AppDispatcherActivity activity = host;
                AppPromotionInfo promotion = promotionInfo;
                // A null promotion fails inside the try below, so it is only logged by the catch.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                try {
                    // A null or zero-length nid goes to the error log in the outer else. For
                    // example, nid "" logs "nid=" along with the path.
                    if (!(promotion.getNid() == null || promotion.getNid().length() == 0)) {
                        promotion.getBannerFilePath();
                        if (!(promotion.getBannerFilePath() == null || promotion.getBannerFilePath().length() == 0)) {
                            PromotionManager promotionManager = PromotionConstants.promotionManager;
                            String nid = promotion.getNid();
                            promotionManager.getClass();
                            // An nid that is reported as shown ends run quietly, with no dialog
                            // and no log.
                            if (PromotionManager.isPromotionShown(activity, nid)) {
                                return;
                            }
                            String nid2 = promotion.getNid();
                            Intrinsics.checkNotNull(nid2);
                            String bannerFilePath = promotion.getBannerFilePath();
                            Intrinsics.checkNotNull(bannerFilePath);
                            AppBaseDialogFragment appBaseDialogFragment = (AppBaseDialogFragment) createDialog(nid2, bannerFilePath);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                            // The tag AppAdDialogFragment lets the fragment manager find this
                            // dialog again through findFragmentByTag.
                            appBaseDialogFragment.show(supportFragmentManager, "AppAdDialogFragment");
                        } else {
                            WelderexLogApi.INSTANCE.eLog(PromotionConstants.TAG + "->showAppHomePromotions() nid=" + promotion.getNid() + " imageFilePath=" + promotion.getBannerFilePath());
                        }
                    } else {
                        WelderexLogApi.INSTANCE.eLog(PromotionConstants.TAG + "->showAppHomePromotions() nid=" + promotion.getNid() + " imageFilePath=" + promotion.getBannerFilePath());
                    }
                } catch (Throwable th) {
                    WelderexLogApi.INSTANCE.exception(PromotionConstants.TAG, th);
                }
                return;
            // Same flow as kind 0, written as a positive test. Its error logs also include the
            // promotion type.
            case 1:
                AppDispatcherActivity activity2 = host;
                AppPromotionInfo promotion2 = promotionInfo;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                try {
                    if (!(promotion2.getNid() == null || promotion2.getNid().length() == 0)) {
                        promotion2.getBannerFilePath();
                        if (!(promotion2.getBannerFilePath() == null || promotion2.getBannerFilePath().length() == 0)) {
                            PromotionManager promotionManager2 = PromotionConstants.promotionManager;
                            String nid3 = promotion2.getNid();
                            promotionManager2.getClass();
                            if (!PromotionManager.isPromotionShown(activity2, nid3)) {
                                String nid4 = promotion2.getNid();
                                Intrinsics.checkNotNull(nid4);
                                String bannerFilePath2 = promotion2.getBannerFilePath();
                                Intrinsics.checkNotNull(bannerFilePath2);
                                AppBaseDialogFragment appBaseDialogFragment2 = (AppBaseDialogFragment) createDialog(nid4, bannerFilePath2);
                                FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "activity.supportFragmentManager");
                                appBaseDialogFragment2.show(supportFragmentManager2, "AppAdDialogFragment");
                            }
                        } else {
                            WelderexLogApi logApi = WelderexLogApi.INSTANCE;
                            logApi.eLog(PromotionConstants.TAG + "->showAppHomePromotions() type=" + promotion2.getType() + " nid=" + promotion2.getNid() + " imageFilePath=" + promotion2.getBannerFilePath());
                        }
                    } else {
                        WelderexLogApi.INSTANCE.eLog(PromotionConstants.TAG + "->showAppHomePromotions() type=" + promotion2.getType() + " nid=" + promotion2.getNid() + " imageFilePath=" + promotion2.getBannerFilePath());
                    }
                } catch (Throwable th2) {
                    WelderexLogApi.INSTANCE.exception(PromotionConstants.TAG, th2);
                }
                return;
            // Any kind other than 0 or 1 shows the dialog without asking PromotionManager whether
            // it was shown before. Its error logs use the purchase-page close label.
            default:
                AppDispatcherActivity activity3 = host;
                AppPromotionInfo promotion3 = promotionInfo;
                Intrinsics.checkNotNullParameter(activity3, "$activity");
                try {
                    if (!(promotion3.getNid() == null || promotion3.getNid().length() == 0)) {
                        promotion3.getBannerFilePath();
                        if (!(promotion3.getBannerFilePath() == null || promotion3.getBannerFilePath().length() == 0)) {
                            FragmentManager supportFragmentManager3 = activity3.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "activity.supportFragmentManager");
                            String nid5 = promotion3.getNid();
                            Intrinsics.checkNotNull(nid5);
                            String bannerFilePath3 = promotion3.getBannerFilePath();
                            Intrinsics.checkNotNull(bannerFilePath3);
                            ((AppBaseDialogFragment) createDialog(nid5, bannerFilePath3)).show(supportFragmentManager3, "AppAdDialogFragment");
                        } else {
                            WelderexLogApi.INSTANCE.eLog(PromotionConstants.TAG + "->showAppPurchasePageClosePromotions() nid=" + promotion3.getNid() + " imageFilePath=" + promotion3.getBannerFilePath());
                        }
                    } else {
                        WelderexLogApi.INSTANCE.eLog(PromotionConstants.TAG + "->showAppPurchasePageClosePromotions() nid=" + promotion3.getNid() + " imageFilePath=" + promotion3.getBannerFilePath());
                    }
                } catch (Throwable th3) {
                    WelderexLogApi.INSTANCE.exception(PromotionConstants.TAG, th3);
                }
                return;
        }
    }

    /** The promotion dialog of [nid] showing the banner at [bannerFilePath]. */
    private static AppAdDialogFragment createDialog(String nid, String bannerFilePath) {
        // Arguments set through setArguments survive fragment recreation, unlike constructor
        // fields. They must be set before the dialog is added to a fragment manager.
        AppAdDialogFragment dialog = new AppAdDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_ad_id", nid);
        bundle.putString("extra_ad_image_path", bannerFilePath);
        dialog.setArguments(bundle);
        return dialog;
    }
}
