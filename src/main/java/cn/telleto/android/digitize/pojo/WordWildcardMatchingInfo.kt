/*
 * Wildcard word query: a pinyin plus lists of strings to contain, start with and end with.
 */
package cn.telleto.android.digitize.pojo

class WordWildcardMatchingInfo {
    var pinyin: String? = null  // 要匹配的拼音
    var midd: MutableList<String>? = null  // 包含
    var start: MutableList<String>? = null // 开头
    var end: MutableList<String>? = null // 结尾

    /**
     * True when all three lists are null or empty; pinyin is not checked.
     */
    fun isEmpty(): Boolean {
        return (midd == null || midd!!.isEmpty())
                && (start == null || start!!.isEmpty())
                && (end == null || end!!.isEmpty())
    }
}
