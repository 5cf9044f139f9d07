package cn.telleto.android.digitize.repo.share;

import welderex.hub.LazyValue;

public abstract class ShareApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final LazyValue tag = kotlin.a_2.a(ShareApi$Companion$TAG$2.INSTANCE);

}
