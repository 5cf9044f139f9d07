package welderex.hub

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.module.camera.ui.BookScanGuideActivity
import cn.telleto.android.digitize.widgets.dialog.DialogBookScanGuide

/** The book-scan guide dialog: 0 closes it, 1 plays the guide (the guide page) and closes it. */
class ScanGuideClickListener(private val dialog: DialogBookScanGuide, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val context = dialog.context ?: return
            context.startActivity(Intent(context, BookScanGuideActivity::class.java))
        }
        dialog.dismiss()
    }
}
