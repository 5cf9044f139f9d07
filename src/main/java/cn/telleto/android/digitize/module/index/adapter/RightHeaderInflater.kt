/*
 * A stateless singleton that inflates the right-side index header binding. It passes the inflater,
 * the optional parent and the attach flag straight to the generated binding.
 */
package cn.telleto.android.digitize.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telleto.android.digitize.databinding.DictIndexRightHeaderBinding

import welderex.hub.OnSelectListener

internal object RightHeaderInflater : OnSelectListener<DictIndexRightHeaderBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DictIndexRightHeaderBinding {
        return DictIndexRightHeaderBinding.inflate(inflater, container, attachToRoot)
    }
}
