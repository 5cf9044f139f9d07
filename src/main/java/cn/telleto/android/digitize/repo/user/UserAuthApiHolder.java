package cn.telleto.android.digitize.repo.user;

import welderex.hub.LazyValue;
import welderex.hub.TrialLimits;

public abstract class UserAuthApiHolder {

    /**
     * One TrialLimits instance shared by every caller, built at class load.
     */
    public static final TrialLimits api = new TrialLimits();

    public static final LazyValue tag = kotlin.a_2.a(UserAuthApi$Companion$TAG$2.INSTANCE);
}
