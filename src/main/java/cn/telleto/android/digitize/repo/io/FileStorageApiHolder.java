package cn.telleto.android.digitize.repo.io;

import welderex.hub.LazyValue;

public abstract class FileStorageApiHolder {

    /**
     * StringToolHolder reads this field in its static block, so this class initializes first.
     */
    public static final LazyValue tag = kotlin.a_2.a(FileStorageApi$Companion$TAG$2.INSTANCE);
}
