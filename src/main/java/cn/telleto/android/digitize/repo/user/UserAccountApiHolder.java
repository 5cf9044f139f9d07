package cn.telleto.android.digitize.repo.user;

import welderex.hub.LazyValue;

public abstract class UserAccountApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final LazyValue tag = kotlin.a_2.a(UserAccountApi$Companion$TAG$2.INSTANCE);
    
}
