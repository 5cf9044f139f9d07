/*
 * Binds one scan-history row: the item is cast to ScanHistoryInfo, which fills a page label from a
 * format string and a yyyy-MM-dd date in the device locale, and registers the row's delete button
 * as a child click; null items are left unbound.
 */
package cn.telleto.android.digitize.module.camera.adapter

import cn.telleto.android.digitize.pojo.ScanHistoryInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookScanHistoryAdapter(layoutResId: Int, data: List<Any>?) : BaseItemDraggableAdapter<Any, BaseViewHolder>(layoutResId, data) {
    public override fun convert(holder: BaseViewHolder, item: Any?) {
        val historyInfo = item as ScanHistoryInfo?
        historyInfo?.let {
            holder.setText(R.id.tv_page, mContext.getString(R.string.scan_history_page,it.page))
            // The stored time is in seconds and Date takes milliseconds, so 86400 becomes 86400000
            // ms, which is one day past the epoch; the 1000L literal makes the product a Long.
            val time = it.time*1000L
            var region = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
            holder.setText(R.id.tv_time, region)
            // This only registers the delete view with the adapter; the click goes to whatever
            // item-child-click listener the host sets on this adapter.
            holder.addOnClickListener(R.id.history_item_delete)
        }
    }
}
