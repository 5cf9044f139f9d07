package welderex.hub

import android.content.DialogInterface
import cn.telleto.android.digitize.module.home.ui.VocabularyListActivity

/**
 * The collection dialog opened from a vocabulary row closed: the row is drawn again, so its
 * collect label follows the word's new collection state.
 */
class CollectionDismissListener(val activity: VocabularyListActivity, val position: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.rightAdapter?.notifyItemChanged(position)
    }
}
