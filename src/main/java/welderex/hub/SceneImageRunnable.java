package welderex.hub;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;

public final class SceneImageRunnable implements Runnable {
    public final int action;
    public final SceneImageShowActivity activity;

    public SceneImageRunnable(SceneImageShowActivity sceneImageShowActivity, int action) {
        this.action = action;
        this.activity = sceneImageShowActivity;
    }

    /**
     * Action 0 offers the rating prompt (AppDialogs.showMarketSupport) on currentActivity. Any other
     * action hides the loading indicator.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SceneImageShowActivity sceneImageShowActivity = this.activity;
                BaseActivity currentActivity = sceneImageShowActivity.getCurrentActivity();
                // The rating prompt: AppDialogs decides from the stored counters (visits under
                // "081" among them) whether it shows.
                AppDialogs.showMarketSupport(null, currentActivity);
                return;
            default:
                SceneImageShowActivity sceneImageShowActivity2 = this.activity;
                sceneImageShowActivity2.hideLoading();
                return;
        }
    }
}
