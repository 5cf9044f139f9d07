/*
 * Shows one unit of a book's review plan as a chart, with buttons that start a new-word or review
 * exam, create or edit the plan, and open the word lists. loadFragmentData reads the book id and
 * unit position from the arguments, configures the chart and wires the clicks. setupViews then
 * observes the fragment's own ReviewIndexViewModel and the activity-shared
 * ReviewActivityViewModel. Start clicks end in startBtnClick, which chooses the quiz settings
 * dialog, the exam or the result share screen. Plan changes reload the unit info and post the book
 * id to componentProvider's loadState.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentDictReviewSplitBinding
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.exam.activity.WordExamActivity
import cn.telleto.android.digitize.module.exam.popup.ExamQuizSettingDialog
import cn.telleto.android.digitize.module.lesson.vm.ReviewActivityViewModel
import cn.telleto.android.digitize.module.lesson.vm.ReviewIndexViewModel
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.io.api.StatisticBuilder

import welderex.hub.DialogFactory
import welderex.hub.PreferenceStore
import welderex.hub.SplitReviewPlanPopup
import welderex.hub.ReviewSplitObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows one unit's review chart and start buttons. bookId, position and max are read from the
 * arguments in loadFragmentData.
 */
class StudyReviewFragmentSplit : BaseViewBindingFragment<FragmentDictReviewSplitBinding>() {

    /**
     * Scoped to this fragment, so each unit page has its own instance; the start logic, the
     * observers and startWordsIndex all read unit info and today's task from it.
     */
    val indexViewModel: ReviewIndexViewModel by lazy {
        ViewModelProvider(this).get(ReviewIndexViewModel::class.java)
    }

