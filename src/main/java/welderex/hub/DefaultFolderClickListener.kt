package welderex.hub

import android.view.View
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.widgets.dialog.AddCollectionAdapter
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection

/**
 * The default-folder mark of a folder row in the add-to-collection dialog: a tap makes that folder
 * the default one of the dialog's collection type (a tap on the current default clears it, 99999),
 * then the rows are bound again so the marks follow.
 */
class DefaultFolderClickListener(
    private val adapter: AddCollectionAdapter,
    private val isDefault: Boolean,
    private val folder: FavoriteCategory,
    private val dialog: DialogAddCollection
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = dialog.collectionType
        val (key, fallback) = when (type) {
            1 -> "default_scb_fid" to 50001
            7 -> "default_phrase_fid" to 50007
            else -> "default_sentence_fid" to 50006
        }
        // Same preference (and fallback) that FavoriteRepository.ensureDefaultFid reads.
        var defaultFid by TextPreferenceDelegate(key, fallback)
        defaultFid = if (isDefault) 99999 else folder.fid
        adapter.setNewData(adapter.data)
    }
}
