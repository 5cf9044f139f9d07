package com.welderex.framework.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import welderex.hub.ItemClickListener

/**
 * Base of the framework's list adapters: [listener] hears item clicks (view, position, item).
 */
abstract class AppBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener? = null

    /** The item at [position], handed to the listener. */
    open fun getItem(position: Int): Any? = null

    /** Makes a click on [view] of row [holder] reach [listener]. */
    protected fun bindClick(holder: RecyclerView.ViewHolder, view: View = holder.itemView) {
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(it, position, getItem(position))
        }
    }
}
