package cn.telleto.android.digitize.repo.network;

import welderex.hub.LazyValue;

public abstract class RequestParserHolder {

    /**
     * One RequestParser instance shared by every caller, built at class load.
     */
    public static final RequestParser parser = new RequestParser();

    public static final LazyValue tag = kotlin.a_2.a(RequestParser$Companion$TAG$2.INSTANCE);
}
