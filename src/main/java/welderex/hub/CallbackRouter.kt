package welderex.hub

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback

import cn.telleto.android.digitize.databinding.FragmentInputHandwritingBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.alibaba.sdk.android.httpdns.CacheTtlChanger
import com.alibaba.sdk.android.httpdns.RequestIpType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.lib.ocr.PhotoEditorActivity
import com.welderex.lib.ocr.PhotoTranslationActivity
import com.welderex.lib.ocr.photoeditor.PhotoEditorCanvas
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestDns


/**
 * One callback object serving many callers; [kind] selects the behaviour where one interface is shared.
 */
class CallbackRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : BaseQuickAdapter.OnItemClickListener, CacheTtlChanger, TabLayoutMediator.TabConfigurationStrategy, DismissListener, ExceptionCallback, ValuesListener, ActivityResultCallback<Any?> {
    /**
     * Runs when photo processing fails. The error message is logged under the activity's tag
     * before the activity is told to show the failure.
     */
    override fun onError(e1: Exception) {
        val activity = target as PhotoEditorActivity
        WelderexLogApi.error(activity.getLogTag(), e1.message)
        activity.onProcessFailed()
    }

    /**
     * The three values are ignored. The brush scale is reread from the photo's current zoom, so
     * strokes stay the same size on screen.
     */
    override fun onValuesChanged(value1: Float, value2: Float, value3: Float) {
        val editorCanvas = target as PhotoEditorCanvas
        editorCanvas.drawingView.setPaintScaleFactor(editorCanvas.photoView.getScale())
    }

    override fun changeCacheTtl(s: String?, type: RequestIpType?, i: Int): Int = WelderexRequestDns.adjustCacheTtl(target as WelderexRequestDns, s, type, i)

    override fun onActivityResult(o: Any?) {
        val translationActivity = target as PhotoTranslationActivity
        // The result must be a non-null Boolean, or the cast throws. Camera mode is posted before
        // the camera opens, so observers see the mode switch first.
        if (o as Boolean) {
            translationActivity.getViewModel().getCameraMode().postValue(true)
            translationActivity.openCamera()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The target holds one title per tab, indexed by position. It needs at least as many
        // entries as there are tabs.
        val titles = target as Array<String>
        tab.setText(titles[position])
    }

    /**
     * The popup is hidden first, then removed from its container if it has one, and only then is
     * the chained listener notified.
     */
    override fun onDismiss() {
        val dismissiblePopup = target as DismissiblePopup
        dismissiblePopup.visibility = View.GONE
        val container = dismissiblePopup.container
        if (container != null) (container as ViewGroup).removeView(dismissiblePopup)
        dismissiblePopup.dismissListener?.onDismiss()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Kind picks the screen: 11 handwriting candidates, 15 second index level (the font size,
        // appendix list, first and third index levels set their own item click listeners).
        when (kind) {
            11 -> {
                val fragment = target as HandWritingFragment
                StatisticBuilder.handlerHolder
                StatisticBuilder.onEvent("app_223")
                // The statistic is recorded even when the candidate turns out to be null and the
                // click returns here.
                val item = adapter!!.getItem(position) ?: return
                fragment.recognizer?.onCandidateSelected(item as String)
                (fragment.getBinding() as FragmentInputHandwritingBinding).ivBackspace.setColorFilter(fragment.getColor(R.color.theme_color))
                (fragment.getBinding() as FragmentInputHandwritingBinding).ivBackspace.setImageResource(R.drawable.ic_backspace_thin)
                // The canvas is cleared after a candidate is chosen, so the next character starts
                // blank.
                fragment.clearCanvas()
            }

            15 -> {
                val fragment = target as IndexSecondLevelFragment
                if (fragment.channelObject != null) {
                    val info = adapter!!.data[position] as BookIndexInfo
                    if (!info.isHeader) {
                        if (fragment.selectedPosition >= 0) {
                            (adapter.data[fragment.selectedPosition] as BookIndexInfo).isSelect = false
                        }
                        info.isSelect = true
                        adapter.notifyDataSetChanged()
                        fragment.selectedPosition = position
                        val t = info.t
                        // The selection still moves when the item has no uwid, but the listener is
                        // not called.
                        if (t != null && !TextUtils.isEmpty(t.uwid)) {
                            t.dictWord = fragment.viewModel.getDictWordByUwid(t.uwid)
                            fragment.channelObject?.onSecondLevelSelected(t)
                        }
                    }
                }
            }

        }
    }
}
