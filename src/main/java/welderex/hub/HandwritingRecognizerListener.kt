package welderex.hub

import android.widget.Toast
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner

/**
 * The handwriting canvas of the search input: a finished stroke leaves input pending (backspace
 * then wipes the canvas), the recognised candidates fill the candidate list, and a failure is
 * told to the user.
 */
class HandwritingRecognizerListener(val fragment: HandWritingFragment) : AppHandwritingRecognizerListerner {
    override fun onStrokeEnd() {
        fragment.hasPendingInput = true
    }

    override fun onHcrResult(result: List<String>?) {
        fragment.adapter?.setNewData(result ?: emptyList())
    }

    override fun onError(message: String?) {
        val context = fragment.context ?: return
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
