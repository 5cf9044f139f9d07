/*
 * Runs one fill-in-the-blank exam question. Loading binds the question entity into the view model,
 * and WordUnderlineAdapter shows it as a row of slots. The on-screen keyboard goes through
 * handleKeyInput, which fills the first empty slot or deletes backward through handleDeleteAt, and
 * the commit button is enabled only once no slot is empty. A commit builds and grades the answer,
 * then follows the exam settings: it either restarts a retry countdown or calls finishQuestion,
 * which requests the word detail, and it saves progress through the parent view model.
 */
package cn.telleto.android.digitize.module.exam.fragment

import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import cn.telleto.android.digitize.databinding.FragmentExamMultiInputBinding
import cn.telleto.android.digitize.pojo.InputChipInfo
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.onSafeClick
import com.welderex.log.api.WelderexLogApi
import com.welderex.ocr.widget.AppHandWritingBoardView
import welderex.hub.BitmapDecoder
import welderex.hub.ExamLiveDataObserver
import welderex.hub.KeyTypeListener
import welderex.hub.RetryCountDownTimer
import welderex.hub.SwitchRunnable
import welderex.hub.WordUnderlineAdapter

class ExamTestMultiInputFragment :
    ExamBaseFragment<ExamQuestionViewModel, FragmentExamMultiInputBinding>(), KeyTypeListener {

    /**
     * Created on the first wrong commit in retry mode and reused after that, so a later wrong
     * commit cancels and restarts the same countdown.
     */
    var retryTimer: RetryCountDownTimer? = null
    /**
     * Lazy because requireContext only works once the fragment is attached. The delete marker goes
     * to handleKeyInput's backward delete, and any other change clears at the reported index and
     * disables commit.
     */
    val wordUnderlineAdapterLazy: Lazy<WordUnderlineAdapter> = lazy {
        WordUnderlineAdapter(requireContext(), R.layout.layout_input_underline_item).apply {
            onInputChanged = { text, emptyIndex ->
                // "-0-" 为删除键
                if (text == "-0-") {
                    handleKeyInput("-0-")
                } else {
                    handleDeleteAt(emptyIndex)
                    dataBinding.btnExamInputCommit.isEnabled = false
                }
            }
        }
    }

    val wordAdapter: WordUnderlineAdapter
        get() = wordUnderlineAdapterLazy.value

    override fun loadFragmentData() {

        // Missing arguments fall back to an empty id and phase 2. If the parent has no question
        // for that pair, the method returns and the view model stays unbound.
        val uwId = requireArguments().getString("extra_page_uwid") ?: ""
        val phase = requireArguments().getInt("extra_page_phase", 2)

        val de =
            parentViewModel.getQuestion(
                phase,
                uwId
            ) ?: return
        viewModel.bindEntity(
            entity = de,
            setting = parentViewModel.loadExamSettings()
        )
    }

    override fun initViews() {
        WelderexLogApi.error(
            logTag,
            "initView:${viewModel.uwid},passed:${viewModel.passed.value}"
        )
        dataBinding.apply {
            vm = viewModel
            wordAdapter = this@ExamTestMultiInputFragment.wordAdapter
            parentVm = parentViewModel
            click = MultiInputClickProxy(this@ExamTestMultiInputFragment)

            keyboardExamInput.onKeyTypeListener = this@ExamTestMultiInputFragment

            onSafeClick(btnExamInputCommit) {
                TransitionManager.beginDelayedTransition(this.llExamScrollRoot)
                // 计算用户答案
                // 遍历data，拼接需要填写的文字
                val sb = StringBuilder()
                // Only slots that need input contribute. For slots c, '-', a where only the
                // letters need input, the answer is "ca", with any & removed.
                this@ExamTestMultiInputFragment.wordAdapter.items?.forEach {
                    val word = it.text
                    if (it.needLine) sb.append(word)
                }
                viewModel.userInput.postValue(
                    sb.toString().replace("&",""))
                // 检查答案
                val isRight = this@ExamTestMultiInputFragment.wordAdapter.items?.all {
                    if (!it.needLine) true // 标点等不匹配考虑
                    else it.text?.isNotEmpty() == true && it.text.equals(
                        it.answerChar,
                        true
                    )
                } ?: true
                viewModel.result.postValue(isRight)

                // This fragment never sets firstRight back to true, so one miss affects progress
                // saving, auto detail and auto skip for the rest of the question.
                if (!isRight) viewModel.firstRight = false

                // 针对错题模式
                val settingInfo = parentViewModel.loadExamSettings()
                if (settingInfo.retry) {
                    if (isRight) {
                        viewModel.passed.postValue(true)
                        parentViewModel.questionFinished.postValue(true)

                        // Detail opens automatically only when autoDetail is on and the question
                        // was missed at least once. Otherwise the detail arrow is shown.
                        if (settingInfo.autoDetail && !viewModel.firstRight)
                            finishQuestion(true) else {
                            viewModel.showDetailArrow.postValue(true)
                            finishQuestion(false)
                        }

                        // Progress is saved as right only when no commit was wrong. A pass after a
                        // miss is saved as wrong.
                        if (viewModel.firstRight) {
                            viewModel.showDetailArrow.postValue(true)
                            viewModel.currentEntity.value?.let {
                                parentViewModel.saveQuestionProgress(isRight, it)
                            }
                        } else viewModel.currentEntity.value?.let {
                            parentViewModel.saveQuestionProgress(
                                false, it
                            )
                        }
                    } else {
                        // Wrong in retry mode: the answer is revealed, the countdown restarts and
                        // the question stays unpassed.
                        viewModel.showAnswer.postValue(true)
                        if (retryTimer != null) retryTimer!!.cancel()
                        else retryTimer = RetryCountDownTimer(this@ExamTestMultiInputFragment)
                        retryTimer?.start()
                        viewModel.passed.postValue(false)
                    }
                }
                // 针对非错题
                else {
                    viewModel.passed.postValue(true)
                    if (settingInfo.autoDetail && !viewModel.firstRight)
                        finishQuestion(true) else {
                        viewModel.showDetailArrow.postValue(true)
                        finishQuestion(false)
                    }

                    // Saves only when firstRight matches this result. A right first try saves
                    // true, and a wrong commit saves false because firstRight was just cleared. A
                    // right commit after an earlier miss saves nothing.
                    if (viewModel.firstRight == isRight) {
                        viewModel.currentEntity.value?.let {
                            parentViewModel.saveQuestionProgress(isRight, it)
                        }
                    }
                    parentViewModel.questionFinished.postValue(true)
                }

                // 自动跳转
                if (settingInfo.autoSkip && viewModel.firstRight) {
                    // Skips only while firstRight is still true, so any earlier miss keeps the
                    // user on this question.
                    parentViewModel.autoSkipNextQuestion()
                }
            }

            btnExamInputCommit.isEnabled = false
            // Once the page has scrolled past 10 (percent of its range), the detail's loading is cleared.
            svExamInputScroller.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val range = (v.getChildAt(0)?.height ?: 0) - v.height
                // Integer percentage: with range 2000 and scrollY 220, 22000 / 2000 = 11, which
                // passes. Range is clamped to at least 1, so a page shorter than its viewport
                // never divides by zero.
                if (scrollY * 100 / maxOf(1, range) > 10) viewModel.showLoading.postValue(false)
            })
            // 如果正确自动进入其他题目时需要判断状态，
            if (viewModel.passed.value == true) {
                // Reopening a question that was already passed tells the parent it is finished
                // without another commit.
                parentViewModel.questionFinished.postValue(true)
            }

//            初始化手写板
            handWritingView.let {
                it.setMode(8, 4)
                AppHandWritingBoardView.showHint(
                    it, it.context.getString(R.string.handwrite_hint)
                )
                it.setHandwritingRecognizerListerner(BitmapDecoder(9,
                    this@ExamTestMultiInputFragment, it
                ))
            }
        }
    }

    override fun getBindingLayoutId(): Int = R.layout.fragment_exam_multi_input

    override fun afterInitViews() {
        // Observers are bound to the view lifecycle, so they stop with the view rather than the
        // fragment.
        viewModel.currentEntity.observe(this.viewLifecycleOwner, ExamLiveDataObserver(this, 0))
        viewModel.passed.observe(this.viewLifecycleOwner, ExamLiveDataObserver(this, 1))
    }

    /**
     * 处理键盘输入
     * */
    fun handleKeyInput(key: String?) {
        if (key.isNullOrEmpty()) return
        // "-0-" 为删除键
        if (key == "-0-") {
            // 找到最后一个已填写的输入框
            val t = wordAdapter.items
            val currentText = viewModel.currentEntity.value?.word
            var index = (t?.size ?: 0) - 1
            if (index < 0) index = 0
            var targetIndex = -1
            // Walks from the last slot back to the nearest slot that needs input and already has
            // text. If none is found, targetIndex stays -1 and nothing is cleared.
            for (idx in index downTo 0) {
                val item = t?.getOrNull(idx)
                if (item == null || item.needLine) {
                    if (!item?.text.isNullOrEmpty()) {
                        targetIndex = idx
                        break
                    }
                }
            }
            handleDeleteAt(targetIndex)
            dataBinding.btnExamInputCommit.isEnabled = false
            return
        }

        // With no empty slot the key is dropped and only the button state is refreshed.
        val currentIndex: Int = wordAdapter.firstEmptyIndex()
        if (currentIndex >= 0) {
            val inputWord = wordAdapter.items?.get(currentIndex)
            if (inputWord != null) {
                // 填入第一个空位
                inputWord.apply {
                    chipPos = -1
                    text = key
                    // 模式为1且忽略大小写与答案相同时，显示答案字符
                    val mode = parentViewModel.charMode.value
                    // In char mode 1, a case-insensitive match is stored with the answer's own
                    // casing, so typing a for answer A stores A.
                    if (mode == 1 && key.equals(inputWord.answerChar, true)) {
                        text = inputWord.answerChar.toString()
                    }
                }

                (wordAdapter.items as? MutableList<InputChipInfo>)
                    ?.set(currentIndex, inputWord)
                wordAdapter.notifyItemChanged(currentIndex)
            }
        }
        // 评估是否所有字都已经完成输入,控制提交按钮状态
        dataBinding.btnExamInputCommit.isEnabled = wordAdapter.firstEmptyIndex() < 0
    }


    /**
     * Clears one slot. A slot that needs no input passes the request to the previous index
     * recursively: if slot 3 is punctuation, deleting at 3 clears slot 2. A negative index clears
     * nothing.
     */
    fun handleDeleteAt(curIndex: Int) {
        val t = wordAdapter.items
        when {
            curIndex < 0 -> {
                val fromHead = (t?.size ?: 0) - 2
                if (fromHead in 0 until (t?.size ?: 0)) {
                    val emptyValue = t?.get(fromHead)
                }
            }

            curIndex >= 0 -> {
                val input = t?.get(curIndex)
                if (null != input) {
                    if (!input.needLine) {
                        // 往前递归
                        if (curIndex - 1 >= 0) {
                            handleDeleteAt(curIndex - 1)
                        }
                    } else {
                        input.apply {
                            text = ""
                        }
                        (t as? MutableList<InputChipInfo>)?.set(curIndex, input)
                        wordAdapter.notifyItemChanged(curIndex)
                    }
                }
            }
        }
    }


    /**
     * 完成题目
     *
     * @param autoNext 是否自动显示解析
     * */
    fun finishQuestion(autoNext: Boolean = false) {
        val settingInfo = parentViewModel.loadExamSettings()
        // Loading shows before the detail for the current entity's uwid is requested. The scroll
        // listener hides it after 10 percent of scrolling.
        viewModel.showLoading.postValue(true)
        viewModel.currentEntity.value?.let {
            it.uwid?.let { uwid ->
                showWordDetail(R.id.fl_exam_input_web, uwid)
            }
        }
        // Both autoDetail and autoNext must hold to hide the arrow and post SwitchRunnable after
        // 600 ms. Otherwise the arrow stays visible.
        if (settingInfo.autoDetail && autoNext) {
            viewModel.showDetailArrow.postValue(false)
            dataBinding.svExamInputScroller.postDelayed(
                SwitchRunnable(dataBinding, 4), 600
            )
        } else {
            viewModel.showDetailArrow.postValue(true)
        }
    }
}
