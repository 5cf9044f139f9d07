/*
 * Renders each row with fixed placeholder text, ignoring the uwid it is given, and sets the hei
 * typeface on both text views.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.SingletonProvider

class SearchHistoryV5WordAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, uwid: String) {
        holder.setText(R.id.historyParaphraseTV, WelderexAppStringApi.text2Html("null"))
        holder.setText(R.id.historyWordTV, "")

        holder.setTypeface(R.id.historyParaphraseTV, SingletonProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf"))
        holder.setTypeface(R.id.historyWordTV, SingletonProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf"))

        // Registers the delete icon so its taps reach the adapter's item-child click listener
        // rather than a per-row callback.
        holder.addOnClickListener(R.id.deleteSingleIV)
    }
}
