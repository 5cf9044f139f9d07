package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.adapter.CollectionSubstanceItemAdapter

/**
 * The four familiarity buttons of a collected word (index 0 to 3 = familiar level 1 to 4): the
 * level is stored for the word (table_familiar, synced later) and the row's icon redrawn.
 */
class FamiliarClickListener(
    private val item: TempItem,
    private val adapter: CollectionSubstanceItemAdapter,
    private val holder: VBBaseViewHolder<*>,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val word = item.favoriteWord ?: return
        val level = index + 1
        word.familiar = level
        FavoriteRepository.saveFamiliarLevel(word.uwid, level.toString())
        CollectionSubstanceItemAdapter.setFamiliarIcon(holder, word)
    }
}
