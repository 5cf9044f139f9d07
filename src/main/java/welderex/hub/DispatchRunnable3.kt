/*
 * Carries deferred UI work posted as a Runnable. Type 8 splits a word index row's width between
 * its key content and its part-of-speech label once the row has been measured. Type 9 sets a word
 * page view's visibility and its search tip and click views depending on whether a word id was
 * resolved. Any other type does nothing.
 */
package welderex.hub

import android.view.View
import android.view.ViewGroup


import cn.telleto.android.digitize.databinding.ItemWordIndexBinding
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.lesson.adapter.WordIndexAdapter

import com.welderex.ciku.component.WordPageSliceView
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi


/**
 * Runs one of several deferred callbacks, chosen by [type], with [first] and [second] as its arguments.
 */
class DispatchRunnable3(val type: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * The cast target for each case must match what the poster passed. Cases 8 and 9 cast to
     * non-null types, so a null argument there throws.
     */
    override fun run() {
        when (type) {
            8 -> {
                val holder = first as VBBaseViewHolder<*>
                val adapter = second as WordIndexAdapter
                val margin44 = adapter.margin44Px
                // Usable width is the measured row width minus the adapter's 24px margin. Measured
                // widths stay zero until the row has been laid out.
                val remainWidth = holder.itemView.measuredWidth - adapter.margin24Px
                val binding0 = holder.binding as ItemWordIndexBinding
                val measuredWidth = binding0.llKeyContent.measuredWidth
                // Key content may take at most two thirds of that width, using integer division: a
                // remainWidth of 900 gives a cap of 600.
                val maxWidth01 = remainWidth * 2 / 3
                // Wider content is clamped to the cap, and tvPos gets the rest minus the 44px
                // margin: 900 wide with a cap of 600 leaves 900 - 600 - 44 = 256.
                if (measuredWidth > maxWidth01) {
                    val layoutParams: ViewGroup.LayoutParams = binding0.llKeyContent.layoutParams
                    layoutParams.width = maxWidth01
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Reassigning layoutParams requests a new layout, so the changed width takes
                    // effect.
                    binding0.llKeyContent.layoutParams = layoutParams
                    val layoutParams2: ViewGroup.LayoutParams = binding0.tvPos.layoutParams
                    layoutParams2.width = remainWidth - maxWidth01 - margin44
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding0.tvPos.layoutParams = layoutParams2
                } else {
                    val layoutParams: ViewGroup.LayoutParams = binding0.llKeyContent.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding0.llKeyContent.layoutParams = layoutParams
                    val layoutParams2: ViewGroup.LayoutParams = binding0.tvPos.layoutParams
                    layoutParams2.width = remainWidth - measuredWidth - margin44
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding0.tvPos.layoutParams = layoutParams2
                }
                return
            }

            9 -> {
                val wordPageSliceView = first as WordPageSliceView
                val searchWord = second as String?
                val renderView = wordPageSliceView.RenderView
                if (renderView != null) {
                    // The slice view's own visibility follows its render view.
                    wordPageSliceView.setVisible(renderView.visibility == View.VISIBLE)
                }
                val searTipView = wordPageSliceView.SearTipView
                if (searTipView != null) {
                    searTipView.setVisible(wordPageSliceView.Uid <= 0)
                }
                // A Uid of zero or less means no word was resolved. In that case the click view is
                // hidden, the search tip is shown and the failure is logged.
                if (wordPageSliceView.Uid <= 0) {
                    val wordClickView = wordPageSliceView.WordClickView
                    if (wordClickView != null) {
                        wordClickView.setVisible(false)
                    }
                    // With a null or empty searchWord the tip keeps its existing text. Otherwise
                    // the word is placed into the not-found string and rendered as HTML.
                    if (!searchWord.isNullOrEmpty()) {
                        val tipView = wordPageSliceView.SearTipView
                        if (tipView != null) {
                            val content = WelderexAppStringApi.text2Html(
                                wordPageSliceView.context.getString(R.string.com_welderex_hdb_word_not_find, searchWord)
                            )
                            tipView.setText(content)
                        }
                    }
                    WelderexLogApi.eLog(wordPageSliceView.TAG + "->initRenderAndDraw() failed searchWord=" + searchWord + " uwid=" + wordPageSliceView.Uid)
                }
                return
            }
        }
    }
}
