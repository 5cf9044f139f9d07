/*
 * Binds each dictionary row of item_layout_word_show_chn from a DictWord. A null item only shows
 * its row position in the pinyin field; otherwise pinyin, traditional form and definition are
 * rendered through text2Html in a loaded font, the sound button gets a ButtonClickHandler tied to
 * ownerH, and the favourite icon is shown only when ownerH's context is a BaseActivity, its image
 * chosen from favoriteRepo.
 */
package welderex.hub

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DatabaseApi
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView
import cn.telleto.android.digitize.widgets.view.ButtonClickHandler
import cn.telleto.android.digitize.widgets.view.WordShowView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

class WordShowAdapter(
    val ownerH: WordShowView
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_layout_word_show_chn) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items must be DictWord or null; any other type throws ClassCastException here.
        val dictWord = item as DictWord?
        val ivSound: AudioImageView = helper.getView(R.id.play_sound)
        val ivCollection: ImageView = helper.getView(R.id.iv_collect)
        val tvFanti: TextView = helper.getView(R.id.tv_fanti)
        val tvTranslation: TextView = helper.getView(R.id.tv_def)

        if (dictWord == null) {
            // e.g. a null item in row 2 shows "2".
            helper.setText(R.id.tv_pinyin, "" + helper.layoutPosition)
        } else {
            // The font is loaded from the same path on each bind, here and for the other two text
            // fields.
            helper.setTypeface(R.id.tv_pinyin, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            helper.setText(
                R.id.tv_pinyin,
                WelderexAppStringApi.text2Html(dictWord.info?.pinyin)
            )
            ivSound.setOnClickListener(ButtonClickHandler(ownerH, ivSound, dictWord))
            // Same id as ivCollection, so both names refer to the one view and its image is set
            // twice with the same value.
            val iv: ImageView = helper.itemView.findViewById(R.id.iv_collect)
            // 管理收藏按钮
            if (ownerH.context is BaseActivity) {
                iv.visibility = View.VISIBLE
                val favoriteRepo = DatabaseApi.favoriteRepo
                // The icon reflects whether the word's uwid is already in favourites.
                iv.setImageResource(if (favoriteRepo.isWordCollected(dictWord.uwid)) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect)
                // The tag carries the bound DictWord on the view.
                iv.tag = dictWord
                iv.setOnClickListener(ButtonClickHandler(dictWord, ivCollection, ownerH, 2))
                ivCollection.setImageResource(if (favoriteRepo.isWordCollected(dictWord.uwid)) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect)
            } else {
                iv.visibility = View.GONE
            }
            // 设置繁体字
            if (!dictWord.info?.fanyi.isNullOrEmpty()) {
                tvFanti.visibility = View.VISIBLE
                helper.setTypeface(R.id.tv_fanti, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                tvFanti.text =
                    WelderexAppStringApi.text2Html(dictWord.info?.fanyi)
            } else {
                tvFanti.visibility = View.GONE
            }
            // 设置释义
            if (!dictWord.def.isNullOrEmpty()) {
                tvTranslation.visibility = View.VISIBLE
                helper.setTypeface(R.id.tv_def, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                tvTranslation.text =
                    WelderexAppStringApi.text2Html(dictWord.def)
            } else {
                tvTranslation.visibility = View.GONE
            }

        }
    }

}
