/*
 * Serializable data for one index body entry, which the select handlers read to decide what a tap
 * opens.
 */
package cn.telleto.android.digitize.module.index.vm

import cn.telleto.android.digitize.pojo.DictWord
import java.io.Serializable
import java.util.TreeMap

class BookIndexBodyInfo : Serializable {
    var indexKey: String? = null
    var indexTypeKey: String? = null
    var memberCount = 0
    var dictWord: DictWord? = null
    var uwid: String? = null
    var orgUwid: String? = null
    var secondLevelKeyList: ArrayList<String>? = null

    // 具有两个key的三级索引需要这个
    var parentIndexKey: String? = null // 第二级的key
    /**
     * Non-null and non-empty sends taps down the dictionary-word path.
     */
    var bhMapData: TreeMap<String, ArrayList<String>>? = null
}
