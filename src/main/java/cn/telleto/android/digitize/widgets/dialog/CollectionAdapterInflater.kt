/*
 * Passes inflater, parent and attach flag straight to ItemAddCollectionBinding.inflate, so code
 * can use it wherever an item binding factory function is expected.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemAddCollectionBinding

class CollectionAdapterInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemAddCollectionBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemAddCollectionBinding {
        return ItemAddCollectionBinding.inflate(p1, p2, p3)
    }
}
