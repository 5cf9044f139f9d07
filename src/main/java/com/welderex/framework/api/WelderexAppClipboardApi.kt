/*
 * Puts text on the system clipboard as a plain-text clip labelled "text"; null becomes an empty
 * clip, and nothing happens without a clipboard service.
 */
package com.welderex.framework.api

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.welderex.framework.base.AppBaseApplication

/**
 * Clipboard.
 */
class WelderexAppClipboardApi {
    companion object {
        @JvmStatic
        fun copy(text: String?) {
            val cm = AppBaseApplication.application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            cm?.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        }
    }
}
