/*
 * Binds a mixed list of group title rows and column card rows for a study column screen, with an
 * edit mode and a browse mode. The init block pairs each item type number with a view binding
 * inflater. getDefItemViewType reads that number from each item, and convert sends title rows
 * (type 4) to inline code and every other type to bindColumnInfo. pageMode, addedDtypes and
 * progressMap are read on each bind, so callers set them before rows are bound and refresh the
 * list after changing them.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import cn.telleto.android.digitize.databinding.StudyColumnItemLayoutBinding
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

import welderex.hub.show

import java.util.HashMap

import org.apache.commons.lang3.StringUtils

/**
 * 学习专栏适配器
 */
class StudyColumnAdapter : BaseViewBindingRangeDraggableAdapter<MultiItemEntity,VBBaseViewHolder<*>>(0) {


    /**
     * Only the exact value "page_edit" turns on edit mode; null or any other string gives browse
     * mode.
     */
    var pageMode: String? = null

    /**
     * Holds dtype values; in browse mode a card whose dtype is listed shows the complete icon
     * instead of the add icon.
     */
    var addedDtypes: List<String>? = null

    /**
     * Maps a dtype to a progress value, which is compared against exactly 100 to show the
     * completion mark.
     */
    var progressMap: HashMap<String, Float>? = null

