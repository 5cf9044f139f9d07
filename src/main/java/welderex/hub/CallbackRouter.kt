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
import cn.telleto.android.digitize.module.fulu.ui.FuluContentListFragment
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.index.ui.IndexFirstLevelFragment
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.module.index.ui.IndexThirdLevelFragment
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo
import cn.telleto.android.digitize.module.index.vm.BookIndexWordInfo
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.module.set.ui.FontSizeActivity
import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.alibaba.sdk.android.httpdns.CacheTtlChanger
import com.alibaba.sdk.android.httpdns.RequestIpType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.account.ui.WelderexUserCenterActivity
import com.welderex.framework.api.WelderexAppResApi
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
) : BaseQuickAdapter.OnItemClickListener, OnOptionsSelectListener, CacheTtlChanger, TabLayoutMediator.TabConfigurationStrategy, DismissListener, ExceptionCallback, ValuesListener, ActivityResultCallback<Any?> {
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
     * The three indexes walk nested option lists. index picks the province, subIndex picks a city
     * within it, and leafIndex picks a district within that city. If any list is not loaded, or an
     * index is out of range, this throws.
     */
    override fun onPickerChanged(index: Int, subIndex: Int, leafIndex: Int) {
        val activity = target as WelderexUserCenterActivity
        val text = (activity.getBinding() as UserCenterBinding).addressInput.text
        // Any typed address is cleared only when present, so the picked region replaces it rather
        // than sitting beside it.
        if (text != null && text.length != 0) {
            (activity.getBinding() as UserCenterBinding).addressInput.setText("")
        }
        val province = activity.provinceOptions!![index] as String?
        val city = (activity.cityOptions!![index] as List<*>)[subIndex] as String?
        val district = ((activity.districtOptions!![index] as List<*>)[subIndex] as List<*>)[leafIndex] as String?
        activity.saveUserExtraData(null, null, null, null, null, province, city, district, "", null)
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
        // Kind picks the screen: 4 font size, 6 appendix list, 11 handwriting candidates, 14/15
        // first and second index levels. Any other kind is the third index level.
        when (kind) {
            4 -> {
                val activity = target as FontSizeActivity
                val item = adapter?.getItem(position) as? FontSizeItem
                val level = item?.level ?: 0
                // The level maps to a size of (level + 8) * 2. Level 0 gives 16 and level 2 gives
                // 20. A missing item counts as level 0.
                activity.fontSize = (level + 8) * 2
                adapter?.notifyDataSetChanged()
            }

            6 -> {
                val fragment = target as FuluContentListFragment
                val item = fragment.getContentMultiAdapter().getItem(position) as MultiItemEntity?
                if (item is FuluContentInfo.FuluChildItem) {
                    val intent = Intent(fragment.context, FuluContentWebActivity::class.java)
                    intent.putExtra("extra_page_title", (fragment.getViewModel().contentInfo?.value as FuluContentInfo?)?.title)
                    intent.putExtra("extra_word_auto_uwid", item.uwid)
                    intent.putExtra("extra_word_uwid", item.key)
                    intent.putExtra("extra_page_dtype", fragment.getViewModel().introInfo?.dtype)
                    fragment.startActivity(intent)
                }
            }

            11 -> {
                val fragment = target as HandWritingFragment
                HandlerHolder.getInstance()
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

            14 -> {
                val fragment = target as IndexFirstLevelFragment
                // Clicks are ignored until a listener is attached.
                if (fragment.firstLevelListener != null) {
                    val info = adapter!!.data[position] as BookIndexInfo
                    // Headers cannot be selected. The old selection is cleared before the new one
                    // is marked, so at most one row is selected. A negative selectedPosition means
                    // nothing was selected before.
                    if (!info.isHeader) {
                        if (fragment.selectedPosition >= 0) {
                            (adapter.data[fragment.selectedPosition] as BookIndexInfo).setSelect(false)
                        }
                        info.setSelect(true)
                        adapter.notifyDataSetChanged()
                        fragment.selectedPosition = position
                        val t = info.t
                        // A non-header row must carry an item, or this throws.
                        fragment.firstLevelListener?.onFirstLevelSelected(t!!)
                    }
                }
            }

            15 -> {
                val fragment = target as IndexSecondLevelFragment
                if (fragment.channelObject != null) {
                    val info = adapter!!.data[position] as BookIndexInfo
                    if (!info.isHeader) {
                        if (fragment.selectedPosition >= 0) {
                            (adapter.data[fragment.selectedPosition] as BookIndexInfo).setSelect(false)
                        }
                        info.setSelect(true)
                        adapter.notifyDataSetChanged()
                        fragment.selectedPosition = position
                        val t = info.t
                        // The selection still moves when the item has no uwid, but the listener is
                        // not called.
                        if (t != null && !TextUtils.isEmpty(t.uwid)) {
                            t.setDictWord(fragment.getViewModel().getDictWordByUwid(t.uwid))
                            fragment.channelObject?.onSecondLevelSelected(t)
                        }
                    }
                }
            }

            else -> {
                val fragment = target as IndexThirdLevelFragment
                val entity: SectionEntity<*> = adapter!!.data[position] as BookIndexWordInfo
                if (!entity.isHeader && entity.t != null) {
                    // When a purchase is needed, only words whose defdtype equals "21003" open
                    // directly. Any other word shows the purchase dialog or the purchase screen
                    // and stops here.
                    if (fragment.getParentViewModel().needsPurchase) {
                        val word = entity.t as IndexWordItem?
                        val defdtype = word?.dictWord?.defdtype
                        if (defdtype != "21003") {
                            if (IndexThirdLevelFragment.useDialogPurchase()) {
                                AppDialogs.showPurchaseInFragment(103, fragment)
                                return
                            }
                            fragment.startActivity(Intent(fragment.context, ProductPurchaseActivity::class.java))
                            return
                        }
                    }
                    // The word-page queue lists every non-header row with a non-empty uwid, in
                    // adapter order. This lets the word page step through neighbours.
                    val list = ArrayList<String>()
                    val itemCount = adapter.itemCount
                    for (i1 in 0 until itemCount) {
                        val entity1: SectionEntity<*> = adapter.data[i1] as BookIndexWordInfo
                        if (!entity1.isHeader) {
                            val uwid = (entity1.t as IndexWordItem?)?.uwid
                            if (uwid != null && uwid.length != 0) {
                                list.add(uwid)
                            }
                        }
                    }
                    // The page opens at the clicked word's place in the queue. If that word's uwid
                    // is absent from the queue, it falls back to 0, the first word.
                    var index = 0
                    val indexOf = list.indexOf((entity.t as IndexWordItem).uwid)
                    if (indexOf >= 0) {
                        index = indexOf
                    }
                    WelderexAppResApi.setUwidQueue(list)
                    // The queue is stored even when the host is not a BaseActivity, but the word
                    // page opens only for one.
                    val activity = fragment.activity as? BaseActivity
                    if (activity != null) {
                        BaseActivity.openWordPage(activity, index)
                    }
                    val type = fragment.category?.type
                    // The event depends on the category type. A null or unrecognised type is
                    // reported as "app_213".
                    val eventId = when (type) {
                        "py" -> "app_225"
                        "bs" -> "app_226"
                        "bh" -> "app_227"
                        else -> "app_213"
                    }
                    StringUtils2.track(StatisticBuilder.handlerHolder, eventId)
                }
            }
        }
    }
}
