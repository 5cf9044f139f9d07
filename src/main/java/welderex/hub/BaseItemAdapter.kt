package welderex.hub

import android.content.Context

/**
 * The row layouts of a [BaseImageAdapter] (date header and picture), and who hears a click on
 * either kind of row.
 */
abstract class BaseItemAdapter(context: Context, @JvmField val headLayoutId: Int, @JvmField val itemLayoutId: Int) :
    BaseImageAdapter(context) {

    @JvmField
    var itemClickListener: ItemClickListener? = null

    @JvmField
    var headClickListener: ItemClickListener? = null
}
