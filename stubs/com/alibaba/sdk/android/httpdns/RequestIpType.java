// Stand-in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns.RequestIpType): which addresses a
// lookup asks for. The stand-in resolves nothing; the code falls back to the system resolver.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both, auto
}
