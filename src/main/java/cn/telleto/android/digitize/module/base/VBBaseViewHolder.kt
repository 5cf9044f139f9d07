/*
 * Adapter view holder built on a data binding's root view, keeping that binding.
 */
package cn.telleto.android.digitize.module.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class VBBaseViewHolder<out VB : ViewDataBinding>(val binding: VB) : BaseViewHolder(binding.root)
