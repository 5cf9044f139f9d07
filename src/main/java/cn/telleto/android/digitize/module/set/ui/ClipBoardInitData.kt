package cn.telleto.android.digitize.module.set.ui

import welderex.hub.PreferenceHelper

/**
 * The IO step of ClipBoardInitRunnable, as ClipBoardWebActivity.initData does it after reading
 * the clipboard: the pasteboard page's first-open flag "086_6" is cleared.
 */
@Suppress("FunctionName")
internal fun ClipBoardInitData() {
    PreferenceHelper.put("086_6", false)
}
