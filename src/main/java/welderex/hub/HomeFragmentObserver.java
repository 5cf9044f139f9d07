/*
 * Observer (androidx.lifecycle) that forwards changes to a HomeDailyModulesFragment, with type
 * choosing how the value is read. Type 0 expects a Boolean and reloads the fragment's data when it
 * is true. Any other type expects an Event carrying a String. A non-empty String is stored as the
 * target dtype, followed by a call to handleReadGoalTargetScroll(6, "shared_event").
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.module.home.fragment.HomeDailyModulesFragment;

import com.welderex.log.api.WelderexLogApi;

public final class HomeFragmentObserver implements Observer {
    public final int type;
    public final HomeDailyModulesFragment fragment;

    public HomeFragmentObserver(HomeDailyModulesFragment homeDailyModulesFragment, int i) {
        this.type = i;
        this.fragment = homeDailyModulesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeDailyModulesFragment homeDailyModulesFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(homeDailyModulesFragment, "");
                // A null Boolean throws NullPointerException here instead of being treated as
                // false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    WelderexLogApi.INSTANCE.error(homeDailyModulesFragment.getLogTag(), "");
                    homeDailyModulesFragment.loadFragmentData();
                    return;
                }
                return;
            default:
                Event event = (Event) obj;
                String str = null;
                if (event != null) {
                    str = (String) event.getContent();
                }
                // A null event, null content or empty string is ignored.
                if (str != null) {
                    if (str.length() != 0) {
                        homeDailyModulesFragment.setTargetDtype(str);
                        homeDailyModulesFragment.handleReadGoalTargetScroll(6, "shared_event");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
