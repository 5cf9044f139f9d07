package welderex.hub

import android.os.CountDownTimer
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.pojo.ExamOptionEntity

/**
 * The pause after a wrong choice in retry mode on the choice question page
 * (ExamTestSelectionFragment.selectionListener): taps are held back while it runs; when it ends the
 * wrong choice is unmarked and the user may choose again.
 */
class SelectionListener(private val fragment: ExamTestSelectionFragment) : CountDownTimer(1500L, 500L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        val adapter = fragment.optionAdapter
        adapter.items?.forEach { (it as? ExamOptionEntity)?.let { option -> if (option.checked && option.answer != 1) option.checked = false } }
        adapter.notifyDataSetChanged()
        fragment.isFirstLoad = true
    }
}
