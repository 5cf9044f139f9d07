// Stand-in for the ad SDK's com.daldatia.saas.common.saas.bean.AdPlace (an ad slot of the SDK's config).
// The stand-in SDK has no config, so only the type is needed.
package com.daldatia.saas.common.saas.bean;

public class AdPlace {
}
