package welderex.hub;

import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment;

import com.welderex.log.api.WelderexLogApi;

import java.util.Calendar;
import java.util.Locale;

/**
 * A callback object whose target the callbacks act on; kind tells the uses apart. What the tree
 * builds of it: kind 18, the handwriting panel's recognizer of WelderexInputFragment (backspace and
 * recognised text); kind 7, DateFormatter.TODAY's day-of-week names; kind 28, the robot chat list's
 * pending request holder (RobotChatListFragment). The other roles R8 merged in here are each done
 * by their own screen or belong to absent SDK classes: DROPPED-KINDS.md.
 */
public final class WelderexCallbackAdapter implements DateFormatter, HandwritingInputHelper {
    public final int kind;
    public static WelderexCallbackAdapter sharedInstance;
    public static final WelderexCallbackAdapter secondaryInstance = new WelderexCallbackAdapter(1, false);
    public Object target;

    public WelderexCallbackAdapter(int kind, boolean ignored) {
        this.kind = kind;
    }

    public WelderexCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public WelderexCallbackAdapter(Calendar calendar) {
        this.kind = 7;
        calendar.get(7);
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
    public CharSequence format(int i) {
        Calendar calendar = (Calendar) this.target;
        // This changes the shared calendar's day of week before reading the short localized name,
        // so for example 1 gives "Sun" in an English locale.
        calendar.set(7, i);
        return calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    /** Kind 18: a chosen candidate of the handwriting panel goes into the input page's text. */
    @Override
    public void onCandidateSelected(String candidate) {
        onTextInput(candidate);
    }

    public void onTextInput(String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        WelderexInputFragment inputFragment = (WelderexInputFragment) this.target;
        inputFragment.insertText(result);
        WelderexLogApi.INSTANCE.uLog("笔画输入:".concat(result));
    }
}
