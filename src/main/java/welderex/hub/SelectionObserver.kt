package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.pojo.ExamSettingInfo

/**
 * The choice question page's observers (ExamTestSelectionFragment.createObserver): kind 0 the exam
 * settings of the parent page (pageState: the options show their definitions in the chosen
 * language, defLang 7 Chinese / 8 English), kind 1 the question's options, shown as the option list.
 */
class SelectionObserver(private val fragment: ExamTestSelectionFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val settings = value as? ExamSettingInfo ?: return
                fragment.optionAdapter.languageType = settings.defLang
                fragment.optionAdapter.notifyDataSetChanged()
            }
            else -> {
                fragment.optionAdapter.languageType = fragment.parentViewModel.loadExamSettings().defLang
                fragment.optionAdapter.setItems(value as? List<*>)
            }
        }
    }
}
