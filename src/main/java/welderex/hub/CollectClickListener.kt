package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.widgets.dialog.AddCollectionAdapter
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection

/**
 * The collect mark of a folder row in the add-to-collection dialog: a tap puts the dialog's word
 * (or sentence) into that folder, or takes it out when it was in it ([isAdded] as bound), then
 * redraws the row.
 */
class CollectClickListener(
    private val isAdded: Boolean,
    private val folder: FavoriteCategory,
    private val dialog: DialogAddCollection,
    private val adapter: AddCollectionAdapter,
    private val holder: VBBaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val uwid = dialog.collectionUwid
        if (uwid.isNullOrEmpty()) {
            return
        }
        val type = dialog.collectionType
        if (isAdded) {
            FavoriteRepository.removeWordsFromCategory(type, folder.fid, listOf(uwid))
        } else {
            FavoriteRepository.addCollectionWord(type, folder.fid, uwid)
        }
        adapter.notifyItemChanged(holder.layoutPosition)
    }
}
