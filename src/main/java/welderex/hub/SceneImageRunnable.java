package welderex.hub;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;

import kotlin.reflect.KProperty;

public final class SceneImageRunnable implements Runnable {
    public final int action;
    public final SceneImageShowActivity activity;

    public SceneImageRunnable(SceneImageShowActivity sceneImageShowActivity, int action) {
        this.action = action;
        this.activity = sceneImageShowActivity;
    }

    /**
     * Action 0 shows the shared dialog for currentActivity with a null first argument. Any other
     * action hides the loading indicator.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SceneImageShowActivity sceneImageShowActivity = this.activity;
                AppDialogs appDialogs = AppDialogsHolder.instance;
                BaseActivity currentActivity = sceneImageShowActivity.currentActivity;
                // Throws NullPointerException if the holder's instance is null.
                appDialogs.getClass();
                AppDialogs.showDialog(null, currentActivity);
                return;
            default:
                SceneImageShowActivity sceneImageShowActivity2 = this.activity;
                sceneImageShowActivity2.hideLoading();
                return;
        }
    }
}
