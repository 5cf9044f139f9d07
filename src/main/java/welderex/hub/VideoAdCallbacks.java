/*
 * Routes a dialog submit click and a shake event to an S2SFullVideoActivity. The click goes to its
 * static b, and the three shake values pass unchanged to its static a.
 */
package welderex.hub;

import com.daldatia.saas.base.widget.ShakeView;
import com.daldatia.saas.base.widget.YdCommonDialog;
import com.daldatia.saas.s2s.sdk.ad.video.fullscreen.S2SFullVideoActivity;

public final class VideoAdCallbacks implements YdCommonDialog.OnSubmitListener, ShakeView.ShakeListener {
    public final S2SFullVideoActivity activity;

    public VideoAdCallbacks(S2SFullVideoActivity s2SFullVideoActivity) {
        this.activity = s2SFullVideoActivity;
    }

    @Override
    public void onClick() {
        S2SFullVideoActivity.b(this.activity);
    }

    @Override
    public void onShake(int i, int i2, int i3) {
        S2SFullVideoActivity.a(this.activity, i, i2, i3);
    }
}
