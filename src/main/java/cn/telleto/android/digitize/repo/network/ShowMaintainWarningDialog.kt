/*
 * Shows the advance maintenance warning through the shared upgrade dialog, with the warning text
 * as its body.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ServerMaintainInfo
import welderex.hub.AppDialogs

/**
 * This reverses ShowMaintainDialog: the button label fills the fifth slot, and the last slot gets
 * null.
 */
internal suspend fun ShowMaintainWarningDialog(activity: BaseActivity, maintain: ServerMaintainInfo) {
    /*
     * only show maintain warning dialog.
     */
    AppDialogs.showAppUpgrade(
            activity,
            true,
            maintain.title,
            maintain.warningContent,
            maintain.button,
            null
    )
}
