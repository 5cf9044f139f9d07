package cn.telleto.android.digitize.pojo

/**
 * A hot word of the search page: its uwid and, once looked up, its dictionary entry.
 */
class HotWordInfo(
    var uwid: String? = null,
    var insideData: DictWord? = null
)
