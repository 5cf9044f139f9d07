/*
 * Binds a mixed history list in which view type 0 is a ClipBoardHistoryInfo entry and view type 1
 * is a ClipBoardHeaderInfo date header. The caller registers both layouts through addItemType,
 * made public here. Entries show their title and either the URL or the modification time. Headers
 * show either the today label or a date.
 */
package cn.telleto.android.digitize.module.set.adapter

import cn.telleto.android.digitize.pojo.ClipBoardHeaderInfo
import cn.telleto.android.digitize.pojo.ClipBoardHistoryInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppEnvApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  剪切板浏览器适配器
 */
class WebBrowserHistoryAdapter(
        list: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /** The history page registers the two row layouts itself. */
    public override fun addItemType(type: Int, layoutResId: Int) = super.addItemType(type, layoutResId)

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        when(helper.itemViewType){
            0 -> {
                // Items of view type 0 must be ClipBoardHistoryInfo, or this cast throws
                // ClassCastException.
                val clipItem = item as ClipBoardHistoryInfo
                helper.setText(R.id.tv_web_title, clipItem.title)

                var url = clipItem.url ?: ""
                if (clipItem.url.isNullOrBlank()) {
                    // When the URL is null or blank, modify_time is treated as seconds, and
                    // multiplying by 1000 turns it into milliseconds (1500 becomes 1500000) before
                    // formatting.
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(clipItem.modify_time.times(1000)))
                    url = time
                }

                helper.setText(R.id.tv_web_url, url)
                // Delete and content taps go to the adapter's child-click listener rather than to
                // the row click.
                helper.addOnClickListener(R.id.history_item_delete, R.id.layout_web_broswer_content)

            }

            1 -> {
                val headerItem = item as ClipBoardHeaderInfo
                val time = headerItem.modify_time
                val currentTime = System.currentTimeMillis()
                // The header's modify_time is used directly as milliseconds and must equal
                // WelderexAppEnvApi.getZeroTime of the current time exactly; any other value falls
                // through to a formatted yyyy-MM-dd date.
                if (time == WelderexAppEnvApi.getZeroTime(currentTime)) {
                    helper.setText(R.id.memoKeyView, mContext.getString(R.string.today))
                } else {
                    val zeroTime = WelderexAppEnvApi.getZeroTime(headerItem.modify_time)
                    val createDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(zeroTime))
                    helper.setText(R.id.memoKeyView, createDate)
                }
            }
        }
    }
}
