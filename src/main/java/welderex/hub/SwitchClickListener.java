/*
 * Sends clicks from many screens through one listener class. Each instance holds a target object
 * and an index, and onClick switches on the index to go back, finish, dismiss, reload, undo or
 * open another screen on that target. The target is cast only when a click arrives, so a wrong
 * pairing of target and index goes unnoticed until the first tap.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity;
import cn.telleto.android.digitize.module.camera.ui.BookScanGuideActivity;
import cn.telleto.android.digitize.module.camera.ui.BookScanGuideFragment;
import cn.telleto.android.digitize.module.collection.ui.CollectionActivity;
import cn.telleto.android.digitize.module.collection.ui.CollectionEditActivity;
import cn.telleto.android.digitize.module.set.ui.AccordingMeaningFindPoetry;
import cn.telleto.android.digitize.module.set.ui.AppShareRouteActivity;
import cn.telleto.android.digitize.module.set.ui.NetworkSettingActivity;
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection;
import cn.telleto.android.digitize.widgets.dialog.DialogBihuaWebShow;
import cn.telleto.android.digitize.widgets.dialog.DialogCollectionShowSetting;
import cn.telleto.android.digitize.widgets.dialog.DialogCommonSelectionList;
import cn.telleto.android.digitize.widgets.dialog.DialogDailyStudyEnglishWordSetting;
import cn.telleto.android.digitize.widgets.dialog.DialogDailyStudySentenceSetting;
import cn.telleto.android.digitize.widgets.dialog.DialogIndexBookSelect;
import cn.telleto.android.digitize.widgets.dialog.DialogResourceDownload;
import cn.telleto.android.digitize.widgets.dialog.DialogStudyWebSetting;
import cn.telleto.android.digitize.widgets.dialog.DialogUserSurveyWebShow;
import cn.telleto.android.digitize.widgets.dialog.DialogWebShow;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWrite;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonor;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonorLand;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteLand;

import com.welderex.ciku.ui.AppStrokeShowActivity;
import com.welderex.framework.base.AppBaseActivity;
import com.welderex.framework.base.AppBaseFragment;
import com.welderex.policy.ui.AppMemberServicePolicyView;
import com.welderex.policy.ui.ContactCustomerServiceDialog;


/**
 * Single click listener that dispatches on caseIndex. Each case casts target to the type it
 * expects, so a target that does not match its index throws ClassCastException on the first click.
 * Indexes 28 and above, and negative ones, all reach the default case. Kinds 1, 5 and 20 are
 * dropped (DROPPED-KINDS.md).
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SwitchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        // Only the index chooses the branch; nothing about the target or the clicked view is
        // checked beforehand.
        switch (caseIndex) {
            case 0:
                // Cases 0, 3 and 8 go back through onBackPressed, so the activity's own back
                // handling runs. Cases 4, 6 and 7 call finish directly.
                AppBaseActivity activity = (AccordingMeaningFindPoetry) target;
                activity.onBackPressed();
                return;
            case 2:
                AppMemberServicePolicyView.handleClick((AppMemberServicePolicyView) target, view);
                return;
            case 3:
                AppBaseActivity routeActivity = (AppShareRouteActivity) target;
                routeActivity.onBackPressed();
                return;
            case 4:
                Activity strokeActivity = (AppStrokeShowActivity) target;
                // checkNotNullParameter throws NullPointerException naming "this$0" when the
                // target is null. Cases without this check still fail on a null target, but only
                // at the later method call.
                Intrinsics.checkNotNullParameter(strokeActivity, "this$0");
                strokeActivity.finish();
                return;
            case 6:
                BaseActivity activity2 = (BaseActivity) target;
                activity2.finish();
                return;
            case 7:
                BaseActivity activity3 = (BaseViewBindingActivity) target;
                activity3.finish();
                return;
            case 8:
                AppBaseActivity activity4 = (BookScanGuideActivity) target;
                activity4.onBackPressed();
                return;
            case 9:
                AppBaseFragment fragment = (BookScanGuideFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.finishHostActivity();
                return;
            case 10:
                CollectionActivity activity5 = (CollectionActivity) target;
                // The editor is started from the collection's current activity as its context.
                Intent intent = new Intent(activity5.getCurrentActivity(), CollectionEditActivity.class);
                // Tab 0 sends type 1, tab 1 sends 7 and tab 2 sends 5. Any other tab opens the
                // editor with no extra.
                if (activity5.getBinding().viewPager.getCurrentItem() == 0) {
                    intent.putExtra("extra_item_type", 1);
                } else if (activity5.getBinding().viewPager.getCurrentItem() == 1) {
                    intent.putExtra("extra_item_type", 7);
                } else if (activity5.getBinding().viewPager.getCurrentItem() == 2) {
                    intent.putExtra("extra_item_type", 5);
                }
                activity5.startActivity(intent);
                return;
            case 11:
                DialogFragment fragment2 = (ContactCustomerServiceDialog) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.dismiss();
                return;
            case 12:
                DialogFragment fragment3 = (DialogAddCollection) target;
                // This dismisses the fragment's underlying Dialog, not the fragment. getDialog can
                // be null, and then the click does nothing.
                Dialog dialog = fragment3.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 13:
                DialogBihuaWebShow fragment4 = (DialogBihuaWebShow) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Case 13, like case 23, reruns initData instead of closing.
                fragment4.initData();
                return;
            case 14:
                DialogFragment fragment5 = (DialogCollectionShowSetting) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.dismiss();
                return;
            case 15:
                DialogFragment fragment6 = (DialogCommonSelectionList) target;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                Dialog dialog2 = fragment6.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 16:
                DialogDailyStudyEnglishWordSetting fragment7 = (DialogDailyStudyEnglishWordSetting) target;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                fragment7.dismiss();
                return;
            case 17:
                DialogDailyStudySentenceSetting fragment8 = (DialogDailyStudySentenceSetting) target;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                fragment8.dismiss();
                return;
            case 18:
                // Any Context works as the target here, and the settings screen is started from
                // it.
                Context context = (Context) target;
                context.startActivity(new Intent(context, (Class<?>) NetworkSettingActivity.class));
                return;
            case 19:
                DialogFragment fragment9 = (DialogIndexBookSelect) target;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                fragment9.dismiss();
                return;
            case 21:
                DialogResourceDownload fragment10 = (DialogResourceDownload) target;
                // Dismisses first, then finishes the host activity. getActivity is null when the
                // fragment is detached, and then only the dismiss happens.
                fragment10.dismiss();
                Activity activity6 = fragment10.getActivity();
                if (activity6 != null) {
                    activity6.finish();
                    return;
                }
                return;
            case 22:
                DialogFragment fragment11 = (DialogStudyWebSetting) target;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                fragment11.dismiss();
                return;
            case 23:
                DialogUserSurveyWebShow fragment12 = (DialogUserSurveyWebShow) target;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                // The reload tap runs the page load again, as the dialog's own reload view does.
                fragment12.initData();
                return;
            case 24:
                DialogFragment fragment13 = (DialogWebShow) target;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                fragment13.dismiss();
                return;
            case 25:
                DialogWordSelfWrite fragment14 = (DialogWordSelfWrite) target;
                // Cases 25 to 27 and the default step back in the handwriting dialogs: 25 calls
                // undo, 26 and 27 call backToPreviousPath, and the default calls undoStroke.
                fragment14.undo();
                return;
            case 26:
                DialogWordSelfWriteHonor fragment15 = (DialogWordSelfWriteHonor) target;
                fragment15.backToPreviousPath();
                return;
            case 27:
                DialogWordSelfWriteHonorLand fragment16 = (DialogWordSelfWriteHonorLand) target;
                fragment16.backToPreviousPath();
                return;
            default:
                // Indexes 1, 5 and 20 have no case of their own and also fall through to here, so
                // they too need a DialogWordSelfWriteLand target.
                DialogWordSelfWriteLand fragment17 = (DialogWordSelfWriteLand) target;
                fragment17.undoStroke();
                return;
        }
    }
}
