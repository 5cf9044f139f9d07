/*
 * Detail card screen that reads its uwid argument, stores it in the view model, refreshes its
 * collect status and embeds the word detail, with the layout bound to the view model and a
 * ClickProxy.
 */
package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.databinding.FragmentExamDetailCardBinding
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

class ExamTestDetailCardFragment : ExamBaseFragment<ExamQuestionViewModel, FragmentExamDetailCardBinding>() {

    override fun loadFragmentData() {
        // If the uwid argument is missing, nothing loads and the card stays empty.
        requireArguments().getString("extra_page_uwid")?.let { uwid ->
            viewModel.uwid = uwid
            viewModel.refreshCollectStatus()
            showWordDetail(R.id.fl_exam_selection_web, uwid)
        }
    }

    override fun initViews() {
        binding.vm = viewModel
        binding.click = ClickProxy(this)
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_exam_detail_card

    override fun createObserver() {
    }
}
