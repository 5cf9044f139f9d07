/*
 * Applies a quick-search switch value by updating the notification through NotificationHelper,
 * then storing that value in the activity's quickSearchStatus.
 */
package cn.telleto.android.digitize.module.set.ui

import cn.telleto.android.digitize.repo.notify.NotificationHelper

internal class NotificationToggleAction(
    private val activity: SettingActivity,
    private val isChecked: Boolean,
) : () -> Unit {
    override fun invoke() {
        NotificationHelper.updateQuickSearchNotification(activity, isChecked)
        activity.quickSearchStatus = isChecked
    }
}
