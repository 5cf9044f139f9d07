/*
 * QueryListener that forwards each query to popupDictCallback with close set to false.
 */
package cn.telleto.android.digitize.repo.web.js

import welderex.hub.QueryListener

// 查询输入处理
private class PopupDictQueryListener(private val jsInterface: BaseJsInterface) : QueryListener {
    override fun onQuery(query: String) {
        jsInterface.popupDictCallback(false, query)
    }
}
