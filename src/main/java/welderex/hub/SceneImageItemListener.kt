package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity
import cn.telleto.android.digitize.pojo.SceneImageRectInfo
import com.welderex.framework.api.WelderexAppResApi

/**
 * A tap on a word of the scene picture viewer's word list opens that word's page (as the panel's
 * own click does: the word queue holds just this word).
 */
class SceneImageItemListener(private val activity: SceneImageShowActivity) : ItemViewCallback {

    override fun onItemView(position: Int, view: View) {
        val adapter = activity.binding.adapter ?: return
        val item = adapter.items.getOrNull(position) as? SceneImageRectInfo.WordSubItem ?: return
        val uwid = item.uwid ?: return
        WelderexAppResApi.setUwidQueue(arrayListOf(uwid))
        BaseActivity.openWordPageByUwid(activity, uwid, "6")
    }
}
