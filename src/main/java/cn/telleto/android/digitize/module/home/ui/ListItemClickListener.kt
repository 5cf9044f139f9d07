/*
 * Handles taps in two list screens through one listener: row clicks in the memorize-selection list
 * and child-view clicks in the vocabulary list. Each callback casts the activity, so it must be
 * the matching type for whichever callback fires. Row clicks either toggle how many children a
 * category section shows, or open the review-plan editor for a book after checking the plan limit
 * and sign-in. Child clicks keep one persisted selection per index type, or add the row's word to
 * collections, either directly or through a dialog.
 */
package cn.telleto.android.digitize.module.home.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.ActivityModuleListBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.BindingConfig
import welderex.hub.CollectionDismissListener
import welderex.hub.ConfirmClickListener
import welderex.hub.AppDialogs
import welderex.hub.MapHolder
import welderex.hub.Preference
import welderex.hub.StringChecker
import welderex.hub.DictIndexBodyInfo
import welderex.hub.ReviewPlanListener

class ListItemClickListener(val activity: BaseActivity) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Throws ClassCastException unless activity is a MemorizeSelectionActivity. Returns at once
     * when the adapter or its item at position is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val tempActivity = activity as MemorizeSelectionActivity
        val reviewPlanEditWindow = tempActivity.reviewPlanEditWindow
        val leftItem = tempActivity.adapter?.getItem(position) ?: return
        val userCreateReviewPlans =
            tempActivity.getHomeViewModel().userCreateReviewPlans
        if (leftItem is StudyCategoryChildBean) {
            // Rows with viewType 102 toggle their parent section. The section is collapsed, its
            // data is swapped, and then it is expanded again, so the adapter rebuilds the visible
            // children from the new data.
            if (leftItem.viewType == 102) {
                // A missing parent position falls back to 0, the first section.
                val parentPosition = tempActivity.adapter?.getParentPosition(leftItem) ?: 0
                val parent =
                    tempActivity.getHomeViewModel().categoryList?.get(parentPosition) as StudyCategorySectionBean
                tempActivity.adapter?.collapse(parentPosition, false, true)
                val isExpand = leftItem.expanded
                // An expanded row switches the section back to the list built by
                // createCategoryWithMore(3), and a collapsed one switches it to every child. For
                // example, tapping the row while expanded is false rebuilds the section from
                // showAllChild().
                if (isExpand) {
                    tempActivity.adapter?.setData(
                        parentPosition, parent.createCategoryWithMore(
                            3
                        )
                    )
                } else {
                    tempActivity.adapter?.setData(
                        parentPosition,
                        parent.showAllChild()
                    )
                }
                tempActivity.adapter?.expand(parentPosition)
            } else {
                // Elvis binds tighter than >=, so a null plan list counts as 0 and skips this
                // check. With three or more plans, the prompt appears only when no plan's indexkey
                // equals this book's id; a book that already has a plan passes through to editing.
                if (userCreateReviewPlans?.size ?: 0 >= 3) {
                    var findPlan: ReviewCategoryChildBean? = null
                    if (userCreateReviewPlans != null) {
                        for (i in userCreateReviewPlans) {
                            if (i.indexkey == leftItem.bookInfo?.bookId) {
                                findPlan = i
                                break
                            }
                        }
                    }
                    if (findPlan == null) {
                        // The prompt is built from common_dialog_layout with an empty lambda as
                        // the listener for both buttons. The method then returns, so no editor
                        // opens.
                        val title = tempActivity.getString(R.string.title_prompt)
                        val message1 =
                            tempActivity.getString(R.string.memorize_reselect_title)
                        val message2 =
                            tempActivity.getString(R.string.memorize_reselect_hint)
                        val okText = tempActivity.getString(R.string.i_know)
                        val listener = {}
                        val contentView = LayoutInflater.from(tempActivity)
                            .inflate(R.layout.common_dialog_layout, null)
                        val titleTv = contentView.findViewById<TextView>(R.id.dialog_title_tv)
                        val msg1Tv = contentView.findViewById<TextView>(R.id.dialog_message_tv)
                        val msg2Tv = contentView.findViewById<TextView>(R.id.dialog_message2_tv)
                        val cancelBtn = contentView.findViewById<TextView>(R.id.dialog_cancel_btn)
                        val confirmBtn =
                            contentView.findViewById<TextView>(R.id.dialog_confirm_btn)

                        // 新建对话框
                        val builder =
                            AlertDialog.Builder(tempActivity, R.style.ui_theme_dialog)

                        // 填充内容
                        title?.let {
                            titleTv.textSize = 18f
                            titleTv.visibility = View.VISIBLE
                            titleTv.text = title
                        } ?: run {
                            titleTv.visibility = View.GONE
                        }
                        message1?.let {
                            msg1Tv.text = it
                            msg1Tv.setTextColor(
                                ContextCompat.getColor(
                                    tempActivity,
                                    R.color.font_color_main
                                )
                            )
                        }
                        message2?.let {
                            msg2Tv.visibility = View.VISIBLE
                            msg2Tv.text = it
                            msg2Tv.setTextColor(
                                ContextCompat.getColor(
                                    tempActivity,
                                    R.color.font_color_hint
                                )
                            )
                        }
                        confirmBtn.text = okText
                        confirmBtn.setTextColor(
                            ContextCompat.getColor(
                                tempActivity,
                                R.color.color_review_master
                            )
                        )

                        // 显示对话框
                        val dialog = builder.create()
                        // Content is set after show because AlertDialog installs its own layout
                        // when first shown, which would replace a view set earlier. The buttons
                        // are wired on views inside that inflated layout.
                        dialog.show()
                        dialog.setContentView(contentView)
                        // Both buttons share the same listener with indexes 0 and 1. The cancel
                        // button is then hidden, leaving a single acknowledge button.
                        cancelBtn.setOnClickListener(ConfirmClickListener(listener, dialog, 0))
                        confirmBtn.setOnClickListener(ConfirmClickListener(listener, dialog, 1))
                        cancelBtn.visibility = View.GONE
                        return
                    }
                }
                // Nothing happens when the row has no book id, when the adapter is null, or when
                // the id is an empty string.
                leftItem.bookInfo?.bookId?.let {
                    tempActivity.adapter?.let { adapter ->
                        if (!WelderexAppAccountApi.isLogin()) {
                            // showAddBookDialog() runs while the arguments are being built, before
                            // the sign-in prompt is shown. The click then ends without opening the
                            // editor.
                            AppDialogs.showCommonDialogRes(
                                tempActivity.currentActivity, null,
                                R.string.memorize_after_sign_on, R.string.sign_on_now,
                                tempActivity.showAddBookDialog()
                            )
                            return
                        }
                        if (it.length != 0) {
                            // This reads the same adapter and position as leftItem, so
                            // categoryBean is that clicked bean.
                            val item = adapter.getItem(position)
                            val categoryBean =
                                if (item is StudyCategoryChildBean) item else null
                            var isEdit = false
                            var reviewPlan =
                                tempActivity.getHomeViewModel().getUserReviewPlan(it)
                            // With no saved plan for this book, a fresh plan is filled from the
                            // clicked book. Units become a mutable list copy of bookInfo.list, the
                            // title is copied, and count falls back to 0 when wordCount is null.
                            // An existing plan opens in edit mode instead.
                            if (reviewPlan == null) {
                                reviewPlan = ReviewCategoryChildBean()
                                reviewPlan.units = (
                                    if (categoryBean == null || categoryBean.bookInfo == null
                                    ) null else categoryBean.bookInfo?.list?.toMutableList()
                                )
                                reviewPlan.indexkey = it
                                reviewPlan.title = (if (categoryBean == null || categoryBean.bookInfo == null) null else categoryBean.bookInfo?.title)
                                reviewPlan.count = (
                                    categoryBean?.bookInfo?.wordCount ?: 0
                                )
                            } else {
                                isEdit = true
                            }
                            // The editor is anchored to the activity's recycleView. Its callback
                            // is assigned after show and redraws only this row whenever the editor
                            // invokes it.
                            reviewPlanEditWindow.value.show(
                                (tempActivity.dataBinding as ActivityModuleListBinding).recycleView,
                                reviewPlan,
                                isEdit
                            )
                            reviewPlanEditWindow.value.callback = ReviewPlanListener { adapter.notifyItemChanged(position) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException unless activity is a VocabularyListActivity, and each double-bang
     * throws if rightAdapter is null. Negative positions are ignored.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val leftActivity = activity as VocabularyListActivity
        if (position >= 0) {
            // Add-tag keeps at most one checked row, tracked by selectedPosition (-1 for none),
            // and stores the chosen uwid under one key per indexType. For example, with row 2
            // selected, tapping row 5 unchecks and redraws row 2, checks row 5, sets
            // selectedPosition to 5 and saves row 5's uwid. Tapping row 5 again unchecks it,
            // resets the position to -1 and saves an empty string.
            if (view.id == R.id.tv_category_addtag) {
                val item = leftActivity.rightAdapter!!.getItem(position)
                if (item is DictIndexBodyInfo) {
                    if (leftActivity.selectedPosition != position) {
                        // The old row is cleared only if it was a real selection and still holds a
                        // DictIndexBodyInfo.
                        if (leftActivity.selectedPosition >= 0) {
                            val oldItem =
                                leftActivity.rightAdapter!!.getItem(leftActivity.selectedPosition)
                            if (oldItem is DictIndexBodyInfo) {
                                oldItem.checked = false
                                leftActivity.rightAdapter!!.setData(
                                    leftActivity.selectedPosition,
                                    oldItem
                                )
                            }
                        }
                        item.checked = true
                        leftActivity.rightAdapter!!.setData(position, item)
                        val word = item.uwid
                        leftActivity.selectedPosition = position
                        Preference.putString(
                            "tag_index_category_vocabulary_" + leftActivity.indexType,
                            word?.toString() ?: ""
                        )
                    } else {
                        item.checked = false
                        leftActivity.rightAdapter!!.setData(position, item)
                        leftActivity.selectedPosition = -1
                        Preference.putString(
                            "tag_index_category_vocabulary_" + leftActivity.indexType,
                            ""
                        )
                    }
                }
            } else if (view.id == R.id.tv_category_addscb) {
                // 添加到收藏
                val item = leftActivity.rightAdapter!!.getItem(position)
                if (item is DictIndexBodyInfo) {
                    val word = item.uwid
                    var subject = 1
                    // Null or empty words are ignored. Signed-out users get the sign-in dialog,
                    // with showCollectionView() evaluated as one of its arguments, and nothing is
                    // added.
                    if (word != null && word.length != 0) {
                        if (!WelderexAppAccountApi.isLogin()) {
                            AppDialogs.showCommonDialogResDual(
                                leftActivity.currentActivity, null,
                                R.string.add_collection_after_sign_on,
                                R.string.sign_on_now, null,
                                leftActivity.showCollectionView()
                            )
                            return
                        }

                        // 检查收藏状态并添加收藏
                        val helper = DBCollectionApiHolder.helper
                        // Collection state is read before the folder is resolved, so an already
                        // collected word goes to the dialog rather than being added again.
                        val hasCollected = helper.isWordCollected(word)

                        val map = MapHolder.map
                        // subject starts at 1 and becomes 7 when StringChecker.check accepts the
                        // word. The same subject picks the default folder and is passed to
                        // whichever path follows.
                        if (StringChecker.check(word)) {
                            subject = 7
                        }
                        val defaultFid = helper.ensureDefaultFid(subject)
                        // The word is added straight to the default folder only when it is not yet
                        // collected and ensureDefaultFid returned something other than 99999; then
                        // only this row is redrawn. In every other case the add-collection dialog
                        // opens, and its dismiss listener receives the activity and this row's
                        // position.
                        if (!hasCollected && defaultFid != 99999) {
                            // 直接添加单词到收藏（无需弹窗选择分组）
                            helper.addCollectionWord(subject, defaultFid, word)
                            // 更新UI
                            leftActivity.rightAdapter?.let { adapter ->
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            // 否则弹出收藏对话框
                            val dialog = AppDialogs.showAddCollection(
                                leftActivity.currentActivity, subject, word
                            )
                            // 对话框关闭时的回调
                            dialog?.dialog?.setOnDismissListener(
                                CollectionDismissListener(
                                    leftActivity,
                                    position
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
