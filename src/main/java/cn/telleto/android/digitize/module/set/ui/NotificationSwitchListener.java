/*
 * Handles the notification switch in SettingActivity. Without notification permission, it first
 * turns the switch back off. It then requests the permission in every case, handing the new
 * checked state to a NotificationToggleAction.
 */
package cn.telleto.android.digitize.module.set.ui;

import android.widget.CompoundButton;


import com.welderex.framework.api.WelderexAppPermissionApi;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingActivity activity;

  public NotificationSwitchListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    SettingActivity settingActivity = this.activity;
    Intrinsics.checkNotNullParameter(settingActivity, "this$0");
    WelderexAppPermissionApi.Companion permissionApi = WelderexAppPermissionApi.Companion;
    if (!permissionApi.isNotificationPermissionsGranted(settingActivity)) {
      settingActivity.getBinding().scOverappStatusSwitch.setChecked(false);
    }

    // isChecked is still the value the user chose, even if the switch was turned back off above.
    permissionApi.requestNotificationPermission(settingActivity,
        new NotificationToggleAction(settingActivity, isChecked));
  }
}
