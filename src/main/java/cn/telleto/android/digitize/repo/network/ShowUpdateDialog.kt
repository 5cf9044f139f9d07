/*
 * Shows an optional app-update prompt, filling each missing or empty server text with a bundled
 * string resource.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ServerAppInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppDialogs
import unnamed.GsonProvider

/**
 * The second argument is false. It is the slot that ShowUpdateDialogWithEnforce fills from
 * isEnforce. Each label prefers the ServerAppInfo value. For example, a null or "" positiveText
 * falls back to R.string.upgrade_sure, and a null or "" negativeText falls back to
 * R.string.next_again.
 */
internal suspend fun ShowUpdateDialog(activity: BaseActivity, info: ServerAppInfo, updateContent: String) {
    /*
     * only show upgrade dialog.
     */
    AppDialogs.showAppUpgrade(
            activity,
            false,
            if (info.update_title.isNullOrEmpty()) GsonProvider.getString(BaseApplication, R.string.update_dialog_title)
            else info.update_title,
            updateContent,
            if (info.positiveText.isNullOrEmpty()) GsonProvider.getString(BaseApplication, R.string.upgrade_sure)
            else info.positiveText,
            if (info.negativeText.isNullOrEmpty()) GsonProvider.getString(BaseApplication, R.string.next_again)
            else info.negativeText
    )
}
