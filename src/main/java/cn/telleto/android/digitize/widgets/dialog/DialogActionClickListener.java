package cn.telleto.android.digitize.widgets.dialog;

import android.content.Context;
import android.view.View;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.AppDialogs;
import welderex.hub.DialogFactory;
import welderex.hub.ReviewPlanPopup;
import welderex.hub.ReviewPlanPopup2;

/**
 * One click listener for several dialogs, chosen by action code. The target must match the code: 0
 * is DialogAddCollection, 1 is DialogDailyStudyWordSetting, 2 is DialogResourceDownload, 3 is
 * ReviewPlanPopup, and any other value is ReviewPlanPopup2. A mismatch throws ClassCastException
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
    public final void onClick(View view) {

        switch (this.action) {
            case 1:
                DialogDailyStudyWordSetting$initView$1.onCloseClick((DialogDailyStudyWordSetting) this.target, view);
                return;
            // Cases 3 and default show the same delete confirmation. They differ only in the popup
            // type and the callback run on confirm.
            case 3:
                ReviewPlanPopup reviewPlanPopup = (ReviewPlanPopup) this.target;
                AppDialogs appDialogs = DialogFactory.dialogs;
                Context context = reviewPlanPopup.activity;
                String titleStr = context.getString(R.string.title_delete);
                String messageStr = context.getString(R.string.review_delete);
                String buttonStr = context.getString(R.string.title_confirm);
                appDialogs.showCommonDialog(context, titleStr, messageStr, buttonStr, new ReviewPlanEditWindow$initView$4$1(reviewPlanPopup));
                return;
            // Default sits between cases but still only catches codes other than 0 to 3.
            default:
                ReviewPlanPopup2 reviewPlanPopup2 = (ReviewPlanPopup2) this.target;
                AppDialogs appDialogs2 = DialogFactory.dialogs;
                Context context2 = reviewPlanPopup2.activity;
                String titleStr2 = context2.getString(R.string.title_delete);
                String messageStr2 = context2.getString(R.string.review_delete);
                String buttonStr2 = context2.getString(R.string.title_confirm);
                appDialogs2.showCommonDialog(context2, titleStr2, messageStr2, buttonStr2, new ReviewPlanEditWindowSplit$initView$4$1(reviewPlanPopup2));
                return;
            case 0:
                DialogAddCollection dialogAddCollection = (DialogAddCollection) this.target;
                int defaultValue = DialogAddCollection.DEFAULT_VALUE;
                DialogFactory.dialogs.showInputDialog(dialogAddCollection.getContext(), Integer.valueOf(R.string.add_collection), new DialogAddCollection$initView$1$1(dialogAddCollection));
                return;
            case 2:
                DialogResourceDownload dialogResourceDownload = (DialogResourceDownload) this.target;
                int defaultIndex = DialogResourceDownload.DEFAULT_INDEX;
                // Tapping while this package is already downloading does nothing.
                if (!((BaseDownloadViewModel) dialogResourceDownload.viewModel.getValue()).isDownloading2(dialogResourceDownload.packageName, dialogResourceDownload.packageType)) {
                    ((BaseDownloadViewModel) dialogResourceDownload.viewModel.getValue()).runWhenNetworkReady(dialogResourceDownload.getContext(), true, new DialogResourceDownload$initView$2$1(dialogResourceDownload));
                    return;
                }
                return;
        }
    }
}
