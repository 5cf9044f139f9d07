/*
 * Serves adapter item clicks and tab-title setup through one object, casting target to whatever
 * the caller passed in. Tab setup reads target as an array of titles indexed by tab position,
 * whatever the kind. Item clicks switch on kind. Kind 11 hands the chosen handwriting candidate to
 * the fragment's recognizer and clears its canvas. Kind 15 moves the selection mark in a
 * second-level index list and forwards the chosen entry. Any other kind makes a click do nothing,
 * and a target of the wrong type fails with a cast exception.
 */
package welderex.hub

import android.text.TextUtils
import android.view.View


import cn.telleto.android.digitize.databinding.FragmentInputHandwritingBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.framework.repo.io.api.StatisticBuilder


/**
 * One callback object serving many callers; [kind] selects the behaviour where one interface is shared.
 */
class CallbackRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The mediator calls this once per tab, so the array needs at least as many titles as
        // there are tabs, or indexing throws.
        val titles = target as Array<String>
        tab.setText(titles[position])
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Kind picks the screen: 11 handwriting candidates, 15 second index level (the font size,
        // appendix list, first and third index levels set their own item click listeners).
        when (kind) {
            11 -> {
                val fragment = target as HandWritingFragment
                StatisticBuilder.handlerHolder
                StatisticBuilder.onEvent("app_223")
                // The adapter is asserted non-null, and a null item at this position ends the
                // click before the recognizer or the canvas is touched.
                val item = adapter!!.getItem(position) ?: return
                // A null recognizer skips only the candidate hand-off; the backspace restyling and
                // canvas clear below still run.
                fragment.recognizer?.onCandidateSelected(item as String)
                (fragment.getBinding() as FragmentInputHandwritingBinding).ivBackspace.setColorFilter(fragment.getColor(R.color.theme_color))
                (fragment.getBinding() as FragmentInputHandwritingBinding).ivBackspace.setImageResource(R.drawable.ic_backspace_thin)
                fragment.clearCanvas()
            }

            15 -> {
                val fragment = target as IndexSecondLevelFragment
                // Clicks are ignored while the fragment's loadJob is null, because the chosen
                // entry is handed to it.
                if (fragment.loadJob != null) {
                    val info = adapter!!.data[position] as BookIndexInfo
                    if (!info.isHeader) {
                        // A negative selectedPosition means nothing is selected yet. Otherwise the
                        // old row is unmarked so only one row stays selected. For example, with 3
                        // selected, clicking 7 sets row 3 false, row 7 true and selectedPosition
                        // to 7.
                        if (fragment.selectedPosition >= 0) {
                            (adapter.data[fragment.selectedPosition] as BookIndexInfo).isSelect = false
                        }
                        info.isSelect = true
                        // A full refresh redraws both the unmarked old row and the newly marked
                        // one.
                        adapter.notifyDataSetChanged()
                        fragment.selectedPosition = position
                        val t = info.t
                        // The selection is still recorded when t is null or its uwid is empty;
                        // only the dictionary lookup and the hand-off are skipped.
                        if (t != null && !TextUtils.isEmpty(t.uwid)) {
                            t.dictWord = fragment.viewModel.getDictWordByUwid(t.uwid)
                            fragment.loadJob?.onBodySelected(t)
                        }
                    }
                }
            }

        }
    }
}
