package welderex.hub

import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.module.base.BaseViewModel

/**
 * The quiz phase setting of a book (ExamQuizSettingDialog): which of the phases 3 (meaning),
 * 4 (listening) and 5 (spelling) the book's quiz runs; the choice is kept under "134_<book id>".
 */
class QuizSettingViewModel : BaseViewModel() {

    /** The book id the setting is kept under (the dialog's "extra_book_id"). */
    @JvmField
    var keySuffix: String? = null

    var bookId: String?
        get() = keySuffix
        set(value) {
            keySuffix = value
        }

    /** The three phase check boxes (two-way bound). */
    @JvmField
    val phaseThreeCheck = MutableLiveData(false)

    @JvmField
    val phaseFourCheck = MutableLiveData(false)

    @JvmField
    val phaseFiveCheck = MutableLiveData(false)

    /** The same phases under the names the dialog sets them by. */
    val phase3Selected: MutableLiveData<Boolean> get() = phaseThreeCheck
    val phase4Selected: MutableLiveData<Boolean> get() = phaseFourCheck
    val phase5Selected: MutableLiveData<Boolean> get() = phaseFiveCheck
}
