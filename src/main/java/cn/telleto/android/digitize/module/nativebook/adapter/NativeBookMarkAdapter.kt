/*
 * Binds bookmark rows for a book view, showing bookmark text, an optional page and pinyin line,
 * and a relative "time ago" label. The content shown depends on comparing each item's absNo with
 * thresholds read from the shared NativeBookViewModel, so those fields must be set before rows
 * bind. Every row click goes to one listener that the owner assigns.
 */
package cn.telleto.android.digitize.module.nativebook.adapter

import android.content.Context
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.AppContextHolder
import welderex.hub.LogUtils
import android.view.View
import org.apache.commons.lang3.StringUtils
import kotlin.math.abs

/**
 * The list may be null, and mContext is handed to the base adapter in init.
 */
class NativeBookMarkAdapter(val viewModel : NativeBookViewModel,list : ArrayList<BookPageInsideData>?,mContext: Context?) : BaseQuickAdapter<BookPageInsideData, BaseViewHolder>(R.layout.item_book_mark,list) {

    var clickListener: View.OnClickListener? = null

    init {
        // convert reads strings through this base-class context, so it must be the constructor's
        // context.
        this.mContext = mContext
    }

    override fun convert(holder: BaseViewHolder, item: BookPageInsideData?) {

        item?: return

        // absNo is unwrapped with !!, so a null absNo throws here; values up to dictCodeLength
        // take the plain bookmark branch.
        if(item.absNo!!.toInt() > viewModel.dictCodeLength){
            //处理虚对应关系下的页码显示问题，按页显示笔记，目录
            if(item.absNo!!.toInt() == viewModel.dictCodeLength+viewModel.offlineLimit +
                viewModel.syncInterval + if(viewModel.bookSource == NativeBookSource.BOOK_XDHYCD) 0 else 37){
                // This single computed page number shows only the bookmark text, with the index
                // line set like the plain branch.
                holder.setText(R.id.content, WelderexAppStringApi.text2Html(item.bookmark))
                holder.setGone(R.id.index, false)
            }else{
                val words = item.words
                if(!words.isNullOrEmpty()){
                    holder.setGone(R.id.index,true)
                    // Index line is filled from the page number and the start and end pinyin of
                    // the page.
                    holder.setText(R.id.index,mContext.getString(R.string.page_tip_mark,item.page,item.pyS,item.pyE))
                    // Words are joined with single spaces before HTML conversion.
                    holder.setText(R.id.content,WelderexAppStringApi.text2Html(StringUtils.join(words.toTypedArray()," ")))
                }else{
                    holder.setGone(R.id.index,false)
                    // Pages with no words get a directory-style line built from the bookmark and
                    // page number.
                    holder.setText(R.id.content,WelderexAppStringApi.text2Html(mContext.getString(R.string.page_tip_mark_directory,item.bookmark,item.page)))
                }
            }
        }else{
            holder.setText(R.id.content, WelderexAppStringApi.text2Html(item.bookmark))
            holder.setGone(R.id.index, false)
        }

        var modify_time: String
        val millisecond = item.modify_time
        val context = AppContextHolder.appContext()
        // Server time is converted to seconds and compared directly with modify_time, so
        // modify_time is treated as seconds; abs makes future times count the same as past ones.
        val now = WelderexAppEnvApi.getServertime()/1000

        var during = abs(now-millisecond)

        // Under 60 seconds gives "just now"; 600 seconds gives 10 minutes.
        modify_time = if (during < 3600) {//一个小时内，显示xx分钟前
            during /= 60
            if(during == 0L){
                context.getString(R.string.just_now)
            }else{
                LogUtils.formatCount(
                    during.toInt(),
                    context.getString(R.string.minute_before)
                )
            }
        } else if (during < 60 * 60 * 24) {//一天内，显示xx小时前
            // For example 7200 seconds gives 2 hours.
            LogUtils.formatCount(
                (during / 3600).toInt(),
                context.getString(R.string.hour_before)
            )
        } else if(during < 3600*24*365){//一年内显示xx月前
            during /= (3600*24)
            // A month is counted as 30 days: 25 days shows 25 days, 45 days shows 1 month and 90
            // days shows 3 months.
            if(during>30){
                LogUtils.formatCount(
                    (during/30).toInt(),
                    context.getString(R.string.month_before)
                )
            }else{
                LogUtils.formatCount(
                    (during).toInt(),
                    context.getString(R.string.day_before)
                )
            }
        }else{
            // A year is counted as 365 days, with leap days ignored.
            during /= (3600*24*365)
            LogUtils.formatCount(
                (during).toInt(),
                context.getString(R.string.year_before)
            )
        }

        holder.setText(R.id.modify_time, modify_time)
        // Every row shares the same listener, so it must be assigned before binding and has to
        // work out the clicked row itself.
        holder.itemView.setOnClickListener(clickListener)

        // Loaded on each bind and applied to both text views.
        val typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        holder.setTypeface(R.id.index, typeface)
        holder.setTypeface(R.id.content, typeface)
    }
}
