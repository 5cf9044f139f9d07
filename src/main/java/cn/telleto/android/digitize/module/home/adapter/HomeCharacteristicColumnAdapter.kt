/*
 * Binds one microlesson card with its cover image, definition text and publish date. It shows a
 * new tag only when isFree is true. It also resizes every card to the screen width minus 34dp,
 * keeping a 1920 by 1080 ratio, with the width recomputed on each bind.
 */
package cn.telleto.android.digitize.module.home.adapter

import androidx.core.view.isVisible
import cn.telleto.android.digitize.databinding.HomeCharacteristicColumnsItemLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.VideoMicrolessonContentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.StatusBarHelper

class HomeCharacteristicColumnAdapter :
    BaseViewBindingAdapter<VideoMicrolessonContentInfo, HomeCharacteristicColumnsItemLayoutBinding>(
        HomeCharacteristicColumnsItemLayoutBinding::inflate
    ) {

    override fun convert(holder: VBBaseViewHolder<HomeCharacteristicColumnsItemLayoutBinding>, item: VideoMicrolessonContentInfo?) {
        // Loads the cover image from item.img over the network, with cover_module_default as the
        // fallback drawable.
        WelderexAppUiApi.loadNetImage(
            holder.binding.ivVideoCover,
            item?.img,
            R.drawable.cover_module_default
        )
        holder.binding.tvWord.text = item?.def
        holder.binding.tvUpdateTime.text = item?.publish_date

        // A null item or a null isFree hides the tag.
        if (item?.isFree == true) {
            holder.binding.ivDailyStudy.isVisible = true
            holder.binding.ivDailyStudy.setImageResource(R.drawable.ic_tag_new)
        } else {
            holder.binding.ivDailyStudy.isVisible = false

        }

        // item keeps a 1920x1080 ratio over the screen width minus 34dp
        holder.itemView.apply {
            val layoutParams = this.layoutParams
            val resources = mContext.resources
            // For example, 1080px of width at density 3 gives 1080 − 102 = 978px of width, and the
            // height is 1080 × 978 / 1920 = 550.125, which is cut to 550px.
            val scaleWidth = resources.displayMetrics.widthPixels - StatusBarHelper
                .dp2Px(mContext, 34f)
            layoutParams.width = scaleWidth.toInt()
            layoutParams.height = (1080 * scaleWidth / 1920).toInt()
            // Assigning the params back makes the view request a new layout with the new size.
            this.layoutParams = layoutParams
        }
    }

}
