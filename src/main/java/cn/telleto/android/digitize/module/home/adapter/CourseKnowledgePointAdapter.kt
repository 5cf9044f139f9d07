/*
 * Shows knowledge points as expandable title rows, each followed by info rows. The layout is
 * chosen by the binding class, with view type 0 for titles and 1 for info rows. Both row types use
 * the typeface held by the HomeViewModel passed in. Title rows show an up or down arrow from
 * isExpanded and give the whole row an ActionClickListener. Info rows render their text as HTML
 * with Chinese-aware wrapping.
 */
package cn.telleto.android.digitize.module.home.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.databinding.CourseKnowledgePointItemInfoBinding
import cn.telleto.android.digitize.databinding.CourseKnowledgePointItemTitleBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.pojo.CourseKnowledgePointBuchongInfo
import cn.telleto.android.digitize.pojo.CourseKnowledgePointInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.ActionClickListener

class CourseKnowledgePointAdapter(viewModel: HomeViewModel) :
    BaseViewBindingMultiItemAdapter<MultiItemEntity>(null) {

    private val knowledgeViewModel = viewModel

    init {
        // These numbers must match the item types that the data reports, because the binding class
        // decides which branch of convert runs.
        addViewBinding(CourseKnowledgePointItemTitleBinding::inflate, 0)
        addViewBinding(CourseKnowledgePointItemInfoBinding::inflate, 1)
    }

    override fun convert(holder: VBBaseViewHolder<ViewDataBinding>, item: MultiItemEntity?) {
        val viewBinding = holder.binding
        if (viewBinding is CourseKnowledgePointItemTitleBinding) {
            viewBinding.itemDivider.isVisible = holder.layoutPosition != 0
            val data = item as? CourseKnowledgePointInfo
            // Assigned even when null, which gives the default font, while info rows keep their
            // font if the view model has none.
            viewBinding.tvCourseKnowledgePoint.typeface = knowledgeViewModel.typeface
            viewBinding.tvCourseKnowledgePoint.setCnWrapText(data?.title)

            // A null item or a false isExpanded both show the down arrow.
            if (data?.isExpanded == true) {
                viewBinding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                viewBinding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
            }
            viewBinding.ivArrow.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.font_color_hint
                )
            )

            holder.addOnClickListener(R.id.iv_play_video)
            // The whole title row gets a listener built from the item, this adapter, the value 5
            // and the holder.
            holder.itemView.setOnClickListener(ActionClickListener(data, this, 5, holder))
        } else if (viewBinding is CourseKnowledgePointItemInfoBinding) {
            // A hard cast, so an info-layout row whose item is not a
            // CourseKnowledgePointBuchongInfo throws ClassCastException.
            val data = item as CourseKnowledgePointBuchongInfo
            knowledgeViewModel.typeface?.apply {
                viewBinding.tvCourseKnowledgeInfo.typeface = this
            }
            viewBinding.tvCourseKnowledgeInfo.setCnWrapText(
                WelderexAppStringApi
                    .text2Html(data.info)
            )
        }
    }

}
