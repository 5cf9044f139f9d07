package welderex.hub

import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo

/** Told which word entry of the book index was chosen. */
interface IndexWordListener {
    fun onBodySelected(bookIndexBodyInfo: BookIndexBodyInfo)
}
