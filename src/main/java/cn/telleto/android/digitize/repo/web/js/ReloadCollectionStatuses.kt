/*
 * Refreshes the page's star icons by checking each exampleUwid of the stored entry for uwid
 * against the collection database, then sending the flags to updateAllStarIconStatus.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import welderex.hub.MapHolder
import org.json.JSONObject

internal fun WordPageJsInterface.reloadCollectionStatuses(uwid: String) {
    // A null viewModel makes the type key the text "null".
    val article = MapHolder.getDictData(uwid, viewModel?.gtype.toString())
    if (article != null) {
        val dataObject = JSONObject(article.wordData)
        val uwidArr = dataObject.optJSONArray("exampleUwid")
        // Maps each example uwid to "1" if collected, otherwise "0"
        val isCollectionarray = JSONObject()
        if (uwidArr != null && uwidArr.length() > 0) {
            for (i in 0 until uwidArr.length()) {
                val exampleUwid = uwidArr.getString(i)
                if (DBCollectionApiHolder.helper.isWordCollected(exampleUwid)) {
                    isCollectionarray.put(exampleUwid, "1")
                } else {
                    isCollectionarray.put(exampleUwid, "0")
                }
            }
        }
        // Called even with no examples, which sends an empty object; skipped only when no entry is
        // found.
        callJsMethod("updateAllStarIconStatus", isCollectionarray)
    }
}
