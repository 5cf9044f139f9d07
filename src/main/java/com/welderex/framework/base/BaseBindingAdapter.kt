package com.welderex.framework.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the framework's view-binding list adapters: each row is the binding [inflate] makes,
 * held by a [BindingViewHolder] whose tag is the row's item; subclasses fill a row in [bindItem].
 * A click on the row goes to [onItemClickListener] (view, position, item).
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    data: List<T>?
) : RecyclerView.Adapter<BindingViewHolder>() {

    /** The log tag of the adapter (its class name). */
    val tag: String = javaClass.simpleName

    fun getLogTag(): String = tag

    /** The rows' items, in order. */
    var data: MutableList<T> = data?.toMutableList() ?: ArrayList()

    var onItemClickListener: ((View, Int, T) -> Unit)? = null

    /** Shows [list] in place of the current items (null shows none). */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>?) {
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = data.getOrNull(position)

    /** Adds [item] after the current items. */
    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
        holder.adapter = this
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let { onItemClickListener?.invoke(view, position, it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]
        holder.tag = item
        bindItem(holder, item)
    }

    abstract fun bindItem(holder: BindingViewHolder, item: T)
}
