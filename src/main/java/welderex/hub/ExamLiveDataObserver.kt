package welderex.hub

import android.view.View
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment
import cn.telleto.android.digitize.pojo.ExamQuestionEntity
import cn.telleto.android.digitize.pojo.InputChipInfo

/**
 * The spelling page's observers (ExamTestMultiInputFragment.afterInitViews). Kind 0, the question: its
 * answer (the phrase of the quiz group, else the phrase, else the word) becomes the answer slots,
 * one empty underlined slot per letter and a fixed cell per space or punctuation mark; "&" only
 * joins and is not shown. Kind 1, passed: a finished question shows its answer in the slots and
 * below them, and the keyboard is put away.
 */
class ExamLiveDataObserver(private val fragment: ExamTestMultiInputFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val entity = value as? ExamQuestionEntity ?: return
                val answer = answerOf(entity)
                val chips = ArrayList<InputChipInfo>()
                answer.forEachIndexed { index, c ->
                    if (c == '&') return@forEachIndexed
                    val toType = c.isLetterOrDigit()
                    chips.add(InputChipInfo(if (toType) "" else c.toString(), toType, index, c.toString()))
                }
                fragment.wordAdapter.setData(chips)
                fragment.dataBinding.tvMultiInputAnswer.text = answer.replace("&", "")
                fragment.dataBinding.btnExamInputCommit.isEnabled = false
                if (fragment.viewModel.passed.value == true) showAnswer(true)
            }
            else -> showAnswer(value == true)
        }
    }

    private fun showAnswer(passed: Boolean) {
        val binding = fragment.dataBinding
        if (passed) {
            val adapter = fragment.wordAdapter
            adapter.items?.forEach { if (it.needLine && it.text.isEmpty()) it.text = it.answerChar ?: "" }
            adapter.notifyDataSetChanged()
            binding.btnExamInputCommit.isEnabled = false
        }
        binding.tvMultiInputAnswer.visibility = if (passed) View.VISIBLE else View.GONE
        binding.keyboardExamInput.visibility = if (passed) View.GONE else View.VISIBLE
    }

    private fun answerOf(entity: ExamQuestionEntity): String =
        entity.phraseInput?.takeIf { it.isNotEmpty() }
            ?: entity.phrase?.takeIf { it.isNotEmpty() }
            ?: entity.word ?: ""
}
