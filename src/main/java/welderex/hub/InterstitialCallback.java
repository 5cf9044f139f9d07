/*
 * Adapts the static handlers of AdViewInterstitialAdapter to the Consumer interface, with kind
 * picking which handler receives the accepted value.
 */
package welderex.hub;

import android.app.Activity;

import com.daldatia.saas.base.adapter.AdViewInterstitialAdapter;
import com.daldatia.saas.common.util.feature.Consumer;

public final class InterstitialCallback implements Consumer {
  public final int kind;

  public final AdViewInterstitialAdapter adapter;

  public InterstitialCallback(AdViewInterstitialAdapter adapter, int kind) {
    this.kind = kind;
    this.adapter = adapter;
  }

  @Override
  public final void accept(Object value) {
    // Kind 0 expects an Integer for handleCode; any other kind expects an Activity for
    // handleActivity, and a value of the wrong type throws ClassCastException.
    switch (kind) {
      case 0: {
        Integer it = (Integer) value;
        AdViewInterstitialAdapter.handleCode(adapter,it);
        return;
      }
      default: {
        Activity activity = (Activity) value;
        AdViewInterstitialAdapter.handleActivity(adapter,activity);
        return;
      }
    }
  }
}