    /**
     * Taken from the host activity's store, so all unit pages in the activity share one instance
     * and its memorizeInfos.
     */
    private val stateViewModel: ReviewActivityViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, activity.defaultViewModelProviderFactory).get(ReviewActivityViewModel::class.java)
    }

    init {
        WelderexAppAuthApi.isAuthorize("5376768", true)
    }

    /**
     * Created in loadFragmentData, so touching it earlier throws; goToPlanCreate shows it for
     * books that are not type 3.
     */
    lateinit var reviewPlanEditWindow: SplitReviewPlanPopup

    /**
     * sequence in all units
     */
    private var parentPosition: Int = -1

    /**
     * all count of units
     */
    private var parentMax: Int = 999

    /**
     * bookId
     */
    lateinit var bookId: String

    companion object {

        /**
         * Prefix of the quiz settings dialog's fragment tag; the book id is appended, so each book
         * gets its own tag.
         */
        private const val TAG_DIALOG = "ExamQuizSettingDialog"

        /**
         * When the share button is visible, plan creation runs instead. Otherwise the exam opens
         * only if the chosen mode's list is non-empty: new needs entry 7, review needs entry 8,
         * and null counts as size 0. Example: isNew true, entry 7 has 5 words, entry 8 is empty:
         * (false or true) and (true or false) holds, so the exam starts. With entry 7 empty, the
         * result share screen opens.
         */
        fun startBtnClick(split: StudyReviewFragmentSplit, isNew: Boolean) {
            // Stored per book under the key 136_ plus the book id; it stays false until the
            // settings dialog has been dismissed once for that book.
            var firstSettingShow by SharedPreferenceDelegate("136_" + split.getBookId(), false)
            val todayRemainReviewWords = split.indexViewModel.getTodayLearnTask()?.get(8)
            val todayRemainNewWords = split.indexViewModel.getTodayLearnTask()?.get(7)
            // A visible share button goes straight to plan creation, before any coroutine is
            // launched.
            if (split.binding.btnReviewHomeShare.isVisible) {
                split.goToPlanCreate()
                return
            }
            split.launch {
                if (((todayRemainReviewWords?.size ?: 0) != 0 || isNew) && ((todayRemainNewWords?.size ?: 0) != 0 || !isNew)) {
                    // Written with the server time before either exam path, so the dialog path
                    // records it even if the dialog is never dismissed.
                    PreferenceStore.putString("exam_latest_time" + split.getBookId(), WelderexAppEnvApi.getServertime().toString())
                    // First start for this book: the exam waits behind the quiz settings dialog.
                    if (!firstSettingShow) {
                        val bookId = split.getBookId()
                        val qsd = ExamQuizSettingDialog()
                        qsd.arguments = bundleOf("extra_book_id" to bookId)
                        qsd.show(split.childFragmentManager, "$TAG_DIALOG${split.getBookId()}")
                        // The flag flips and the exam starts only once the dialog is dismissed,
                        // with the same extras as the direct path below.
                        qsd.dismissListener = {
                            firstSettingShow = true
                            var intent = Intent(split.context, WordExamActivity::class.java)
                            intent.putExtra("extra_book_id", split.getBookId())
                            intent.putExtra("extra_study_new", if (isNew) "new" else "review")
                            split.startActivity(intent)
                        }
                        // Returns, so the coroutine does not fall through to the result screen
                        // while the dialog is open.
                        return@launch
                    } else {
                        // The statistic label is added only on the direct path, not when the
                        // dialog is shown first.
                        StatisticBuilder.getInstance().addPrefixedLabel(
                            split.getString(R.string.home_memorize_title),
                            "app_010_"
                        )
                        var intent = Intent(split.context, WordExamActivity::class.java)
                        intent.putExtra("extra_book_id", split.getBookId())
                        intent.putExtra("extra_study_new", if (isNew) "new" else "review")
                        split.startActivity(intent)
                        return@launch
                    }
                }
                // 如果今日计划已完成
                var navi2result = Intent(split.context, ExamResultShareActivity::class.java)
                // Reached when the chosen mode's list is empty; the result screen gets the same
                // book id and mode extras as the exam.
                navi2result.putExtra("extra_book_id", split.getBookId())
                navi2result.putExtra("extra_study_new", if (isNew) "new" else "review")
                split.startActivity(navi2result)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dict_review_split
    }

    override fun initViews() {
    }

    override fun loadFragmentData() {
        // param analyse
        bookId = arguments?.getString("parent_book")!!
        // parent_position and parent_max are used only for the page label below; a missing
        // parent_book argument throws on the line above.
        parentPosition = arguments?.getInt("parent_position", -1) ?: 0
        parentMax = arguments?.getInt("parent_max", 0) ?: 0

        binding.tvReviewEmptyCreate.text = WelderexAppStringApi.text2Html(getString(R.string.review_create))

        // The label is one-based: position 0 with max 12 fills the string with 1 and 12.
        binding.tvCardPage.text =
            getString(R.string.study_progress_split, (parentPosition + 1).toString(), parentMax.toString())

        // The cast throws if the host activity is not a BaseActivity.
        reviewPlanEditWindow = SplitReviewPlanPopup(activity as BaseActivity)
        reviewPlanEditWindow.fragment = this

        // These three legend texts are underlined and are tapped to open the word lists, set
        // further below.
        binding.tvReviewLegendNormal.setPaintFlags(binding.tvReviewLegendNormal.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.tvReviewLegendMaster.setPaintFlags(binding.tvReviewLegendMaster.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.tvReviewLegendLearning.setPaintFlags(binding.tvReviewLegendLearning.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        // Slices show percentages of the total. The chart draws no legend, entry labels,
        // description or no-data text, and its hole is white with radius 36.
        binding.chartReview.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraLeftOffset(0f)
            setExtraTopOffset(0f)
            setExtraRightOffset(0f)
            setExtraBottomOffset(0f)
            dragDecelerationFrictionCoef = 0.95f
            centerText = ""
            setNoDataText("")
            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // The transparent circle has the same radius as the hole, so no translucent ring shows
            // around it.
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

        // The int picks the action. The same number means different actions in
        // ReviewSplitClickListener and StudyReviewSplitClickListener.
        binding.btnReviewCreate.setOnClickListener { goToPlanCreate() }

        binding.tvReviewPlanEdit.setOnClickListener(StudyReviewSplitClickListener(this, 1))

        binding.btnReviewHomeStartNew.setOnClickListener(StudyReviewSplitClickListener(this, 2))

        binding.btnReviewHomeStartReview.setOnClickListener(StudyReviewSplitClickListener(this, 3))

        // The plan list and each legend open the words index on their tab.
        binding.tvReviewPlanList.setOnClickListener { startWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_ALL) }

        binding.tvReviewLegendMaster.setOnClickListener { startWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_MASTERD) }

        binding.tvReviewLegendLearning.setOnClickListener { startWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_LEARNING) }

        binding.tvReviewLegendNormal.setOnClickListener { startWordsIndex(StudyWordsIndexActivity.Companion.TAB_MODE.TAB_NORMAL) }

        binding.tvReviewQuizEdit.setOnClickListener(StudyReviewSplitClickListener(this, 0))

    }

    override fun setupViews() {
        // Both are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed; the observer gets 0 for unitInfo and 1 for memorizeInfos.
        indexViewModel.unitInfo.observe(viewLifecycleOwner, ReviewSplitObserver(this, 0))

        stateViewModel.memorizeInfos.observe(viewLifecycleOwner, ReviewSplitObserver(this, 1))
    }

    /**
     * Throws if called before loadFragmentData has set bookId.
     */
    @JvmName("requireBookId") // the public bookId property has the JVM getter getBookId()
    fun getBookId(): String {
        return bookId
    }

    /**
     * The today-numbers dialog's confirm: the book's learning records are reset and synced (see
     * StudyReviewSetTodayNumbersSync), then the dialogs and the page close.
     */
    suspend fun saveTodayNumbers() = StudyReviewSetTodayNumbersSync(this).run(this)

    /**
     * The plan popup's delete button: the book's review plan is removed (off the main thread), then
     * the unit info reloads and the book id is published to loadState.
     */
    fun onDeletePlan(category: ReviewCategoryChildBean?) {
        // Runs on the IO dispatcher, so loadState is updated with postValue; a null category or
        // key skips the removal but still reloads.
        launch(Dispatchers.IO) {
            category?.indexkey?.let { StudyRecordDao.removeReviewPlan(it) }
            indexViewModel.loadUnitInfo(getBookId())
            componentProvider?.loadState?.postValue(getBookId())
        }
    }

    /**
     * 添加计划
     */
    fun goToPlanCreate() {
        // Signed-out users are asked to sign on first, unless isEducationalDevicesFreeApp is true;
        // that path shows nothing else.
        if (!WelderexAppAccountApi.isLogin() && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
            DialogFactory.showCommonDialogResDual(context, null, R.string.add_plan_after_sign_on, R.string.sign_on_now, null) {
                it?.dismiss()
                BaseApplication.openAccountModule(activity, null, null, null)
            }
            return
        }
        // A book missing from the database falls to the else branch and shows nothing.
        val dbBookInfo = DBStudyBookApi.getStudyBookById(getBookId())
        // Type 3 books edit the plan in BookPlanEditDialog, given the unit count (0 for a null
        // list) and dtype as text; a changed plan reloads the unit info.
        if (dbBookInfo?.bookType == 3) {
            BookPlanEditDialog(
                dbBookInfo.list?.size ?: 0,
                dbBookInfo.dtype.toString()
            ).also { dialog ->
                dialog.onPlanChanged = { _, _ ->
                    indexViewModel.loadUnitInfo(getBookId())
                    componentProvider?.loadState?.postValue(getBookId())
                }
            }.show(childFragmentManager, "${getLogTag()}create")
        } else {
            // Other book types get the popup, filled with the book's units, id, title and word
            // count and anchored at the empty-content layout.
            val cat = ReviewCategoryChildBean()
            if (dbBookInfo != null) {
                cat.units = dbBookInfo.list?.toMutableList()
                cat.indexkey = getBookId()
                cat.title = dbBookInfo.title
                cat.count = dbBookInfo.wordCount

                val reviewWindow = binding.llReviewEmptyContent
                reviewPlanEditWindow.show(reviewWindow, cat, false)
                reviewPlanEditWindow.fragment = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the authorization check from init each time the page resumes.
        WelderexAppAuthApi.isAuthorize("5376768", true)
    }

    /**
     * 启动复习列表
     */
    fun startWordsIndex(mode: StudyWordsIndexActivity.Companion.TAB_MODE) {
        // All extras except the name and mode come from the loaded unit's review plan category;
        // they are null before unitInfo has a value. The mode picks the tab the words index
        // selects.
        var intent = Intent(context, StudyWordsIndexActivity::class.java)
        intent.putExtra("extra_source_key", indexViewModel.unitInfo.value?.reviewPlanCategory?.indexkey)
        intent.putExtra(
            "extra_source_name",
            getString(R.string.review_plan_words)
        )
        intent.putExtra("extra_source_count", indexViewModel.unitInfo.value?.reviewPlanCategory?.count)
        intent.putExtra("extra_source_plan", indexViewModel.unitInfo.value?.reviewPlanCategory?.limit)
        intent.putExtra("extra_default_select", mode)
        startActivity(intent)
    }

    /**
     * 更新启动按钮样式
     */
    fun updateStartButtonStyle(isShow: Boolean, isNewWord: Boolean, isMaster: Boolean?) {
        // Example: isShow true, isNewWord false and isMaster null style the review button with
        // white text and the no-plan tint; only isMaster true gives a transparent tint with
        // master-colored text.
        val button =
            if (isNewWord) binding.btnReviewHomeStartNew else binding.btnReviewHomeStartReview
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_white))
        context?.let {
            if (isShow) {
                if (isMaster == true) {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(it, R.color.base_transparent)
                    button.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_review_master
                        )
                    )
                } else {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(it, R.color.color_review_noplan)
                }
            } else {
                // Hidden state: the new-word button takes the master tint and the review button
                // the learning tint.
                if (isNewWord) {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(it, R.color.color_review_master)
                } else {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(it, R.color.color_review_learning)
                }
            }
        }
    }
}
