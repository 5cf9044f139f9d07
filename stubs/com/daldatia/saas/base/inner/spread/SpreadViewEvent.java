// Stand-in for the ad SDK's com.daldatia.saas.base.inner.spread.SpreadViewEvent: told when its own spread ad fails.
package com.daldatia.saas.base.inner.spread;

import com.daldatia.saas.config.exception.YdError;

public interface SpreadViewEvent {
    void onAdFailed(YdError error);
}
