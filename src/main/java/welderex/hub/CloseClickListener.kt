package welderex.hub

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A close control: it finishes the screen it belongs to ([owner] is that activity, or a fragment
 * of it). [kind] 0 is the dictation loading page's close icon, 1 a tap on a picture of the image
 * viewer.
 */
class CloseClickListener(private val owner: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (owner) {
            is Activity -> owner.finish()
            is Fragment -> owner.activity?.finish()
        }
    }
}
