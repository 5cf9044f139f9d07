/*
 * Shows each voice-input result string in tv_word, with a typeface loaded from a bundled font
 * path.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import welderex.hub.SystemRepoProvider

class VoiceInputResultAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, character: String) {
        // The typeface is loaded again on every bind, because the adapter keeps no cached copy.
        baseViewHolder.setText(R.id.tv_word, character)
                .setTypeface(R.id.tv_word, ResourceBuilder.loadTypeface("font_21136/song.ttf"))
    }
}