    /**
     * Type 4 gets the title layout; every other listed type shares the column card layout that
     * bindColumnInfo casts its binding to.
     */
    init {
        addViewBinding3(StudyColumnItemTitleLayoutBinding::inflate, 4)

        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 0)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 2)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 5)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 6)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 1)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 3)

        // Types 12 and 13 have no branch of their own in convert, so they reach the else branch,
        // which also fills the column name and shows the item image.
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 12)
        addViewBinding3(StudyColumnItemLayoutBinding::inflate, 13)

    }

    /**
     * A null item binds nothing, and an item whose class does not match its type is skipped by the
     * safe casts.
     */
    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        item?:return
        when (item.itemType) {
            0 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            2 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            5 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            6 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            1 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            3 -> {

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)

            }
            4 -> {

                val titleBean = item as? HomeModuleTitleBean?:return
                val title = titleBean.title

                helper.setText(R.id.study_column_title,title)

                val binding = helper.binding

                // In edit mode the move arrows get click listeners so the owner can reorder
                // groups; outside edit mode no listener is added for them.
                if(pageMode=="page_edit"){
                    helper.setGone(R.id.tv_long_press_drag_hint,true)
                    helper.setGone(R.id.iv_move_up,true)

                    WelderexLogApi.info("mbp---","position = ${helper.layoutPosition}")

                    // The row at position 0 is the top group, so its up arrow is drawn in the hint
                    // color.
                    if(helper.layoutPosition==0){
                        (binding as StudyColumnItemTitleLayoutBinding).ivMoveUp.setColorFilter(ContextCompat.getColor(mContext,R.color.font_color_hint))
                    }else{
                        (binding as StudyColumnItemTitleLayoutBinding).ivMoveUp.setColorFilter(ContextCompat.getColor(mContext,R.color.font_color_main))
                    }

                    helper.setGone(R.id.iv_move_bottom,true)

                    val columnSize = titleBean.subItems.size
                    // The last group's title sits just before its own columns at the end of the
                    // list. With 10 rows and 3 columns under this title, the title at position 6
                    // is the last one, and its down arrow uses the hint color.
                    if(helper.layoutPosition==data.size-columnSize-1){
                        (binding as StudyColumnItemTitleLayoutBinding).ivMoveBottom.setColorFilter(ContextCompat.getColor(mContext,R.color.font_color_hint))
                    }else{
                        (binding as StudyColumnItemTitleLayoutBinding).ivMoveBottom.setColorFilter(ContextCompat.getColor(mContext,R.color.font_color_main))
                    }

                    helper.addOnClickListener(R.id.iv_move_up)
                    helper.addOnClickListener(R.id.iv_move_bottom)

                }else{
                    helper.setGone(R.id.iv_move_up,false)
                    helper.setGone(R.id.iv_move_bottom,false)
                    helper.setGone(R.id.tv_long_press_drag_hint,false)
                }

            }
            else -> {
                val studyColumnName = (item as? HomeModuleColumnBean)

                val column = studyColumnName?.columnInfo?.title
                helper.setText(R.id.tv_study_column_name,column)
                helper.setVisible(R.id.img_study_column_item,true)

                bindColumnInfo(helper,(item as? HomeModuleColumnBean)?.columnInfo)
            }
        }
    }

    /**
     * Fills a column card from columnInfo and sets the badge and the completion mark from the
     * adapter's current mode and maps. A null columnInfo leaves the recycled view as it was.
     */
    fun bindColumnInfo(viewHolder: VBBaseViewHolder<*>, columnInfo: HomeModuleInfo.HomeModuleIntroInfo?) {

        columnInfo ?:return

        val imageView = viewHolder.getView<View>(R.id.iv_icon)
        val binding = viewHolder.binding
        WelderexAppUiApi.loadNetImage(imageView as ImageView, columnInfo.cover, R.drawable.cover_module_default)

        viewHolder.setText(R.id.tv_title,columnInfo.title)

        // The flag is true only when the subtitle has text.
        viewHolder.setGone(R.id.tv_sub_title,!columnInfo.subtitle.isNullOrEmpty())
        viewHolder.setText(R.id.tv_sub_title,columnInfo.subtitle)

        // A missing or empty author falls back to a single space, which the trim check below
        // treats as empty.
        val author =
            if(columnInfo.author?.isNullOrEmpty()==false) {
                StringUtils.join(columnInfo.author, " ")
            } else {
                " "
            }
        viewHolder.setText(R.id.tv_author,author)
        viewHolder.setGone(R.id.tv_author,author.trim().isNotEmpty())

        val introduction =  viewHolder.getView<View>(R.id.tv_introduction) as TextView
        val liveBroadcast =  viewHolder.getView<View>(R.id.tv_live_broadcast) as TextView
        introduction.text = columnInfo.introduction
        introduction.visibility = if(columnInfo.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null customer is written as a space so that text left from an earlier row is replaced.
        viewHolder.setText(R.id.tv_customer,columnInfo.customer ?: " ")

        (binding as StudyColumnItemLayoutBinding).run {
            // Only an explicit true shows the red point; null hides it.
            redPointImage.visibility = if(columnInfo.redPoint==true) View.VISIBLE else View.GONE
            if(pageMode=="page_edit"){
                // Cards with this dtype get no badge in edit mode; every other card shows the
                // delete icon on the removal tint.
                if(columnInfo.dtype =="5031"){
                    ivStudyColumnAdded.visibility = View.GONE
                }else{
                    ivStudyColumnAdded.setImageResource(R.drawable.ic_delete_circle)
                    ivStudyColumnAdded.show()
                    ViewCompat.setBackgroundTintList(flStudyColumnDraggable,ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_edit_bg_remove)))
                }
            }else{
                // A null addedDtypes counts as nothing added, so every card shows the add icon.
                if(addedDtypes?.contains(columnInfo.dtype)==true){
                    ivStudyColumnAdded.setImageResource(R.drawable.ic_complete)
                    ivStudyColumnAdded.show()
                    ViewCompat.setBackgroundTintList(flStudyColumnDraggable,ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_edit_bg_add)))
                }else{
                    ivStudyColumnAdded.setImageResource(R.drawable.ic_add)
                    ivStudyColumnAdded.show()
                    ViewCompat.setBackgroundTintList(flStudyColumnDraggable,ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_edit_bg_add)))
                }
            }

            // The comparison is exact, so 99.9 or a missing entry hides the mark.
            if(progressMap?.get(columnInfo.dtype)==100F){
                ivComplete.visibility = View.VISIBLE
            }else{
                ivComplete.visibility = View.GONE
            }
        }

        // Added on every bind so that the owner's child-click handler receives taps on this view.
        viewHolder.addOnClickListener(R.id.iv_add_study_column)

    }

    /**
     * Returns the type stored on each item, so the numbers in init and in convert must match the
     * ones set on the data.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mData[position].itemType
    }

}
