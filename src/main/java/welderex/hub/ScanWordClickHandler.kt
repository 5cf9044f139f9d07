package welderex.hub

import cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog

/**
 * The click variable of layout_dialog_scan_word_show: its binding runs each button's action on
 * [dialog] (the sound/write/fallibility tabs, previous/next word, close).
 */
class ScanWordClickHandler(@JvmField val dialog: ScanWordShowDialog)
