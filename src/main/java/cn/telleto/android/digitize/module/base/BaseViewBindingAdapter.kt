package cn.telleto.android.digitize.module.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import welderex.hub.OnSelectListener

abstract class BaseViewBindingAdapter<T, VB : ViewDataBinding>
@JvmOverloads
constructor(
        private val inflate: OnSelectListener,
        layoutResId: Int = 0,
        data: ArrayList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /**
     * Every view type is created by the inflate callback, whose result is cast to ViewDataBinding,
     * so it must return one.
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return VBBaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false) as ViewDataBinding)
    }
}
