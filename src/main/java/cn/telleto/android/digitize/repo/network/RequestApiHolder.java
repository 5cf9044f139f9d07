package cn.telleto.android.digitize.repo.network;

import welderex.hub.LazyValue;

public abstract class RequestApiHolder {

    /**
     * One NetworkRequests instance shared by every caller, built at class load.
     */
    public static final NetworkRequests api = new NetworkRequests();

    public static final LazyValue tag = kotlin.a_2.a(RequestApi$Companion$TAG$2.INSTANCE);
}
