/*
 * Turns a click into the dialog action picked by its code. The actions are closing the word
 * settings dialog, showing a delete confirmation whose callback is bound to a review plan popup,
 * showing an input dialog for a new collection, or starting a resource download. Each branch casts
 * the stored target and returns straight away.
 */
package cn.telleto.android.digitize.widgets.dialog;

import android.content.Context;
import android.view.View;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import welderex.hub.AppDialogs;
import welderex.hub.ReviewPlanPopup;
import welderex.hub.SplitReviewPlanPopup;

/**
 * One click listener for several dialogs, chosen by action code. The target must match the code: 0
 * is DialogAddCollection, 1 is DialogDailyStudyWordSetting, 2 is DialogResourceDownload, 3 is
 * ReviewPlanPopup, and any other value is SplitReviewPlanPopup. A mismatch throws ClassCastException
 * on click.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public DialogActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onClick(View view) {

        // The position of default among the cases has no effect. Java matches the numbered cases
        // first and uses default only when none matches, and each branch returns, so none falls
        // through.
        switch (this.action) {
            case 1:
                // The close button of the daily word settings.
                ((DialogDailyStudyWordSetting) this.target).dismiss();
                return;
            case 3:
                ReviewPlanPopup reviewPlanPopup = (ReviewPlanPopup) this.target;
                // This takes its context from the popup's activity field, while the default branch
                // uses the clicked view's context.
                Context context = reviewPlanPopup.activity;
                String titleStr = context.getString(R.string.title_delete);
                String messageStr = context.getString(R.string.review_delete);
                String buttonStr = context.getString(R.string.title_confirm);
                // The listener is passed as a raw Function2, which is why unchecked and raw
                // warnings are suppressed.
                AppDialogs.INSTANCE.showCommonDialog(context, titleStr, messageStr, buttonStr,
                        (Function2) new ReviewPlanEditWindowDeleteListener(reviewPlanPopup));
                return;
            default:
                SplitReviewPlanPopup splitReviewPlanPopup = (SplitReviewPlanPopup) this.target;
                // The popup's own page: the clicked view sits in its content.
                Context context2 = view.getContext();
                String titleStr2 = context2.getString(R.string.title_delete);
                String messageStr2 = context2.getString(R.string.review_delete);
                String buttonStr2 = context2.getString(R.string.title_confirm);
                AppDialogs.INSTANCE.showCommonDialog(context2, titleStr2, messageStr2, buttonStr2,
                        (Function2) new ReviewPlanConfirmListener(splitReviewPlanPopup));
                return;
            case 0:
                DialogAddCollection dialogAddCollection = (DialogAddCollection) this.target;
                // The title is passed as a string resource id boxed to Integer, and the handler
                // bound to this dialog is passed as a raw Function1.
                AppDialogs.INSTANCE.showInputDialog(dialogAddCollection.getContext(), Integer.valueOf(R.string.add_collection),
                        (Function1) new CollectionNameHandler(dialogAddCollection));
                return;
            case 2:
                DialogResourceDownload dialogResourceDownload = (DialogResourceDownload) this.target;
                // The download starts only when nothing is already downloading for this package
                // name and type, so a repeated tap does not start a second one.
                if (!BaseDownloadViewModel.Companion.isDownloading(dialogResourceDownload.getPackageName(), dialogResourceDownload.getPackageType())) {
                    dialogResourceDownload.getViewModel().runWhenNetworkReady(dialogResourceDownload.getContext(), true, dialogResourceDownload.getStartDownload());
                }
                return;
        }
    }
}
