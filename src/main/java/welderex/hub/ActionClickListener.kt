/*
 * Routes a RecyclerView item click to one of many list behaviours, chosen by the integer type
 * fixed at construction. Each constructor only reorders its arguments into first, second and
 * third. onClick then casts those three slots back to the concrete types its branch expects, so
 * the slot order a caller uses must match the branch for that type. Most branches either flip a
 * selection flag or call collapse or expand at the holder's position, then refresh the adapter or
 * invoke a callback the adapter holds; two branches hand all three objects to a static helper
 * instead.
 */
package welderex.hub

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.CourseKnowledgePointItemTitleBinding
import cn.telleto.android.digitize.databinding.ViewDictationWordResultHeaderBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishSubstanceEditItemAdapter
import cn.telleto.android.digitize.module.collection.adapter.CollectionSubstanceItemAdapter
import cn.telleto.android.digitize.module.dictation.adapter.DictationWrongExpandableAdapter
import cn.telleto.android.digitize.module.dictation.ui.DictationWrongWordsActivity
import cn.telleto.android.digitize.module.home.adapter.CourseKnowledgePointAdapter
import cn.telleto.android.digitize.module.home.adapter.HomeTabLessonAdapter
import cn.telleto.android.digitize.module.index.adapter.ShufaListRightAdapter
import cn.telleto.android.digitize.module.index.adapter.VocabularyCategoryLeftAdapter
import cn.telleto.android.digitize.module.index.adapter.VocabularyCategoryRightAdapter
import cn.telleto.android.digitize.pojo.CourseKnowledgePointInfo
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.RecommendTodayInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.AddCollectionAdapter
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection
import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.lib.ocr.bean.OcrTranslationInfo

/**
 * 按 type 分发的点击事件，first/second/third 为各分支所需的对象
 */
