package welderex.hub

import android.view.View
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.widgets.dialog.DialogStrokeShow

/** The stroke page's loading state ("load" with switch 1 while it loads) shows the dialog's loading view. */
class StrokeLoadingListener(private val dialog: DialogStrokeShow) : WordPageJsInterface.onWebDataLoadingListener {
    override fun onLoad(state: Int) {
        dialog.binding.layoutLlLoading.llLoading.visibility = if (state == 1) View.VISIBLE else View.GONE
    }
}
