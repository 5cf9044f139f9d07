/*
 * Validates the user-info form on click before submitting it. A role is always required, and
 * school stage and grade are required only when the view model's matching flags are set. Checks
 * run in the order role, school stage, grade, and the first missing field stops with its own
 * toast. When all pass, the view model saves the role and the callback sends the activity to home.
 */
package cn.telleto.android.digitize.module.init.ui;

import android.view.View;

import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.welderex.framework.api.WelderexAppUiApi;
import kotlin.Unit;

// Validates the collected answers before submitting them.
public final class UserInfoCollectClickListener implements View.OnClickListener {
    /**
     * Source of the view model that holds the collected answers and the requirement flags.
     */
    public final UserInfoCollectActivity activity;

    public UserInfoCollectClickListener(UserInfoCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        String role = activity.getViewModel().getCollectInfo().getRole();
        // An empty string counts as missing, the same as null.
        if (role != null && role.length() != 0) {
            // The requirement flags are read at click time, so changes to them before the click
            // take effect.
            if (activity.getViewModel().schoolStageRequired) {
                String schoolStage = activity.getViewModel().getCollectInfo().getSchoolStage();
                if (schoolStage == null || schoolStage.length() == 0) {
                    WelderexAppUiApi.showToast(activity.getString(R.string.ui_collect_no_childedu));
                    return;
                }
            }
            if (activity.getViewModel().gradeRequired) {
                String grade = activity.getViewModel().getCollectInfo().getGrade();
                if (grade == null || grade.length() == 0) {
                    WelderexAppUiApi.showToast(activity.getString(R.string.ui_collect_no_grade));
                    return;
                }
            }
            // Submits only after every required field is present.
            // Once the role is stored, the user goes on to the home page.
            UserInfoCollectViewModel.checkAndSaveRole(activity.getViewModel(), () -> {
                activity.enterHome();
                return Unit.INSTANCE;
            });
            // Stops here so the missing-role toast below shows only when role is null or empty.
            return;
        }
        WelderexAppUiApi.showToast(activity.getString(R.string.ui_collect_no_role));
    }
}
