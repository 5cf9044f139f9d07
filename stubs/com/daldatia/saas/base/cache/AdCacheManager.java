// Stand-in for the ad SDK's com.daldatia.saas.base.cache.AdCacheManager. The stand-in SDK keeps no ad
// cache, so a finished preload has nothing to store or clear.
package com.daldatia.saas.base.cache;

public class AdCacheManager {
    public static void b() {
    }

    public static void d() {
    }
}
