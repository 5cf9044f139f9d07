package cn.telleto.android.digitize.module.camera.ui;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Asks for confirmation before clearing all scan history. The clearing itself runs only in the
 * dialog callback.
 */
public final class ClearHistoryClickListener implements android.view.View.OnClickListener {
    public final cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity activity;

    public ClearHistoryClickListener(cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        int defaultPage = cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity.DEFAULT_PAGE;
        // Throws NullPointerException if appDialogs is unset. The result is not used.
        welderex.hub.DialogFactory.appDialogs.getClass();
        cn.telleto.android.digitize.module.base.BaseActivity currentActivity = activity.currentActivity;
        java.lang.Integer titleRes = R.string.title_prompt;
        java.lang.Integer messageRes = R.string.confirm_clear_all_history;
        java.lang.Integer confirmRes = R.string.title_confirm;
        cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity$initView$1$1 callback = new cn.telleto.android.digitize.module.camera.ui.BookScanHistoryActivity$initView$1$1(activity);
        welderex.hub.AppDialogs.showCommonDialogResDual(currentActivity, titleRes, messageRes, confirmRes, null, callback);
    }
}
