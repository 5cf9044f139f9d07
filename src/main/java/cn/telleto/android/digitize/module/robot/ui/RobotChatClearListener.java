/*
 * Click handler that asks before clearing the robot chat history. It shows a two-button prompt on
 * the chat activity's current activity, with the clear-all-history message, and hands the confirm
 * action to a ClearChatConfirmListener bound to the same chat activity.
 */
package cn.telleto.android.digitize.module.robot.ui;

import android.view.View;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.AppDialogs;

public final class RobotChatClearListener implements View.OnClickListener {

  public final RobotChatActivity activity;

  public RobotChatClearListener(RobotChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    AppDialogs dialogs = AppDialogs.INSTANCE;
    RobotChatActivity chatActivity = this.activity;
    BaseActivity currentActivity = chatActivity.getCurrentActivity();
    Integer titleRes = R.string.title_prompt;
    Integer messageRes = R.string.confirm_clear_all_history;
    ClearChatConfirmListener onConfirm = new ClearChatConfirmListener(chatActivity);
    // Nothing is cleared at this point; the clearing runs only through onConfirm, after the user
    // confirms.
    dialogs.showCommonDialogResDual(currentActivity, titleRes, messageRes, R.string.title_confirm,
        null, onConfirm);
  }
}
