package welderex.hub

import cn.telleto.android.digitize.pojo.DictWord
import java.util.TreeMap

/**
 * One level of the book index being shown: its depth ([level], 0 = first level), its [name] (the
 * index key whose string resource titles the tab), the [indexKey] its entries are looked up
 * under, the index type (pinyin, radical, strokes...), and what the level below needs: the word,
 * the second-level keys or the grouped keys.
 */
class IndexItem(
    @JvmField var level: Int,
    @JvmField var name: String?,
    @JvmField var indexKey: String?,
    @JvmField var indexType: String?
) {
    @JvmField
    var uwid: String? = null

    @JvmField
    var dictWord: DictWord? = null

    /** Keys of the second level, one group each. */
    @JvmField
    var secondLevelKeys: ArrayList<String>? = null

    /** Keys of the second level grouped by their group key. */
    @JvmField
    var bhMapData: TreeMap<String, ArrayList<String>>? = null

    /** Keys to show in the index bar (radical index), separated by "," "，" or "|". */
    @JvmField
    var showKeys: String? = null

    /** The second-level keys, under the name the second level reads. */
    val subKeys: List<String>? get() = secondLevelKeys

    /** The grouped second-level keys, under the name the second level reads. */
    val subKeyMap: Map<String, List<String>>? get() = bhMapData
}

/** The index level under the name the index screens use. */
typealias ModuleInfo = IndexItem
