/*
 * A stateless singleton that inflates the shufa word body row binding. It forwards the inflater,
 * the optional parent and the attach flag straight to the generated binding.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telleto.android.digitize.databinding.ItemShufaWordBodyBinding

import welderex.hub.OnSelectListener

internal object WordBodyInflater : OnSelectListener<ItemShufaWordBodyBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemShufaWordBodyBinding {
        return ItemShufaWordBodyBinding.inflate(inflater, container, attachToRoot)
    }
}
