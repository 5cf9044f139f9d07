package welderex.hub

import android.os.CountDownTimer
import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment

/**
 * After a wrong answer in retry mode the spelling page shows the answer for a moment; when this
 * timer ends the answer is hidden and the typed slots are cleared, so the word can be typed again.
 */
class RetryCountDownTimer(private val fragment: ExamTestMultiInputFragment) : CountDownTimer(2000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        fragment.viewModel.showAnswer.postValue(false)
        val adapter = fragment.wordAdapter
        adapter.items?.forEach { if (it.needLine) it.text = "" }
        adapter.notifyDataSetChanged()
        fragment.dataBinding.btnExamInputCommit.isEnabled = false
    }
}
