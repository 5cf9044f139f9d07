/*
 * Reads the clipboard text into the activity and picks one of two modes depending on whether that
 * text is blank. Non-blank text is synced first. It then loads the local pasteboard page and
 * starts ClipBoardInitData on the IO dispatcher.
 */
package cn.telleto.android.digitize.module.set.ui

import welderex.hub.ClipboardSyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipBoardInitRunnable constructor(private val activity: ClipBoardWebActivity) : Runnable {
    override fun run() {
        activity.pasteText = activity.readClipboardText()
        if (activity.pasteText.isNullOrBlank()) {
            activity.switchMode(70011)
        } else {
            ClipboardSyncHelper.sync(activity.pasteText ?: return)
            activity.switchMode(70013)
        }
        activity.webView?.loadUrl("https://localhost/pasteboard/pasteboard.html")
        activity.launch(Dispatchers.IO) {
            ClipBoardInitData()
        }
    }

}
