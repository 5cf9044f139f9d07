/*
 * Binds each row from a uwid string. The word is looked up through ps.viewModel, and its pinyin,
 * formatted definition and fanyi text fill the row, while the collect icon follows the stored
 * collection state. A row whose uwid does not resolve shows only its position.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.databinding.ItemLayoutWordShowBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.ToolbarActionClickListener
import welderex.hub.HashUtils

class WordShowAdapter(val ps: DialogWordShow) : BaseViewBindingAdapter<String, ItemLayoutWordShowBinding>(ItemLayoutWordShowBinding::inflate, R.layout.item_layout_word_show, null) {



    override fun convert(baseViewHolder: VBBaseViewHolder<ItemLayoutWordShowBinding>, item: String?) {



        val mWord = ps.viewModel.getDictWordByUwid(item)

        // For an unresolved uwid only tv_pinyin is set; for example, the row at position 3 reads
        // "3". The other views keep whatever they held before.
        if (mWord == null) {

            baseViewHolder.setText(R.id.tv_pinyin, baseViewHolder.getLayoutPosition().toString() + "")
            return
        }


        //设置点读字体


        baseViewHolder.setTypeface(R.id.tv_pinyin, ResourceBuilder.build().getTypeface(ps.context, "font_21136/hei.ttf"));
        baseViewHolder.setTypeface(R.id.tv_fanti, ResourceBuilder.build().getTypeface(ps.context, "font_21136/hei.ttf"));
        baseViewHolder.setTypeface(R.id.tv_def, ResourceBuilder.build().getTypeface(ps.context, "font_21136/hei.ttf"));

        baseViewHolder.setText(R.id.tv_pinyin, mWord.info?.pinyin ?: "")
        baseViewHolder.setText(R.id.tv_def, HashUtils.formatDef(mWord.def) ?: "")
        baseViewHolder.setText(R.id.tv_fanti, WelderexAppStringApi.text2Html(mWord.info?.fanyi ?: ""))
        baseViewHolder.setGone(R.id.tv_fanti, !mWord.info?.fanyi.isNullOrEmpty())

        val binding = baseViewHolder.binding as ItemLayoutWordShowBinding

        // Collection state is looked up with the raw uwid string, not through the resolved word.
        val isCollect = DBCollectionApiHolder.isCollectionWordBoolean(item)

       if (isCollect) {
            binding.ivCollect.setImageResource(R.drawable.ic_favorite_state_1)
        } else {
            binding.ivCollect.setImageResource(R.drawable.ic_favorite_state_0)
        }

        // Both views get their own ToolbarActionClickListener built with the same argument.
        // Nothing from this row is passed to either listener.
        binding.ivAudio.setOnClickListener(ToolbarActionClickListener(1))

        binding.ivCollect.setOnClickListener(ToolbarActionClickListener(1))

    }

}
