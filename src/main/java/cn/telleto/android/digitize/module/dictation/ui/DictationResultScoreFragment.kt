/*
 * Shows the outcome of a finished dictation, with all data held in the activity-scoped
 * DictationViewModel. Each word result goes into a flexbox-wrapped list, and a
 * DictationScoreChartFragment is embedded as a child. Score upload reports progress through two
 * callbacks. The first shows a success toast or a retry dialog, and the second shows or hides a
 * loading dialog on the UI thread. The back key and onPageClosed both finish the host activity
 * instead of returning to earlier dictation steps.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictationResultBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.repo.system.ScreenApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDialogs
import welderex.hub.AutoDisposeClickListener
import welderex.hub.ListenerDispatcher
import androidx.recyclerview.widget.DefaultItemAnimator
import welderex.hub.DefaultViewModel
import welderex.hub.DictationWordResultAdapter
import welderex.hub.Event
import welderex.hub.ObserverDispatcher
import welderex.hub.StatusBarHelper
import welderex.hub.ViewClickHandler

/**
 * Result screen for a finished dictation. Its data lives in the activity-scoped
 * DictationViewModel. Every run of loadFragmentData starts a score upload.
 */
class DictationResultScoreFragment :
    BaseVmDbFragment<DefaultViewModel, FragmentDictationResultBinding>() {

    /**
     * Created lazily on first access with requireContext(), so it must first be touched while the
     * fragment is attached. Both of its listeners are bound to this fragment.
     */
    val adapter: DictationWordResultAdapter by lazy {
        DictationWordResultAdapter(requireContext(), true).apply {
            dictationListener = DictationItemListener(this@DictationResultScoreFragment)
            notifyDataSetChanged()
            // a tapped word plays its sound (the row listener of the result list)
            itemListener = ListenerDispatcher(this@DictationResultScoreFragment, 8)
        }
    }

    /**
     * Activity-scoped, so it is shared with the other fragments of the same activity; the
     * NavigateTo classes write into this instance before leaving the page.
     */
    val parentViewModel: DictationViewModel by lazy {
        getActivityViewModel(DictationViewModel::class.java)
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chartFragment: DictationScoreChartFragment

    /**
     * A null or empty content asks the view model to load, and that branch sets no adapter items
     * itself. For example, null content triggers a load, while cached content of three words is
     * handed straight to the adapter.
     */
    override fun loadFragmentData() {
        if (parentViewModel.dictationResults.value?.content.isNullOrEmpty()) {
            parentViewModel.loadDictationResults()
        } else {
            adapter.items = parentViewModel.dictationResults.value?.content
            adapter.notifyDataSetChanged()
        }
        // Runs on both branches, so every call to loadFragmentData starts another upload.
        uploadDictationScores()
    }

    /**
     * The first callback gets the upload outcome and always dismisses dialogs before either
     * branch. The second toggles the loading dialog. It is wrapped in runOnUiThread because it may
     * arrive off the main thread, and nothing happens while the activity is null.
     */
    private fun uploadDictationScores() {
        parentViewModel.uploadScores(
            { isOk ->
                dismissActivityDialogs()
                if (isOk) {
                    // Skipped entirely when componentProvider is null; the toast still shows.
                    componentProvider?.message?.postValue(Event(true))
                    showToastText(getString(R.string.commit_score_success))
                } else {
                    // If the fragment is detached, activity is null and no retry dialog appears.
                    activity?.runOnUiThread { this.showSubmitError(this) }
                }
            },
            { show ->
                activity?.runOnUiThread {
                    if (show) {
                        this.showLoadingDialogWithMessage(
                            getString(R.string.grade_commit), false
                        )
                    } else this.dismissActivityDialogs()
                }

            }
        )
    }

    /**
     * Logs the failure and then offers a dialog. Any button other than the negative one dismisses
     * it and calls uploadDictationScores again, which brings back the loading dialog through the
     * second callback.
     */
    private fun showSubmitError(fragment: DictationResultScoreFragment) = fragment.run {
        WelderexLogApi.error(getLogTag(), "成绩提交失败！！！")
        AppDialogs.showCommonDialog(
            activity, getString(R.string.title_prompt),
            getString(R.string.commit_score_failed),
            getString(R.string.commit_score_again)
        ) { dialog, which ->
            dialog?.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {//重新提交
                uploadDictationScores()
            }
        }
    }

    override fun initViews() {
        // An empty Bundle is set as arguments; the instance is kept in chartFragment and attached
        // inside the chart container.
        val fragment = DictationScoreChartFragment().apply { arguments = Bundle() }
        chartFragment = fragment
        addChildFragment(R.id.rl_dictation_chart_layout, fragment)
        val binding = dataBinding
        // Gives the layout's binding expressions access to the shared view model.
        binding.vm = parentViewModel
        HardWareConfigHolder.configDelegate
        // Visible only on a non-tablet, non-educational device with WeChat or QQ installed. For
        // example, a phone with only QQ shows it, and a tablet hides it.
        binding.btnDictationResultShare.visibility =
            if (!WelderexAppUiApi.isTabletDevice() &&
                !WelderexAppEnvApi.isEducationalDevices() && (WelderexAppShareApi.isWechatInstalled() || WelderexAppShareApi.isQQInstalled())
            ) View.VISIBLE else View.GONE
        // Guards the !! below, since a toolbar without a navigation icon returns null.
        if (binding.tlDictationResultToolbar.navigationIcon != null) {
            binding.tlDictationResultToolbar.navigationIcon!!.setColorFilter(
                getColor(R.color.base_white), PorterDuff.Mode.SRC_IN
            )
        }
        binding.tlDictationResultToolbar.setNavigationOnClickListener(
            ViewClickHandler(this, 3)
        )
        binding.ctlDictationResultTopContent.run {
            setExpandedTitleTextAppearance(R.style.ExpandTitleAppearance)
            setCollapsedTitleTextColor(getColor(R.color.base_white))
            setExpandedTitleColor(getColor(R.color.base_white))
        }

        // Horizontal flex direction lets words fill a row and wrap onto the next.
        binding.rvDictationResultDetails.layoutManager =
            FlexboxLayoutManager(requireContext(), RecyclerView.HORIZONTAL)
        binding.rvDictationResultDetails.itemAnimator =
            DefaultItemAnimator()
                .apply {
                    changeDuration = 300L
                }
        binding.rvDictationResultDetails.adapter = adapter

        binding.btnDictationResultReall.setOnClickListener(AnswerClickListener(this, 0))
        binding.btnDictationResultRewrong.setOnClickListener(AnswerClickListener(this, 1))
        // With taskInfo null, the comparison is false, so the button stays visible unless the
        // device is educational; a wrong_count of exactly 0 hides it.
        if (parentViewModel.taskInfo?.wrong_count == 0 || WelderexAppEnvApi.isEducationalDevices()) {
            binding.btnDictationResultRewrong.visibility = View.GONE
        }
        binding.btnDictationResultShare.setOnClickListener(
            AutoDisposeClickListener(7, this, binding)
        )
        ScreenApiHolder.apiDelegate
        StatusBarHelper.setStatusBarColor(
            activity,
            getColor(R.color.theme_color)
        )
    }

    /**
     * Finishes the host activity and returns true, reporting the back press as handled.
     */
    override fun shouldInterceptBack(): Boolean {
        finishHostActivity()
        return true
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_dictation_result

    /**
     * The toolbar's back arrow (ViewClickHandler kind 3) pops this page; like the back key, it then
     * closes the host activity rather than returning to the dictation steps.
     */
    fun onPageClosed() {
        finishHostActivity()
    }

    override fun afterInitViews() {

        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again each time the view is recreated.
        parentViewModel.dictationResults.observe(viewLifecycleOwner, ObserverDispatcher(this, 12))

    }
}
