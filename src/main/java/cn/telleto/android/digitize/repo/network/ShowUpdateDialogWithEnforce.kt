/*
 * Shows the update dialog as either optional or enforced, and picks the fallback text for the
 * negative button to match.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ServerAppInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import unnamed.GsonProvider

/**
 * Title and positive-button fallbacks are the same as in ShowUpdateDialog. When negativeText is
 * missing, an enforced dialog uses R.string.exit_app and an optional one uses R.string.next_again,
 * both read through AppContextHolder.
 */
internal suspend fun ShowUpdateDialogWithEnforce(
        activity: BaseActivity, isEnforce: Boolean,
        info: ServerAppInfo, updateContent: String
) {
    /*
     * show upgrade dialog/enforce upgrade dialog.
     */
    AppDialogs.showAppUpgrade(
            activity,
            isEnforce,
            if (info.update_title.isNullOrEmpty()) GsonProvider.getString(BaseApplication, R.string.update_dialog_title)
            else info.update_title,
            updateContent,
            if (info.positiveText.isNullOrEmpty()) GsonProvider.getString(BaseApplication, R.string.upgrade_sure)
            else info.positiveText,
            if (info.negativeText.isNullOrEmpty())
                AppContextHolder.getContext().getString(if (isEnforce) R.string.exit_app else R.string.next_again)
            else info.negativeText
    )
}
