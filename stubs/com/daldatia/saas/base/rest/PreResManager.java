// Stand-in for the ad SDK's com.daldatia.saas.base.rest.PreResManager (pre-downloaded ad resources).
// Nothing is pre-downloaded here, so no URL has a cached file.
package com.daldatia.saas.base.rest;

public class PreResManager {

    /** Path of the cached file for the URL, or null when there is none. */
    public static String checkImageCache(String url) {
        return null;
    }
}
