/*
 * Shows one exam question as a set of options. It loads the entity from the parent view model
 * using the page arguments and binds it into this fragment's view model. initViews wires the
 * option adapter, view model, sound button and scroll tracking into the binding. createObserver
 * feeds pageState, passed, options and saveResult to observers keyed by small type codes.
 * showQuestion reveals the word detail below the options and either keeps the detail arrow or
 * hides it and posts a delayed switch to the scroller.
 */
package cn.telleto.android.digitize.module.exam.fragment

import androidx.core.widget.NestedScrollView
import cn.telleto.android.digitize.databinding.FragmentExamSelectionsBinding
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ClickHandler
import welderex.hub.ExamOptionChipBinder
import welderex.hub.OptionItemCallback
import welderex.hub.SelectionListener
import welderex.hub.SelectionObserver
import welderex.hub.SpaceItemDecoration
import welderex.hub.SwitchRunnable
import welderex.hub.TranslationListHolder

class ExamTestSelectionFragment :
    ExamBaseFragment<ExamQuestionViewModel, FragmentExamSelectionsBinding>() {

    var selectionListener: SelectionListener? = null

    /**
     * The binder is built on first access, which needs an attached context because requireContext
     * throws otherwise. Its item binder receives this fragment and code 16.
     */
    private val optionAdapterDelegate by lazy {
        ExamOptionChipBinder(requireContext()).apply {
            itemBinder = OptionItemCallback(this@ExamTestSelectionFragment, 16)
        }
    }

    /**
     * This read-only property exposes the lazy delegate without letting callers replace it.
     */
    val optionAdapter: ExamOptionChipBinder get() = optionAdapterDelegate

    override fun getBindingLayoutId(): Int = R.layout.fragment_exam_selections

    override fun loadFragmentData() {
        // A missing uwid becomes an empty string and a missing phase defaults to 2. If getQuestion
        // returns null, the view model stays unbound.
        val uwid = requireArguments().getString("extra_page_uwid") ?: ""
        val phase = requireArguments().getInt("extra_page_phase", 2)
        parentViewModel.getQuestion(phase, uwid)?.let {
            viewModel.bindEntity(it, parentViewModel.loadExamSettings())
        }
    }

    override fun initViews() {
        binding.run {
            this.setAdapter(optionAdapter)
            this.setVm(viewModel)
            rvExamSelectionOption.addItemDecoration(SpaceItemDecoration(16, 40))
            setClick(ClickProxy(this@ExamTestSelectionFragment))

            ivExamInputSound.setDrawableArr(
                intArrayOf(
                    R.drawable.ic_sound_dictation_horn1,
                    R.drawable.ic_sound_dictation_horn2,
                    R.drawable.ic_sound_dictation_horn3,
                )
            )

            ivExamInputSound.setOnClickListener(
                ClickHandler(11, this@ExamTestSelectionFragment, this)
            )

            // The scroll progress (percent of the range) goes to the holder's kind 16, which
            // clears the detail's loading past 10.
            val scrollHolder = TranslationListHolder(this@ExamTestSelectionFragment, 16)
            svExamScroller.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val range = (v.getChildAt(0)?.height ?: 0) - v.height
                scrollHolder.clearExamLoading(scrollY * 100 / maxOf(1, range))
            })

            // An already passed question reopens with its detail shown as a non-automatic answer,
            // so the detail arrow stays visible.
            if (viewModel.passed.value == true)
                showQuestion(false)
        }
    }

    override fun createObserver() {
        // The same code means different handlers in each observer class. ExamFragmentObserver code
        // 0 expects a Boolean and code 1 expects ExamQuizInfo.
        parentViewModel.pageState.observe(viewLifecycleOwner, SelectionObserver(this, 0))
        viewModel.passed.observe(viewLifecycleOwner, ExamFragmentObserver(this, 0))
        viewModel.options.observe(viewLifecycleOwner, SelectionObserver(this, 1))
        parentViewModel.saveResult.observe(viewLifecycleOwner, ExamFragmentObserver(this, 1))
    }

    var isFirstLoad = true
    fun showQuestion(isAutoAnswer: Boolean) {
        val settings = parentViewModel.loadExamSettings()
        viewModel.showDetail.postValue(true)
        // The word page is placed into fl_exam_selection_web only when the current entity has a
        // uwid. showDetail is posted true either way.
        viewModel.currentEntity?.value?.uwid?.let {
            showWordDetail(R.id.fl_exam_selection_web, it)
        }
        // The arrow is hidden only when autoDetail is on and the answer was automatic. In that
        // case a SwitchRunnable with code 5 is posted to the scroller after 600 ms, and in every
        // other case the arrow shows.
        if (settings.autoDetail && isAutoAnswer) {
            viewModel.showDetailArrow.postValue(false)
            binding.svExamScroller.postDelayed(SwitchRunnable(binding, 5), 600)
        } else {
            viewModel.showDetailArrow.postValue(true)
        }
    }
}
