/*
 * Adapter for a list of home columns with two registered row types: 4 for group titles and 1 for
 * column cells. convert picks the branch from each item's itemType. Cells go through
 * bindColumnItem, which chooses an icon by dtype and an add or delete badge. It then calls
 * resizeItemView, which sizes the cell from the screen width. In "page_edit" mode, title rows show
 * move-up and move-down arrows, tinted grey on the first and last group. The arrows and the cell
 * badge register child clicks for the owner to handle. Set pageType and addedTypes before the rows
 * are bound, because they are only read while binding.
 */
package cn.telleto.android.digitize.module.daily.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.DailyColumnItemLayoutBinding
import cn.telleto.android.digitize.databinding.StudyColumnItemTitleLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingRangeDraggableAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DensityUtils

/**
 * 首页栏目adapter
 */
class DailyColumnAdapter :
    BaseViewBindingRangeDraggableAdapter<MultiItemEntity, VBBaseViewHolder<*>>() {
    /**
     * Only the value "page_edit" changes behaviour; any other value, including null, gives the
     * normal mode.
     */
    var pageType: String? = null
    /**
     * These are the dtypes that get a delete badge outside edit mode; null is treated the same as
     * an empty list.
     */
    var addedTypes: List<String>? = null
    /**
     * On tablets this is passed as the columnType of type 1 items; the default 5 falls into the 5,
     * 6 branch of bindColumnItem.
     */
    var tabletSpanCount = 5
    init {
        // These keys must match the itemType values returned by getDefItemViewType, because the
        // binding class is chosen per view type.
        addViewBinding3(StudyColumnItemTitleLayoutBinding::inflate, 4)
        addViewBinding3(DailyColumnItemLayoutBinding::inflate, 1)
    }

    /**
     * A null info returns before anything is set, so a recycled holder keeps whatever it showed
     * before.
     */
    fun bindColumnItem(holder: VBBaseViewHolder<*>, infoBean: HomeModuleInfo.HomeModuleIntroInfo?, columnType: Int) {
        if (infoBean == null) {
            return
        }
        val binding = holder.binding as DailyColumnItemLayoutBinding
        val dtype = infoBean.dtype
        binding.imgStudyColumnItem.setImageResource(
            when (dtype) {
                "231" -> R.drawable.mrxx_mrcyjm
                "124" -> R.drawable.mrxx_mrcyjl
                "245" -> R.drawable.mrxx_mrxhy
                "104" -> R.drawable.mrxx_mrcybx
                "241" -> R.drawable.mrxx_mryc
                "242" -> R.drawable.mrxx_mryy
                "240" -> R.drawable.mrxx_mrtjf
                "243" -> R.drawable.mrxx_mrgyy
                "244" -> R.drawable.mrxx_mrqph
                "227" -> R.drawable.mrxx_mryss
                else -> R.drawable.mrxx_mrphz
            }
        )
        binding.tvStudyColumnName.text = infoBean.title
        // In edit mode, every cell except dtype 5031 shows the delete icon, and 5031 hides both
        // badges. Outside edit mode, the icon is delete or add depending on addedTypes. In every
        // case ivStudyColumnAdded is never left VISIBLE.
        if (pageType == "page_edit") {
            if (infoBean.dtype == "5031") {
                binding.ivAddStudyColumn.visibility = View.GONE
                binding.ivStudyColumnAdded.visibility = View.GONE
            } else {
                binding.ivAddStudyColumn.visibility = View.VISIBLE
                binding.ivStudyColumnAdded.visibility = View.INVISIBLE
                binding.ivAddStudyColumn.setImageResource(R.drawable.ic_delete_circle)
            }
        } else {
            if (addedTypes != null && addedTypes!!.contains(infoBean.dtype)) {
                binding.ivAddStudyColumn.visibility = View.VISIBLE
                binding.ivStudyColumnAdded.visibility = View.INVISIBLE
                binding.ivAddStudyColumn.setImageResource(R.drawable.ic_delete_circle)
            } else {
                binding.ivAddStudyColumn.visibility = View.VISIBLE
                binding.ivStudyColumnAdded.visibility = View.INVISIBLE
                binding.ivAddStudyColumn.setImageResource(R.drawable.ic_add)
            }
        }
        // columnType maps to a span and a height ratio. For example, 3 gives span 3 at 1.06, 1
        // gives a full-width row at 0.58, and unknown values give span 2 at 0.94.
        when (columnType) {
            1 -> resizeItemView(holder.itemView, 1, 0.58f)
            3 -> resizeItemView(holder.itemView, 3, 1.06f)
            2 -> resizeItemView(holder.itemView, 2, 1.06f)
            5, 6 -> resizeItemView(holder.itemView, columnType, 1.06f)
            else -> resizeItemView(holder.itemView, 2, 0.94f)
        }
        // Add and delete use the same view id, so the click handler must tell them apart from the
        // cell's state.
        holder.addOnClickListener(R.id.iv_add_study_column)
    }

    fun resizeItemView(itemView: View, span: Int, widthRatio: Float) {
        val layoutParams = itemView.layoutParams
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val left = when (span) {
            1 -> DensityUtils.dpToPx(mContext, 20f)
            3 -> DensityUtils.dpToPx(mContext, 10f)
            else -> DensityUtils.dpToPx(mContext, 24f)
        }
        // The cell's share of the screen width after one left inset. For example, at 1080 px wide
        // with span 3 and a 10 dp inset of 30 px, the width is (1080 - 30) / 3 = 350 and the
        // height is 350 × 1.06 = 371 after truncation.
        val itemWidth =  (screenWidth - left) / span.toFloat()
        val itemHeight: Float = (itemWidth.toFloat() * widthRatio).toFloat()
        layoutParams.width = itemWidth.toInt()
        layoutParams.height = itemHeight.toInt()
        itemView.layoutParams = layoutParams
    }

    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        if (item == null) return
        when (item.itemType) {
            4 -> {
                val titleBean = if (item is HomeModuleTitleBean) item else null
                if (titleBean != null) {
                    helper.setText(R.id.study_column_title, titleBean.title)
                    val bind = helper.binding
                    if (pageType == "page_edit") {
                        // The drag hint's flag depends only on the group category: categories 1
                        // and 2 pass true, all others false.
                        if (titleBean.category == 2 || titleBean.category == 1) {
                            helper.setGone(R.id.tv_long_press_drag_hint, true)
                        } else {
                            helper.setGone(R.id.tv_long_press_drag_hint, false)
                        }
                        helper.setGone(R.id.iv_move_up, true)
                        WelderexLogApi.info("mbp---", "position = ${helper.layoutPosition}")
                        // The first row can't move up, so its up arrow gets the hint colour
                        // instead of white.
                        if (helper.layoutPosition == 0) {
                            (bind as StudyColumnItemTitleLayoutBinding).ivMoveUp.apply {
                                // 设置图片着色
                                setColorFilter(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.font_color_hint
                                    )
                                )
                            }
                        } else {
                            (bind as StudyColumnItemTitleLayoutBinding).ivMoveUp.apply {
                                // 设置图片着色
                                setColorFilter(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.base_white
                                    )
                                )
                            }
                        }
                        helper.setGone(R.id.iv_move_bottom, true)
                        // This assumes the last group's title is followed only by its own sub
                        // items. For example, with 10 rows and 3 sub items, the last title sits at
                        // position 6 and its down arrow is greyed.
                        if (helper.layoutPosition == (data.size - titleBean.subItems.size - 1)) {
                            (bind as StudyColumnItemTitleLayoutBinding).ivMoveBottom.apply {
                                // 设置图片着色
                                setColorFilter(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.font_color_hint
                                    )
                                )
                            }
                        } else {
                            (bind as StudyColumnItemTitleLayoutBinding).ivMoveBottom.apply {
                                // 设置图片着色
                                setColorFilter(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.base_white
                                    )
                                )
                            }
                        }
                        // The arrow clicks are registered only in edit mode.
                        helper.addOnClickListener(R.id.iv_move_up)
                        helper.addOnClickListener(R.id.iv_move_bottom)
                    } else {
                        // Outside edit mode, both arrows and the drag hint get the same false
                        // flag.
                        helper.setGone(R.id.iv_move_up, false)
                        helper.setGone(R.id.iv_move_bottom, false)
                        helper.setGone(R.id.tv_long_press_drag_hint,false)
                    }
                }
            }
            1 -> {
                val columnBean = if (item is HomeModuleColumnBean) item else null
                val columnInfoBean = columnBean?.columnInfo
                // Phones always use columnType 3, and tablets use tabletSpanCount.
                bindColumnItem(helper, columnInfoBean, if(WelderexAppUiApi.isTabletDevice()) tabletSpanCount else 3)
            }
            else -> {
                // Any other item type is bound as a full-width row. The name is set here and then
                // again inside bindColumnItem.
                val columnItem = if (item is HomeModuleColumnBean) item else null
                helper.setText(R.id.tv_study_column_name, columnItem?.columnInfo?.title)
                helper.setVisible(R.id.img_study_column_item, true)
                bindColumnItem(helper, columnItem?.columnInfo, 1)
            }
        }
    }

    /**
     * The view type comes straight from the item, so each item's itemType must have a binding
     * registered in init.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mData[position].itemType
    }

}
