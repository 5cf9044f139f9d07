/*
 * A BaseQuickAdapter base whose holders wrap a binding made by the inflate callback. The callback
 * gets the parent's inflater, the parent and false, so the view is not attached. @JvmOverloads
 * gives Java callers constructors that leave out the layout id (0) and the data (null).
 */
package cn.telleto.android.digitize.module.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseViewBindingAdapter<T, VB : ViewDataBinding>
@JvmOverloads
constructor(
        private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
        layoutResId: Int = 0,
        data: ArrayList<T>? = null
) : BaseQuickAdapter<T, VBBaseViewHolder<VB>>(layoutResId, data) {

    /**
     * Every view type is created by the inflate callback, whose binding the holder keeps.
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBBaseViewHolder<VB> {
        return VBBaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
