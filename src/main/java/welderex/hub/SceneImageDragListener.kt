package welderex.hub

import android.view.DragEvent
import android.view.View
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity

/**
 * A drag on the scene picture counts as the user's interaction with the viewer (its delayed task is
 * put off again); the picture's own gestures are left to it.
 */
class SceneImageDragListener(private val activity: SceneImageShowActivity) : View.OnDragListener {

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        activity.onUserInteraction()
        return false
    }
}
