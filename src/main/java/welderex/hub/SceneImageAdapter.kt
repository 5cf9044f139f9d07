package welderex.hub

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.LayoutSceneImgDefBinding
import cn.telleto.android.digitize.pojo.SceneImageRectInfo

/**
 * The words of the looked-up area in the scene picture viewer (layout_scene_img_def rows, one per
 * word); a tap on a row goes to [itemListener].
 */
class SceneImageAdapter(context: Context, layoutId: Int) : BindingAdapterBase(context, layoutId) {

    var itemListener: ItemViewCallback?
        get() = itemBinder
        set(value) {
            itemBinder = value
        }

    override fun bind(binding: ViewDataBinding, item: Any?, holder: RecyclerView.ViewHolder) {
        (binding as LayoutSceneImgDefBinding).setData(item as? SceneImageRectInfo.WordSubItem)
    }
}
