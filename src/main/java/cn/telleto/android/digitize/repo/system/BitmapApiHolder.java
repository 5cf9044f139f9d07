package cn.telleto.android.digitize.repo.system;

import welderex.hub.LazyValue;

public abstract class BitmapApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final LazyValue tag = kotlin.a_2.a(BitmapApi$Companion$TAG$2.INSTANCE);
}
