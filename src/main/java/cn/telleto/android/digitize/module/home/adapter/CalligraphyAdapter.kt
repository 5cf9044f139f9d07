/*
 * Binds one calligraphy course row, setting its title font, title and date, and a 0 to 2 study
 * state drawn from two maps the caller assigns. It also sets the played or unplayed status text
 * and color and the update dot flag. convert reads playedMap, studyStateMap and redPointIds on
 * every bind, so the caller must assign them before the list refreshes.
 */
package cn.telleto.android.digitize.module.home.adapter

import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.ItemModuleCalligraphyBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.CourseContentDataInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.SingletonProvider

class CalligraphyAdapter : BaseViewBindingAdapter<CourseContentDataInfo, ItemModuleCalligraphyBinding>(ItemModuleCalligraphyBinding::inflate) {

    var playedMap : Map<String?, Boolean?>? = null
    var studyStateMap : LinkedHashMap<String?, Boolean?>? = null
    var redPointIds : ArrayList<String?>? = null

    override fun convert(holder: VBBaseViewHolder<ItemModuleCalligraphyBinding>, item: CourseContentDataInfo?) {
        // A null map, a null id or a null entry all count as not played, because only an exact
        // true passes.
        val isPlayed = playedMap?.get(item?.id) == true
        holder.binding.apply {
            this.tvCalligraphyTitle.typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
            this.tvCalligraphyTitle.text = item?.title
            this.tvCalligraphyDate.text = item?.publish_date
            // Hands the binding the row's adapter position as it stands at bind time.
            this.position = holder.bindingAdapterPosition

            // 2 when played, 1 when marked in studyStateMap, otherwise 0
            val state = if (isPlayed) 2 else {
                val isStudied = studyStateMap?.get(item?.id) == true
                if (isStudied) 1 else 0
            }

            with(this) {
                // The explicit receiver is needed because the local state shadows the binding's
                // state property, so a bare assignment would target the local val.
                this@with.state = state
            }
            holder.setText(R.id.tv_study_status, if (isPlayed) R.string.video_has_play else R.string.video_have_not_play)
            holder.setTextColor(R.id.tv_study_status, ContextCompat.getColor(
                mContext,
                if (isPlayed) R.color.theme_color else R.color.font_color_hint))
            // Taps on the play area go to the adapter's child click listener.
            holder.addOnClickListener(R.id.ll_calligraphy_play)
            // The flag passed to setGone is whether the item id is in redPointIds, and a null list
            // counts as false.
            if (redPointIds?.contains(item?.id) == true) {
                holder.setGone(R.id.update_red_point, true)
            } else {
                holder.setGone(R.id.update_red_point, false)
            }

        }
    }
}
