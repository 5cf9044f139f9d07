package welderex.hub

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner
import com.welderex.ocr.widget.AppHandWritingBoardView
import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment

/**
 * Callback object of several screens, told apart by [kind]. Kind 9: the handwriting board of the
 * spelling page (ExamTestMultiInputFragment): the best candidate of each recognition is typed like
 * a key, then the board is cleared for the next letter; a recognition error is shown as a toast.
 */
class BitmapDecoder(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val view: Any?) :
    AppHandwritingRecognizerListerner {

    override fun onStrokeEnd() {
    }

    override fun onHcrResult(result: List<String>?) {
        val fragment = target as ExamTestMultiInputFragment
        val best = result?.firstOrNull { it.isNotEmpty() } ?: return
        fragment.handleKeyInput(best)
        (view as? AppHandWritingBoardView)?.clear()
    }

    override fun onError(message: String?) {
        if (!message.isNullOrEmpty()) WelderexAppUiApi.showToast(message)
    }
}