class ActionClickListener private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * Puts the category first, the holder second and the adapter third under type 7, the order
     * that branch casts them back in.
     */
    constructor(
        collection: FavoriteCategory,
        adapter: CollectionSelectAdapter,
        holder: BaseViewHolder
    ) : this(collection, holder, adapter, 7)

    /**
     * Stores the folder first, the dialog second and the adapter third under type 6, matching the
     * casts in that branch.
     */
    constructor(
        dialog: DialogAddCollection,
        adapter: AddCollectionAdapter,
        folder: FavoriteCategory
    ) : this(folder, dialog, adapter, 6)

    /**
     * Same fields as the primary constructor, with type and third swapped in the argument list;
     * both argument orders produce one field layout.
     */
    constructor(first: Any?, second: Any?, type: Int, third: Any?) : this(first, second, third, type)

    /**
     * marker 只用于区分重载，值不使用
     */
    constructor(second: Any?, first: Any?, third: Any?, type: Int, marker: Boolean) : this(first, second, third, type)

    /**
     * Any type not listed, such as 1, 3 or 11, falls into the else branch, and a slot holding an
     * object of another class throws ClassCastException at its cast.
     */
    override fun onClick(v: View?) {
        when (type) {
            // Flips the category's isSelect, mirrors it into the checkbox, then notifies the
            // adapter's selectionListener if one is set.
            0 -> {
                val adapter = third as CollectionEditAdapter
                val collection = first as FavoriteCategory
                val holder = second as BaseViewHolder
                collection.isSelect = !collection.isSelect
                holder.setChecked(R.id.collection_select_cb, collection.isSelect)
                adapter.selectionListener?.invoke()

            }

            2 -> {
                val tempHolder = first as TempItem
                val adapter = second as CollectionEnglishSubstanceEditItemAdapter
                val holder = third as VBBaseViewHolder<*>

                // The flag is flipped before the refresh so the rebound row shows the new state.
                tempHolder.checked = !tempHolder.checked
                adapter.notifyItemChanged(holder.layoutPosition)

                // visibleCount tracks checked rows: with 3 checked, checking one more makes it 4,
                // and that value goes to lazyFontHolder, which is cast to an Int callback and
                // skipped when null.
                if (tempHolder.checked) {
                    adapter.visibleCount++
                } else {
                    adapter.visibleCount--
                }

                (adapter.lazyFontHolder as ((Int) -> Unit)?)?.invoke(adapter.visibleCount)

            }

            // The header's current isExpanded picks the action: an expanded header is collapsed at
            // its layout position, otherwise it is expanded.
            4 -> {
                val holder = first as VBBaseViewHolder<*>
                val level0Item = second as ExpandableTitleItem
                val headerAdapter = third as CollectionSubstanceItemAdapter

                val pos = holder.layoutPosition
                if (level0Item.isExpanded) {
                    headerAdapter.collapse(pos)
                } else {
                    headerAdapter.expand(pos)
                }
            }

            // A null bean is handled like a collapsed one and gets expanded; the arrow is set to
            // up after collapsing and to down after expanding.
            5 -> {
                val bean = first as CourseKnowledgePointInfo?
                val adapter = second as CourseKnowledgePointAdapter
                val holder = third as VBBaseViewHolder<*>
                if (bean != null && bean.isExpanded) {
                    adapter.collapse(holder.layoutPosition)
                    (holder.binding as CourseKnowledgePointItemTitleBinding).ivArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    adapter.expand(holder.layoutPosition)
                    (holder.binding as CourseKnowledgePointItemTitleBinding).ivArrow.setImageResource(R.drawable.ic_arrow_down)
                }
            }


            // Delegates to AddCollectionAdapter.openCollection with the slots in dialog, adapter,
            // folder order.
            6 -> {
                val dialog = second as DialogAddCollection
                val adapter = third as AddCollectionAdapter
                val folder = first as FavoriteCategory
                AddCollectionAdapter.openCollection(dialog, adapter, folder)

            }

            // Single selection: clicking an already selected folder does nothing. Otherwise the
            // folder is marked, the item at selectedPosition, if set, is unmarked and refreshed,
            // and the clicked row is refreshed.
            7 -> {
                val folder = first as FavoriteCategory
                val collection = third as CollectionSelectAdapter
                val holder = second as BaseViewHolder
                if (!folder.isSelect) {
                    folder.isSelect = !folder.isSelect

                    if (collection.selectedPosition != null) {
                        (collection.data[collection.selectedPosition!!] as FavoriteCategory).isSelect =
                            false
                        collection.notifyItemChanged(collection.selectedPosition!!)
                    }
                    collection.notifyItemChanged(holder.layoutPosition)
                }
            }

            // A null view or one already selected leaves the theme unchanged; otherwise the
            // holder's position becomes wordThemeZici and the whole list is rebound so every
            // option redraws.
            8 -> {
                val settingDialog = first as DialogWordDetailSetting
                val holder = second as BaseViewHolder
                val adapter = third as ThemeOptionAdapter

                if (v != null && !v.isSelected) {
                    settingDialog.wordThemeZici = holder.layoutPosition
                    adapter.notifyDataSetChanged()
                }
            }
            // Forwards the header's absolute position and its root view to dictationListener;
            // nothing happens when the listener is null.
            9 -> {
                val adapter = first as DictationWordResultAdapter
                val holder = second as RecyclerView.ViewHolder
                val headerBinding = third as ViewDictationWordResultHeaderBinding
                adapter.dictationListener?.onHeaderClick(
                    holder.absoluteAdapterPosition,
                    headerBinding.root
                )
            }
            10 -> {
                val holder = second as BaseViewHolder
                val parentItem = first as WrongWordHeaderItem
                val adapter = third as DictationWrongExpandableAdapter

                // Toggles the group through collapse or expand at its absolute position.
                val position = holder.absoluteAdapterPosition
                if (parentItem.isExpanded) {
                    adapter.collapse(position)
                } else {
                    adapter.expand(position)
                }
                // isExpanded is read after the toggle, so the delayed step runs only when this
                // click expanded the group. The position is read again and must be non-negative,
                // then a PositionRunnable is posted on the main list 300 ms later.
                adapter.listener?.let {
                    val expandFlag = parentItem.isExpanded
                    val position = holder.absoluteAdapterPosition
                    val activity = it.target as DictationWrongWordsActivity
                    // 展开后延迟处理该位置
                    if (expandFlag && position >= 0) {
                        activity.dataBinding.rvDictationWrongMainList
                            .postDelayed(PositionRunnable(activity, position, 4), 300L)
                    }
                }
            }

            // Delegates to HomeTabLessonAdapter.openIdiomStoryPage with all three slots.
            12 -> {
                val recommend = first as RecommendTodayInfo
                val adapter = second as HomeTabLessonAdapter
                val item = third as HomeModuleInfo.HomeModuleIntroInfo
                HomeTabLessonAdapter.openIdiomStoryPage(recommend, adapter, item)
            }

            // Forwards the clicked view, the item and its absolute position to selectListener when
            // set; v must be non-null here or the !! throws.
            14 -> {
                val adapter = first as OcrTranslationAdapter
                val ocrTranslationInfo = second as OcrTranslationInfo
                val holder = third as RecyclerView.ViewHolder
                adapter.selectListener?.invoke(v!!, ocrTranslationInfo, holder.absoluteAdapterPosition)
            }
            // Same collapse-or-expand toggle as type 4, keyed on adapterPosition, with no check
            // for a missing position.
            18 -> {
                val holder = first as VBBaseViewHolder<*>
                val groupItem = second as DictIndexHeaderInfo
                val headerAdapter = third as ShufaListRightAdapter

                val pos = holder.adapterPosition
                if (groupItem.isExpanded) {
                    headerAdapter.collapse(pos)
                } else {
                    headerAdapter.expand(pos)
                }
            }

            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no position,
            // so the toggle is skipped in that case.
            19 -> {
                val groupItem = first as DictIndexHeaderInfo
                val holder = second as BaseViewHolder
                val headerAdapter = third as VocabularyCategoryLeftAdapter

                val pos = holder.adapterPosition
                if (pos >= 0) {
                    if (groupItem.isExpanded) {
                        headerAdapter.collapse(pos)
                    } else {
                        headerAdapter.expand(pos)
                    }
                }
            }
            else -> {
                // Every remaining type runs this toggle against VocabularyCategoryRightAdapter,
                // without the position check used by type 19.
                val groupItem = first as DictIndexHeaderInfo
                val holder = second as BaseViewHolder
                val headerAdapter = third as VocabularyCategoryRightAdapter

                val pos = holder.adapterPosition
                if (groupItem.isExpanded) {
                    headerAdapter.collapse(pos)
                } else {
                    headerAdapter.expand(pos)
                }
            }
        }
    }
}
