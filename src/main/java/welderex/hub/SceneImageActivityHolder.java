/*
 * Holds a single scene-image display activity, set at construction and never replaced.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;

public final class SceneImageActivityHolder {
    public final SceneImageShowActivity activity;

    public SceneImageActivityHolder(SceneImageShowActivity activity) {
        super();
        this.activity = activity;
    }
}
