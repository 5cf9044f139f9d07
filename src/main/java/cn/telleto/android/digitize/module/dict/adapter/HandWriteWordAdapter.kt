/*
 * Lists handwriting-input candidate characters, each drawn in the song typeface. Items start empty
 * and are supplied later through the base adapter's data methods.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 输入法--手写 联想字 adapter
 */
// The layout is fixed; the constructor argument is not used.
class HandWriteWordAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_input_hand_writing_chinese, null) {
    constructor() : this(0)

    override fun convert(helper: BaseViewHolder, item: String) {
        // The typeface is loaded again on each bind.
        val tfSong = ResourceBuilder.loadTypeface("font_21136/song.ttf")
        helper.setTypeface(R.id.tv_hand_writing_chinese, tfSong).setText(R.id.tv_hand_writing_chinese, item)
    }
}
