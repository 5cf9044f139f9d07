package welderex.hub

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A selectable option of the study settings dialog (view type 1): the stored key and the label
 * shown for it.
 */
class SettingItem : MultiItemEntity {
    var key: String? = null
    var title: String? = null

    override fun getItemType(): Int = 1
}
