package welderex.hub

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters that keep their rows in [items] (BindingAdapterBase and its chip and
 * price lists): the context the rows are built with and the item list, which data binding hands
 * over through [setItems].
 */
abstract class ViewHolderBase(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown; null until items are set. */
    @JvmField
    var items: MutableList<Any?>? = null

    /** Replaces the rows with a copy of [list] (null clears them) and redraws the list. */
    fun setItems(list: List<*>?) {
        items = list?.let { ArrayList<Any?>(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items?.getOrNull(position)

    override fun getItemCount(): Int = items?.size ?: 0
}
