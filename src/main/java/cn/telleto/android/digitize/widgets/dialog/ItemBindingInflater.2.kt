package cn.telleto.android.digitize.widgets.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowChnBinding

/**
 * Binding inflater for [ItemLayoutWordShowChnBinding].
 */
internal object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemLayoutWordShowChnBinding {
    /**
     * Passes attachToRoot through unchanged; for RecyclerView rows it must be false, because
     * RecyclerView attaches item views itself.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemLayoutWordShowChnBinding =
        ItemLayoutWordShowChnBinding.inflate(inflater, parent, attachToRoot)
}
