package com.welderex.framework.repo.io.api;

import welderex.hub.LazyValue;

import kotlin.LazyKt;

public abstract class IoApiConstants {

    /**
     * Created on first access; later reads return the same value.
     */
    public static final LazyValue tag = LazyKt.lazy(AppIOApi$Companion$TAG$2.INSTANCE);

}
