/*
 * Each invoke moves to the main dispatcher, sets the fragment's currentUwid, and only then
 * reloads, so loadWordData sees the new uwid.
 */
package cn.telleto.android.digitize.module.dict.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * 在主线程中根据传入的uwid重新加载单词
 */
internal class SearchInputListener(val fragment: WordPageFragment) : ((String) -> Unit?) {
    override fun invoke(uwid: String) {
        fragment.launch(Dispatchers.Main) {
            fragment.currentUwid = uwid
            fragment.loadWordData()
        }
    }
}
