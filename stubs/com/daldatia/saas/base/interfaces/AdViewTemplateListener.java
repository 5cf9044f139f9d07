// Stand-in for the ad SDK's com.daldatia.saas.base.interfaces.AdViewTemplateListener (template ads). The
// stand-in SDK loads no ad, so only onAdFailed is called.
package com.daldatia.saas.base.interfaces;

import com.daldatia.saas.config.exception.YdError;

public interface AdViewTemplateListener {
    void onAdFailed(YdError error);
}
