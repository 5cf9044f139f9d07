package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.auth.ui.ActivateCodeActivity

/**
 * The click variable of the activate-by-code page's binding: the activate button sends the code
 * the user entered (the view model's codeLiveData) for activation; the result comes back through
 * the page's resultLiveData observer.
 */
class ActivateCodeClickProxy(val activity: ActivateCodeActivity) : View.OnClickListener {
    fun activate() {
        activity.viewModel.cardActivate()
    }

    override fun onClick(v: View?) {
        activate()
    }
}
