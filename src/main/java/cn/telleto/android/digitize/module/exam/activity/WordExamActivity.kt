/*
 * Runs a word exam screen. initData reads the book category and study mode from the intent and
 * asks the view model to load the questions. initView registers observers on the view model's live
 * data, and bindViews connects the binding to the view model, a click handler, the lazily built
 * pager adapter and a page-change callback. On each swipe, the adapter's swipe controller shows a
 * throttled toast and recomputes the view model's auto-skip flag for the current question. Leaving
 * the page goes through a confirmation dialog, while openResultShare moves on to the result share
 * screen instead.
 */
package cn.telleto.android.digitize.module.exam.activity

import android.content.DialogInterface
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityWordExamBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.exam.adapter.ExamPagerAdapter
import cn.telleto.android.digitize.module.exam.popup.ExamSettingBottomDialog
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel
import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity
import cn.telleto.android.digitize.pojo.ExamQuizInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.AppDialogs
import welderex.hub.ExamClickHandler
import welderex.hub.ExamPageChangeCallback
import welderex.hub.ExamStateObserver
import welderex.hub.IndexedClickListener

class WordExamActivity : BaseVmDbActivity<ExamHomeViewModel, ActivityWordExamBinding>() {

    /**
     * Stays "new" until initData replaces it with the intent extra, which may be null. Only the
     * exact value "new" makes loadExamQuestions run in new-study mode, and the same value is
     * passed on to the share screen.
     */
    private var studyNew: String? = "new"

    val pagerAdapter: ExamPagerAdapter by lazy {
        ExamPagerAdapter(this).apply {
            // The toast call is wrapped by ViewHelper.throttleLatest, bound to this activity,
            // rather than being called directly on every swipe.
            val showScrollhintFunc = ViewHelper.throttleLatest<String, Unit>(this@WordExamActivity, ::showScrollHint)
            // The lookup stops silently if there is no current index, no question list, or a null
            // entry at that index. The index must lie inside the list.
            swipeController.onSwipeAction = {
                showScrollhintFunc("")
                viewModel.currentIndex.value?.let { position ->
                    viewModel.questionList.value?.let { questions ->
                        questions[position]?.let { quiz ->
                            checkQuizFinished(quiz)
                        }
                    }
                }
            }
        }
    }

    val settingDialog: ExamSettingBottomDialog by lazy {
        // When the settings dialog closes, whatever loadExamSettings returns is posted to
        // errorMessage, so it reaches the errorMessage observer registered in initView.
        ExamSettingBottomDialog(this).also { dialog ->
            dialog.setOnDismissListener { viewModel.errorMessage.postValue(viewModel.loadExamSettings()) }
        }
    }

    val pageStates = SparseIntArray()

    private fun showScrollHint(hint: String) {
        WelderexAppUiApi.showToast(R.string.exam_empty_hint)
    }

    fun checkQuizFinished(quiz: ExamQuizInfo) {
        // For example, a phase 1 quiz posts true. A phase 2 quiz whose (uwid, 2) pair is in
        // pendingQuestions also posts true, and any other case posts false.
        if (quiz.phase == 1 || viewModel.pendingQuestions.contains(quiz.uwid to quiz.phase)) {
            viewModel.autoSkipping.postValue(true)
        } else {
            viewModel.autoSkipping.postValue(false)
        }
    }


    /**
     * The category is posted to the base view model, when one exists, before the share screen
     * starts. Only after that is this page closed.
     */
    fun openResultShare() {
        baseViewModel?.categoryLiveData?.postValue(viewModel.category)
        val intent = Intent()
        intent.setClass(this, ExamResultShareActivity::class.java)
        intent.putExtra("extra_book_id", viewModel.category)
        intent.putExtra("extra_study_new", studyNew)
        startActivity(intent)
        closePage()
    }

    /** The exit button of the page (its layout's click): the same confirmation as back. */
    fun exitExam() = confirmExitReview()

    fun confirmExitReview() {
        // Only the positive button closes the page; every button dismisses the dialog.
        AppDialogs.showCommonDialog(this, getString(R.string.title_prompt), getString(R.string.review_exit_tip), getString(R.string.title_confirm)) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) closePage()
            dialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_word_exam

    override fun initView() {
        // The six sources share one observer class, each built with this activity and its own
        // index.
        viewModel.questionList.observe(this, ExamStateObserver(this, 0))
        viewModel.autoSkipping.observe(this, ExamStateObserver(this, 1))
        viewModel.collected.observe(this, ExamStateObserver(this, 2))
        viewModel.currentIndex.observe(this, ExamStateObserver(this, 3))
        viewModel.errorMessage.observe(this, ExamStateObserver(this, 4))
        viewModel.showProgress.observe(this, ExamStateObserver(this, 5))
    }

    override fun initData() {
        val category = intent.getStringExtra("extra_book_id")
        studyNew = intent.getStringExtra("extra_study_new")

        // A missing category extra is sent as an empty string.
        viewModel.loadExamQuestions(category ?: "", studyNew == "new")
    }

    override fun bindViews() {
        with(binding) {
            vm = viewModel
            click = ExamClickHandler(this@WordExamActivity)
            adapter = pagerAdapter
            vpExamPages.registerOnPageChangeCallback(ExamPageChangeCallback(this@WordExamActivity))
            flExamGuideContent.setOnClickListener(IndexedClickListener(5))
        }
    }

    /**
     * The guide overlay is hidden if it is showing, and the exit confirmation still appears.
     * Because super is not called, back never finishes the page without the dialog.
     */
    override fun onBackPressed() {
        if(binding.flExamGuideContent.visibility==View.VISIBLE) binding.flExamGuideContent.visibility = View.GONE
        confirmExitReview()
    }
}
