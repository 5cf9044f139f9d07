/*
 * Shows the review status of one study book as a page of a multi-page host: it reads the book id,
 * page position and total from the arguments, sets up a pie chart and underlined legend links, and
 * sends clicks to plan creation, the words index or the start of a review. The screen is fed by
 * two view models: one scoped to this fragment and one shared with the host activity, both
 * observed through ReviewDataObserver. loadFragmentData must run before the click handlers,
 * because it sets bookId and the plan popup. Whenever a plan changes, through onToggled or
 * PlanChangedCallback, the unit info is reloaded and bookId is posted to loadState.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentDictReviewBinding
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.lesson.vm.ReviewActivityViewModel
import cn.telleto.android.digitize.module.lesson.vm.ReviewIndexViewModel
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.ReviewDataObserver
import welderex.hub.ReviewPlanPopup
import welderex.hub.ReviewPlanListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyReviewFragment : BaseViewBindingFragment<FragmentDictReviewBinding>(), ReviewPlanListener {

    /**
     * Set from the "parent_book" argument in loadFragmentData. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookId: String
    /**
     * Scoped to this fragment, so each book page keeps its own unit info.
     */
    val indexViewModel: ReviewIndexViewModel by lazy {
        ViewModelProvider(this).get(ReviewIndexViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so its memorize infos are shared with the other fragments of
     * that activity.
     */
    val stateViewModel: ReviewActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ReviewActivityViewModel::class.java)
    }
    /**
     * Created in loadFragmentData. goToPlanCreate for a book whose type is not 3 needs it to exist
     * already.
     */
    lateinit var reviewPlanEditWindow: ReviewPlanPopup
    var position = -1
    var maxCount: Int = 999

    init {
        WelderexAppAuthApi.isAuthorize("5376768", true)
    }

    override fun loadFragmentData() {
        // The !! throws NullPointerException when the arguments or the key are missing.
        bookId = arguments?.getString("parent_book")!!
        // If arguments exist but lack the key, getInt returns -1. The fallback 0 applies only when
        // arguments is null.
        position = arguments?.getInt("parent_position", -1) ?: 0
        maxCount = arguments?.getInt("parent_max", 0) ?: 0
        binding.tvReviewEmptyCreate.text = WelderexAppStringApi.text2Html(
            getString(R.string.review_create)
        )
        // position is zero-based and is shown one-based. For example, position 0 and maxCount 5
        // format "1" and "5" into study_progress_split.
        binding.tvCardPage.text =
            getString(R.string.study_progress_split, (position + 1).toString(), maxCount.toString())

        reviewPlanEditWindow = ReviewPlanPopup(activity as BaseActivity)
        reviewPlanEditWindow.callback = this
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.tvReviewLegendNormal.paintFlags = binding.tvReviewLegendNormal.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvReviewLegendMaster.paintFlags = binding.tvReviewLegendMaster.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvReviewLegendLearning.paintFlags = binding.tvReviewLegendLearning.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Entry labels and the legend are off, so the underlined text views act as the legend.
        // With rotation disabled the slices stay at the -90 degree start angle.
        binding.chartReview.apply {
            isUsePercentValues = true
            description.isEnabled = false
            setExtraOffsets(0f, 0f, 0f, 0f)
            dragDecelerationFrictionCoef = 0.95f
            centerText = ""
            setNoDataText("")
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 36f
            transparentCircleRadius = 36f
            setDrawCenterText(true)
            rotationAngle = -90f
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            legend.isEnabled = false
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
            setDrawEntryLabels(false)
        }
        binding.btnReviewCreate.setOnClickListener { goToPlanCreate() }
        // Edit and start share one listener class, told apart by the second argument.
        binding.tvReviewPlanEdit.setOnClickListener(ReviewActionClickListener(this, 0))
        binding.btnReviewHomeStart.setOnClickListener(
            ReviewActionClickListener(this, 1)
        )
        // The plan list and each legend open the words index on their tab.
        binding.tvReviewPlanList.setOnClickListener { openWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_ALL) }
        binding.tvReviewLegendMaster.setOnClickListener { openWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_MASTERD) }
        binding.tvReviewLegendLearning.setOnClickListener { openWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_LEARNING) }
        binding.tvReviewLegendNormal.setOnClickListener { openWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_NORMAL) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dict_review
    override fun initViews() {
    }

    override fun setupViews() {
        // Both observers use one class, told apart by the index. Binding to viewLifecycleOwner
        // stops updates once the view is destroyed.
        indexViewModel.unitInfo.observe(viewLifecycleOwner, ReviewDataObserver(this, 0))
        stateViewModel.memorizeInfos.observe(viewLifecycleOwner, ReviewDataObserver(this, 1))
    }

    /**
     * Called by the popup through ReviewPlanListener after a plan change. It reloads this book's
     * unit info and posts bookId to the shared loadState.
     */
    override fun onToggled(toggled: Boolean) {
        indexViewModel.loadUnitInfo(bookId)
        (this.componentProvider)?.loadState?.postValue(bookId)
    }

    fun goToPlanCreate() {
        // Signed-out users are stopped here unless the app is the free educational-device build.
        // The dialog's action dismisses itself and opens the account module, and the return keeps
        // the plan UI closed.
        if (!WelderexAppAccountApi.isLogin() && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
            AppDialogs.showCommonDialogResDual(context, null, R.string.add_plan_after_sign_on,
                R.string.sign_on_now,
                null,
                { di: DialogInterface? ->
                    di?.dismiss()
                    BaseApplication.openAccountModule(activity, null, null, null)
                })
            return
        }
        // If the lookup returns null, the when falls to else, book?.let skips, and nothing is
        // shown.
        val book = DBStudyBookApi.getStudyBookById(bookId)
        when (book?.bookType) {
            // Type 3 books edit their plan in a dialog sized by the number of list entries. All
            // other types use the popup, anchored on the empty-content layout.
            3 -> {
                book?.let {
                    BookPlanEditDialog(
                        it.list?.size ?: 0,
                        it.dtype.toString()
                    ).apply {
                        onPlanChanged = PlanChangedCallback(this@StudyReviewFragment)
                    }.show(
                        childFragmentManager, getLogTag() + "create"
                    )
                }
            }
            else -> {
                val modal = ReviewCategoryChildBean()
                book?.let { book ->
                    modal.units = book.list?.toMutableList()
                    modal.indexkey = bookId
                    modal.title = book.title
                    modal.count = book.wordCount
                    reviewPlanEditWindow.show(binding.llReviewEmptyContent, modal, false)
                    // The callback is set again on each show, pointing the popup back at this
                    // fragment.
                    reviewPlanEditWindow.callback = this
                }
            }
        }
    }

    /**
     * Callback for the type-3 plan dialog. It ignores both arguments and repeats the reload done
     * by onToggled.
     */
    private class PlanChangedCallback(private val fragment: StudyReviewFragment) :
        (String, Boolean) -> Unit {
        override fun invoke(planBookId: String, flag: Boolean) {
            fragment.indexViewModel.loadUnitInfo(fragment.bookId)
            fragment.componentProvider?.loadState?.postValue(fragment.bookId)
        }
    }

    /**
     * The key, count and plan extras come from the loaded reviewPlanCategory. They are null if the
     * unit info has not arrived yet.
     */
    fun openWordsIndex(mode: StudyWordsIndexActivity.Companion.TAB_MODE) {
        Intent(context, StudyWordsIndexActivity::class.java).also {
            it.putExtra(
                "extra_source_key",
                indexViewModel.unitInfo.value?.reviewPlanCategory?.indexkey
            )
            it.putExtra("extra_source_name", getString(R.string.review_plan_words))
            it.putExtra(
                "extra_source_count", indexViewModel.unitInfo.value?.reviewPlanCategory?.count
            )
            it.putExtra(
                "extra_source_plan", indexViewModel.unitInfo.value?.reviewPlanCategory?.limit
            )
            it.putExtra("extra_default_select", mode)
            startActivity(it)
        }
    }

    /**
     * Repeats the init check on every resume, not only at construction.
     */
    override fun onResume() {
        super.onResume()
        WelderexAppAuthApi.isAuthorize("5376768", true)
    }

    /**
     * With a plan, the button gets a 2-wide stroke tinted like its background. Without one, the
     * stroke goes to 0 and the tint changes. A detached fragment returns early, so binding is not
     * touched.
     */
    fun updateStartButton(hasPlan: Boolean) {
        val context = context ?: return
        if (hasPlan) {
            binding.btnReviewHomeStart.strokeWidth = 2
            binding.btnReviewHomeStart.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.color_review_noplan)
            binding.btnReviewHomeStart.strokeColor =
                ContextCompat.getColorStateList(context, R.color.color_review_noplan)
        } else {
            binding.btnReviewHomeStart.strokeWidth = 0
            binding.btnReviewHomeStart.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.color_review_master)
        }
    }

    /**
     * Runs on the IO dispatcher: it records the book title as a statistic label with the "app_30_"
     * prefix, then fetches today's task.
     */
    suspend fun reportBookAndDismiss() {
        withContext(Dispatchers.IO) {
            indexViewModel.unitInfo.value?.bookInfo?.title?.let {
                AppContextHolder.get()
                StatisticBuilder.addPrefixedLabel(
                    it, "app_30_"
                )
            }
            // key 8 holds the remaining review words, key 7 the remaining new words
            val todayTask = indexViewModel.getTodayLearnTask()
            val todayRemainReviewWords = todayTask?.get(8)
            val todayRemainNewWords = todayTask?.get(7)
            // When the share button is visible, plan creation runs on the main dispatcher instead
            // of starting a review.
            if (binding.btnReviewHomeShare.visibility == View.VISIBLE)
                withContext(Dispatchers.Main) { goToPlanCreate() }
            else this@StudyReviewFragment.launch {
                // Null lists count as 0. For example, 0 review and 3 new words sum to 3 and open
                // ReviewStudyActivity. Only a sum of 0 opens ExamResultShareActivity.
                if ((todayRemainReviewWords?.size ?: 0) + (todayRemainNewWords?.size ?: 0) == 0) {
                    Intent(context, ExamResultShareActivity::class.java).also {
                        it.putExtra("extra_book_id", bookId)
                        startActivity(it)
                    }
                } else {
                    Intent(context, ReviewStudyActivity::class.java).also {
                        it.putExtra("extra_book_id", bookId)
                        startActivity(it)
                    }
                }
            }
        }
        // Runs after withContext returns, which does not wait for the launched coroutine. The
        // dialogs can therefore close before the next activity starts.
        dismissActivityDialogs()
    }

}
