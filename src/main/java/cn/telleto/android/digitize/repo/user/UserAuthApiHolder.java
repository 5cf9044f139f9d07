package cn.telleto.android.digitize.repo.user;

import welderex.hub.TrialLimits;

public abstract class UserAuthApiHolder {

    /**
     * The one TrialLimits instance shared by every caller.
     */
    public static final TrialLimits api = TrialLimits.INSTANCE;

    public static final TrialLimits trialLimits = api;

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> UserAuthApiHolder.class.getSimpleName());

    public static TrialLimits get() {
        return api;
    }

    public static TrialLimits getUserAuthApi() {
        return api;
    }

    /**
     * Daily free uses of function mcId.
     */
    public static void setFreeLimit(int mcId, int count) {
        api.setFreeLimit(mcId, count);
    }
}
