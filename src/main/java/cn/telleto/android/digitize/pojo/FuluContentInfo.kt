package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A node of an appendix (附录) book: its id, title and column name, the keys of its child nodes
 * and its categories of entries.
 */
class FuluContentInfo(
    var id: String? = null,
    var title: String? = null,
    var column: String? = null
) {
    var list: List<String>? = null
    var categorys: List<FuluCategory>? = null

    /**
     * A category of the node with its entries (sense).
     */
    class FuluCategory {
        var name: String? = null
        var sense: List<FuluChildItem>? = null
    }

    /**
     * An entry of a node; num is its number of words (0 when not given).
     */
    class FuluChildItem : MultiItemEntity {
        var key: String? = null
        var name: String? = null
        var num: Int = 0
        var hasStudy: Boolean = false
        var free: Boolean = false

        override fun getItemType(): Int = 1
    }

    /**
     * A heading row between the entries.
     */
    class FuluMenuItem : MultiItemEntity {
        var name: String? = null

        override fun getItemType(): Int = 0
    }
}
