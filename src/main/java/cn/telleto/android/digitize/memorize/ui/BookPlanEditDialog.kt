/*
 * Shows a dialog for changing or deleting the review plan of one book, identified by bookId.
 * initObservers fills the chip group with one checkable chip per unit, with the first one checked,
 * and asks the view model to load the current plan. initListeners observes that plan and hands it
 * to ObserverDispatcher. The commit button turns the checked chip and the adapter's selected
 * position into a ReviewCategoryChildBean saved through StudyRecordDao, and the delete button
 * removes the plan after a confirmation; both report to onPlanChanged before dismissing.
 */
package cn.telleto.android.digitize.memorize.ui

import android.content.DialogInterface
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.databinding.FragmentCreateBookPlanBinding
import cn.telleto.android.digitize.memorize.vm.BookPlanEditViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setThrottledClick
import com.google.android.material.chip.Chip
import welderex.hub.DialogFactory
import welderex.hub.DurationAdapter
import welderex.hub.ObserverDispatcher

/**
 * 复习计划修改弹窗
 */
class BookPlanEditDialog(
    private val unitCount: Int,
    private val bookId: String
) : BaseVmDbDialogFragment<BookPlanEditViewModel, FragmentCreateBookPlanBinding>() {

    private var unitData: String? = null
    /**
     * Lazy because requireContext needs the dialog to be attached; four positions 0–3 are offered,
     * and a click stores the position that the commit button maps to a limit.
     */
    val adapter by lazy {
        DurationAdapter(requireContext(), R.layout.layout_book_plan_duration_item)
            .apply {
                setItems(listOf(0, 1, 2, 3))
                onItemClick = { adp, pos -> selectedPosition = pos as Int }
            }
    }

    /**
     * Called with the book id and true after a save, or false after a delete; when it is left
     * null, nothing is notified.
     */
    var onPlanChanged: ((String, Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_book_plan

    override fun initListeners() {
        viewModel.currentPlan.observe(viewLifecycleOwner, Observer { plan ->
            unitData = plan?.unitData
            // The plan's unit chip and study amount are shown by the plan observer of this dialog
            // (ObserverDispatcher branch 2: checks chip unitData, selects the amount of the limit).
            ObserverDispatcher(this, 2).onChanged(plan)
        })
    }

    override fun initObservers() {
        mDataBind.cgPlanUnits.run {
            removeAllViews()
            (1..unitCount).forEach {
                val chip = layoutInflater.inflate(R.layout.layout_plan_unit_chip, this, false) as Chip
                chip.text = it.toString()
                chip.isClickable = true
                chip.isCheckable = true
                // Each chip gets a unique id so the group's checkedChipId and checkedChipIds can
                // tell the chips apart.
                chip.id = ViewCompat.generateViewId()
                if (it == 1) chip.isChecked = true
                addView(chip)
            }
        }
        // The chips are added before the plan is requested, so they already exist when the loaded
        // plan reaches the observer.
        viewModel.loadCurrentPlan(bookId)
    }

    override fun initViews() {
        mDataBind.also { db ->
            db.adapter = adapter
            db.vm = viewModel
            db.btnPlanCommit.setThrottledClick {
                val id = bookId
                // Example: with chip 3 checked and position 1 selected, the bean gets order 501,
                // limit 8 and unitData "3"; after the random button clears the check, it gets
                // order 504 and a null unitData.
                val order = if (
                    db.cgPlanUnits.checkedChipIds.size > 0
                ) 501
                else 504
                // Any position outside 0–2, including position 3, maps to 12.
                val limit = when (adapter.selectedPosition) {
                    0 -> 5
                    1 -> 8
                    2 -> 10
                    else -> 12
                }
                val bean = ReviewCategoryChildBean()
                bean.indexkey = id
                bean.limit = limit
                // The checked unit chip's number, or null when none is checked (order 504).
                bean.unitData = db.cgPlanUnits.findViewById<Chip>(db.cgPlanUnits.checkedChipId)?.text?.toString()
                bean.order = order
                StudyRecordDao.saveReviewPlan(bean)
                onPlanChanged?.invoke(id, true)
                dismiss()
            }
            db.btnPlanDelete.setThrottledClick {
                DialogFactory.showCommonDialog(
                    context,
                    getString(R.string.title_delete),
                    getString(R.string.review_delete),
                    getString(R.string.title_confirm)
                ) { dialog, which ->
                    when (which) {
                        // Only the positive button deletes and notifies; any other button just
                        // closes both the confirmation and this dialog.
                        DialogInterface.BUTTON_POSITIVE -> {
                            StudyRecordDao.removeReviewPlan(bookId)
                            onPlanChanged?.invoke(bookId, false)
                            dialog?.dismiss()
                            dismiss()
                        }
                        else -> {
                            dialog?.dismiss()
                            dismiss()
                        }
                    }
                }
            }
            db.btnPlanRandom.setThrottledClick {
                db.cgPlanUnits.clearCheck()
            }
            // When no chip is checked the commit button shows commit_plan; once any chip is
            // checked it shows unitCount, whichever chip was picked.
            db.cgPlanUnits.setOnCheckedChangeListener { chipGroup, checkedId ->
                if (checkedId == View.NO_ID) db.btnPlanCommit.text =
                    getString(R.string.commit_plan)
                else db.btnPlanCommit.text = unitCount.toString()
            }
        }
    }

    /**
     * Always returns null.
     */
    fun getExtras(): Triple<Any?, Any?, Any?>? = null
}
