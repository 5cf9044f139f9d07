/*
 * Shows the server-maintenance notice through the shared upgrade dialog, with the maintenance
 * title, content and button text as its text.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ServerMaintainInfo
import welderex.hub.AppDialogs

/**
 * The button label goes into the last slot, and the slot before it gets null.
 */
internal suspend fun ShowMaintainDialog(activity: BaseActivity, maintain: ServerMaintainInfo) {
    /*
     * only show maintain dialog.
     */
    AppDialogs.showAppUpgrade(
            activity,
            true,
            maintain.title,
            maintain.content,
            null,
            maintain.button
    )
}
