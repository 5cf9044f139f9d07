// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.AdapterManager (its ad-network adapters).
// The stand-in SDK has no ad networks, so there is never idle-time adapter work: onIdle() answers
// false, which removes the idle handler.
package com.daldatia.saas.base.adapter;

public class AdapterManager {
    public static boolean onIdle() {
        return false;
    }
}
