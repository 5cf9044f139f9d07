package welderex.hub;

import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment;
import cn.telleto.android.digitize.module.init.ui.InitActivity;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.widgets.dialog.UserPolicyUpdateDialog;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.policy.listener.OnWelderexPolicyAuthListener;

import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

/**
 * A callback object whose target the callbacks act on; kind tells the uses apart. What the tree
 * builds of it: kind 18, the handwriting panel's recognizer of WelderexInputFragment (backspace and
 * recognised text); kind 7, DateFormatter.TODAY's day-of-week names; kind 20, the start page's
 * answer to the policy dialog (InitActivity); kind 28, the robot chat list's
 * pending request holder (RobotChatListFragment). The other roles R8 merged in here are each done
 * by their own screen or belong to absent SDK classes: DROPPED-KINDS.md.
 */
public final class WelderexCallbackAdapter implements DateFormatter, HandwritingInputHelper, OnWelderexPolicyAuthListener {
    public final int kind;
    public static WelderexCallbackAdapter sharedInstance;
    public static final WelderexCallbackAdapter secondaryInstance = new WelderexCallbackAdapter(1, false);
    public Object target;

    public WelderexCallbackAdapter(int kind, boolean ignored) {
        this.kind = kind;
    }

    public WelderexCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public WelderexCallbackAdapter(Calendar calendar) {
        this.kind = 7;
        calendar.get(Calendar.DAY_OF_WEEK);
        this.target = calendar;
    }

    /**
     * The shared instance is created lazily under the class lock, so concurrent first calls still
     * get a single object.
     */
    public static synchronized WelderexCallbackAdapter getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WelderexCallbackAdapter(0, false);
        }
        return sharedInstance;
    }

    /** Kind 18: the handwriting panel's backspace removes the character before the cursor. */
    @Override
    public void undo() {
        onDelete();
    }

    public void onDelete() {
        WelderexInputFragment.Companion.deleteLastChar((WelderexInputFragment) this.target);
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        Calendar calendar = (Calendar) this.target;
        // This changes the shared calendar's day of week before reading the short localized name,
        // so for example 1 gives "Sun" in an English locale.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

    /** Kind 18: a chosen candidate of the handwriting panel goes into the input page's text. */
    @Override
    public void onCandidateSelected(String candidate) {
        onTextInput(candidate);
    }

    @Override
    public void onAgreeProtocol(boolean agreed) {
        Integer num = 21003;
        InitActivity initActivity = (InitActivity) this.target;
        Set<Integer> pinnedTypeIds = initActivity.pinnedTypeIds;
        // The "151" flag is set only on agreement and only when pinnedTypeIds contains 21003.
        if (agreed && pinnedTypeIds.contains(num)) {
            AnalyticsHelper.put("151", Boolean.TRUE);
        }
        // The update dialog appears only when the protocol is agreed, the id is pinned and the
        // "151" flag is still false; in every other case the splash flow starts.
        if (WelderexAppEnvApi.isAgreeWelderexProtocol() && pinnedTypeIds.contains(num) && !((Boolean) new SharedPreferenceDelegate<>("151", Boolean.FALSE).getValue(null))) {
            // A finishing or destroyed activity gets neither the dialog nor the splash flow.
            if (initActivity.isFinishing() || initActivity.isDestroyed()) {
                return;
            }
            UserPolicyUpdateDialog updatePolicyDialog = new UserPolicyUpdateDialog();
            updatePolicyDialog.updateListener = new UserPolicyUpdateListener(updatePolicyDialog, initActivity);
            updatePolicyDialog.show(initActivity.getSupportFragmentManager(), "UserPolicyUpdateDialog");
            return;
        }
        initActivity.startSplashInitializationFlow();
    }

    @Override
    public boolean onRejectProtocol() {
        // Rejection takes the same path as a call with false, so the "151" flag is never set here.
        onAgreeProtocol(false);
        return true;
    }

    public void onTextInput(String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        WelderexInputFragment inputFragment = (WelderexInputFragment) this.target;
        inputFragment.insertText(result);
        WelderexLogApi.INSTANCE.uLog("笔画输入:".concat(result));
    }
}
