/*
 * PopupQueryCallback that forwards each query to popupDictCallback with close set to false.
 */
package cn.telleto.android.digitize.repo.web.js

import welderex.hub.PopupQueryCallback

// 查询输入处理
private class PopupDictQueryCallback(private val jsInterface: BaseJsInterface) : PopupQueryCallback {
    override fun onQuery(query: String) {
        jsInterface.popupDictCallback(false, query)
    }
}
