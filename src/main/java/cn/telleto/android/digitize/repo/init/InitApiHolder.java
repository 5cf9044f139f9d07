package cn.telleto.android.digitize.repo.init;

import welderex.hub.LazyValue;

public abstract class InitApiHolder {

    /**
     * Single shared InitApi, created when this holder class is first loaded.
     */
    public static final InitApi api = new InitApi();

    public static final LazyValue tag = kotlin.a_2.a(InitApi$Companion$TAG$2.INSTANCE);
}
