/*
 * Binds each word-type string from the adapter's list into the tv_word_type text view of its row,
 * with no other lookup or styling.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class DailyStudyWordTypeAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(
    0) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_word_type, item)
    }
}
