package cn.telleto.android.digitize.module.collection.ui

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

/**
 * The scroll steps of AdapterRefreshTask: after the list has laid out its data, it scrolls to the
 * row of the stored label (ref), as refreshAdapter / labelPosition of the two fragments do; a null
 * position scrolls nowhere.
 */
internal object CollectionSentenceMainFragmentRefreshAdapter1 {
    fun scrollToLabel(ref: Ref.ObjectRef<Int>, fragment: CollectionSentenceMainFragment) {
        ref.element?.let { (fragment.binding.contentRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0) }
    }
}

internal object CollectionWordMainFragmentLabelPosition1 {
    fun scrollToLabel(ref: Ref.ObjectRef<Int>, fragment: CollectionWordMainFragment) {
        ref.element?.let { (fragment.binding.contentRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0) }
    }
}
