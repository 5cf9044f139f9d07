/*
 * Runs a scroll-to-label step for either the sentence list or the word list, passing along a
 * shared position reference and a fragment. The mode picks which scrollToLabel helper receives
 * them.
 */
package cn.telleto.android.digitize.module.collection.ui

import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import kotlin.jvm.internal.Ref

internal class AdapterRefreshTask(
        private val ref: Ref.ObjectRef<Int>,
        private val fragment: BaseViewBindingFragment<*>,
        private val mode: Int,
) : Runnable {
    override fun run() {
        // mode 0: sentence list, any other mode: word list
        if (mode == 0) {
            // The fragment is cast without a check, so its type must match the mode:
            // CollectionSentenceMainFragment for 0 and CollectionWordMainFragment otherwise.
            CollectionSentenceMainFragmentRefreshAdapter1.scrollToLabel(
                    ref = ref,
                    fragment = fragment as CollectionSentenceMainFragment
            )
        } else
            CollectionWordMainFragmentLabelPosition1.scrollToLabel(
                    ref = ref,
                    fragment = fragment as CollectionWordMainFragment
            )
    }
}
