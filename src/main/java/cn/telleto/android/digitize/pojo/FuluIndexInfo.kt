package cn.telleto.android.digitize.pojo

/**
 * A row of an appendix word index: a section header (viewType 0, name and childCount) or a word
 * (viewType 1, uwid and, once loaded, its bianxi entry). free marks words usable without buying.
 */
class FuluIndexInfo {
    var name: String? = null
    var uwid: String? = null
    var indexParentKey: String? = null
    var viewType: Int = 0
    var childCount: Int = 0
    var bianxiWord: BianxiWordInfo? = null
    var free: Boolean = false

    val isFree: Boolean
        get() = free
}
