/*
 * Ignores the new value and, on every change, relaunches the owner's loadBianxiPageData in the
 * owner's coroutine scope.
 */
package cn.telleto.android.digitize.widgets.dialog

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch

/**
 * 数据变化时重新加载变式数据.
 */
class DialogBianxiShowObserver(private val owner: DialogBianxiShow) : Observer<String?> {

    override fun onChanged(t: String?) {
        owner.launch {
            owner.loadBianxiPageData()
        }
    }
}
