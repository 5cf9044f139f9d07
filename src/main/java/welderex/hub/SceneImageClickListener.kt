package welderex.hub

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity

/**
 * The buttons of the scene picture viewer: kind 0 close (back, with the shared-element return),
 * 1 the list (back to the scene picture list), 2 reload after a failed download.
 */
class SceneImageClickListener(private val activity: SceneImageShowActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                val intent = Intent(activity, SceneImageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                activity.supportFinishAfterTransition()
            }
            else -> activity.handleIntent(activity.intent)
        }
    }
}
