package welderex.hub

import androidx.core.os.bundleOf
import cn.telleto.android.digitize.module.collection.ui.CollectionContentFragment

/**
 * Pages of the collection screen: a CollectionContentFragment for one collection [type] (1 words,
 * 7 and 5 the other kinds); the page reads the product (gtypeId) from the app environment itself.
 */
object CollectionFragmentFactory {
    @JvmStatic
    fun create(type: Int, gtypeId: String): CollectionContentFragment =
        CollectionContentFragment().apply { arguments = bundleOf("type" to type) }
}
