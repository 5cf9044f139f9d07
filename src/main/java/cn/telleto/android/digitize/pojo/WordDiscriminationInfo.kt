/*
 * A content row for a word-discrimination list, shown alongside WordDiscriminationHeaderInfo
 * headers in one multi-item adapter. def and word are formatted on every read. getUnboxStrArr
 * turns the tagged unbox text into exactly two parts or none.
 */
package cn.telleto.android.digitize.pojo

import cn.telleto.android.digitize.repo.tool.StringToolHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import welderex.hub.StringTools

/**
 * As a data class, its equals, hashCode and copy use only uwid and modifyTime, not the properties
 * in the body.
 */
data class WordDiscriminationInfo(var uwid: String, var modifyTime: Long) : MultiItemEntity {
    var type: Int = 0
    var img: DictWord.DictImageInfo? = null
    var und: String? = null
    var typeName: String? = null

    /**
     * Gson fills this field from the JSON key "title".
     */
    @SerializedName("title")
    var def: String? = null
        get() {
            // loads the string tool holder before formatting the text
            StringToolHolder.tag
            return StringTools.format(field)
        }

    var word: String? = null
        get() {
            StringToolHolder.tag
            return StringTools.format(field)
        }

    var defSpannable: String? = null

    private var unbox: String? = null
    var studyState: Boolean = false

    companion object {
        const val VIEW_TYPE_HEADER = 101
        const val VIEW_TYPE_CONTENT = 102
    }

    override fun getItemType() = VIEW_TYPE_CONTENT

    fun getUnboxStrArr(): List<String> {
        val unbox = unbox ?: return ArrayList<String>()
        // Strips closing tags, then splits on the opening tag; for example, "a<ch>b</ch>" becomes
        // "a<ch>b" and then [a, b].
        val split = unbox.replace("</ch>", "").split("<ch>")
        if (split.size == 2) {
            return split
        } else {
            // Any other part count, such as one part when there is no tag, gives an empty list.
            return ArrayList<String>()
        }
    }



}
