/*
 * Passes the extra info, uwid array and activation array to the shared API's word query;
 * loadLessWordData calls it on the IO dispatcher.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import org.json.JSONArray

internal fun queryWordSdata(
    extraData: WordExtraInfo?,
    videoInfo: JSONArray?,
    needActJsonArr: JSONArray?
) = RequestApiHolder.api.queryWord(extraData, videoInfo, needActJsonArr)
