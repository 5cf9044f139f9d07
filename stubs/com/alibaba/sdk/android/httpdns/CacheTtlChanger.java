// Stand-in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns.CacheTtlChanger): lets the app change
// how long a resolved host is cached.
package com.alibaba.sdk.android.httpdns;

public interface CacheTtlChanger {
    int changeCacheTtl(String host, RequestIpType type, int ttl);
}
