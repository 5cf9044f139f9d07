package welderex.hub

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.telleto.android.digitize.module.camera.adapter.BookScanWordListAdapter
import cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog
import cn.telleto.android.digitize.pojo.QrCodeResultBodyInfo

/**
 * The three buttons of a scanned character's row (BookScanWordListAdapter): the speaker plays the
 * character's pronunciations; the pen (kind 1) and the easy-mistake mark (kind 2) open the scan
 * word dialog on its writing / easy-mistake tab for that character.
 */
class ActionClickHandler(
    val view: ImageView,
    val adapter: BookScanWordListAdapter,
    val bodyInfo: QrCodeResultBodyInfo,
    val kind: Int,
) : View.OnClickListener {

    /** The speaker (kind 0). */
    constructor(view: ImageView, bodyInfo: QrCodeResultBodyInfo, adapter: BookScanWordListAdapter) :
        this(view, adapter, bodyInfo, 0)

    override fun onClick(v: View?) {
        val activity = adapter.resultActivity ?: return
        val uwid = bodyInfo.uwid
        if (uwid.isNullOrEmpty()) return
        if (kind == 0) {
            adapter.scanViewModel.playSoundByList(activity, bodyInfo.dictWord?.pron, uwid)
            return
        }
        // The dialog's tabs: 0 sound, 1 writing, 2 easy mistakes.
        ScanWordShowDialog().apply {
            arguments = Bundle().also {
                it.putString("uwid", uwid)
                it.putInt("showType", kind)
            }
        }.show(activity.supportFragmentManager, "ScanWordShowDialog")
    }
}
