/*
 * Shows the word detail for one exam page. It loads the question for the parent's current display
 * mode and the page's uwid, binds it with the exam settings, and attaches pronunciation and
 * example adapters that share this fragment's view model. The parent view model is obtained at
 * activity scope, and its saveResult reaches this page through ExamFragmentObserver code 2, which
 * may play the pronunciation. Entity changes go to ObserverDispatcher code 18.
 */
package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.databinding.FragmentExamWordDetailBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.exam.adapter.ExamExampleListAdapter
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
import cn.telleto.android.digitize.module.home.adapter.PronounceAdapter
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setThrottledClick
import welderex.hub.ObserverDispatcher

class ExamWordDetailFragment :
    BaseVmDbFragment<ExamQuestionViewModel, FragmentExamWordDetailBinding>() {

    val parentViewModel by lazy { getActivityViewModel(ExamHomeViewModel::class.java) }

    val pronounceAdapter by lazy {
        PronounceAdapter(viewModel)
    }

    private val exampleListAdapter by lazy {
        // The cast requires the host activity to be a BaseActivity, and it runs on first use of
        // the adapter.
        ExamExampleListAdapter(activity as BaseActivity, viewModel)
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_exam_word_detail

    override fun loadFragmentData() {
        val uwid = requireArguments().getString("extra_page_uwid") ?: ""
        // Unlike the selection page, the phase comes from displayMode rather than the arguments. A
        // null question leaves the view model unbound.
        parentViewModel.getQuestion(parentViewModel.displayMode.get(), uwid)?.let {
            viewModel.bindEntity(it, parentViewModel.loadExamSettings())
        }
    }

    override fun initViews() {
        binding.run {
            setPronAdapter(pronounceAdapter)
            setExampleAdapter(exampleListAdapter)
            setVm(viewModel)

            // The view model's uwid is read at click time, not when the listener is set.
            tvExamDetail.setThrottledClick {
                openWordPageWithInfo(WordExtraInfo(viewModel.uwid))
            }
        }
    }

    override fun createObserver() {
        viewModel.currentEntity.observe(viewLifecycleOwner, ObserverDispatcher(this, 18))

        parentViewModel.saveResult.observe(viewLifecycleOwner, ExamFragmentObserver(this, 2))
    }
}
