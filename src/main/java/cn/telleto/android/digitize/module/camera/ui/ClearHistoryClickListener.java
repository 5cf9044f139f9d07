/*
 * Asks for confirmation before clearing all scan history in BookScanHistoryActivity: a click shows
 * a dialog with the prompt title, the clear-all message and a confirm label, and
 * ClearHistoryDialogCallback carries out the user's choice.
 */
package cn.telleto.android.digitize.module.camera.ui;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class ClearHistoryClickListener implements android.view.View.OnClickListener {
    public final cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity activity;

    public ClearHistoryClickListener(cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        int defaultPage = cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity.initialPage;
        cn.telleto.android.digitize.module.base.BaseActivity currentActivity = activity.getCurrentActivity();
        java.lang.Integer titleRes = R.string.title_prompt;
        java.lang.Integer messageRes = R.string.confirm_clear_all_history;
        java.lang.Integer confirmRes = R.string.title_confirm;
        // The callback holds the activity itself, while the dialog is shown on
        // getCurrentActivity().
        ClearHistoryDialogCallback callback = new ClearHistoryDialogCallback(activity);
        welderex.hub.AppDialogs.INSTANCE.showCommonDialogResDual(currentActivity, titleRes, messageRes, confirmRes, null, callback);
    }
}
