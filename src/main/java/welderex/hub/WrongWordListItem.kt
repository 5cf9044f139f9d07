package welderex.hub

import android.view.View
import android.widget.TextView
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The word row of a task in the wrong-words list (layout view_dictation_wrong_item), the sub item of
 * the task's [WrongWordHeaderItem]: the task's words in [wordsAdapter], its speaker plays them all
 * ([audio_left]) and [checked] marks it in the screen's choosing modes.
 */
class WrongWordListItem(@JvmField val taskInfo: DictationTaskInfo) : MultiItemEntity {

    /** Checked in the choosing modes (dictate again / delete). */
    @JvmField
    var checked: Boolean = false

    /** The router of the row's taps while it is not in edit mode (the adapter sets it on bind). */
    @JvmField
    var callbackRouter: HubCallbackRouter? = null

    /** The sounds of the row's words, joined by commas as DictationDetailInfo.audio_url holds them. */
    val audio_left: String?
        get() = taskInfo.body?.mapNotNull { it.audio_url }?.filter { it.isNotEmpty() }?.joinToString(",")

    /** The row's words, one text each (the row lays them out in a flexbox). */
    val wordsAdapter: BaseQuickAdapter<DictationDetailInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<DictationDetailInfo, BaseViewHolder>(
            android.R.layout.simple_list_item_1, taskInfo.body?.toMutableList() ?: mutableListOf()
        ) {
            override fun convert(helper: BaseViewHolder, item: DictationDetailInfo) {
                val text = helper.getView<TextView>(android.R.id.text1)
                text.text = item.word
                text.layoutParams?.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                text.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemType(): Int = R.layout.view_dictation_wrong_item
}
