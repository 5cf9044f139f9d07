/*
 * Wraps a dictionary entry as a search-suggestion row and derives display values from it. Every
 * getter reads insideData and yields null when it is absent. The definition methods take a
 * showType that selects how the entry's pos, chdef and def fields are combined. type holds one of
 * the SUGG_TYPE codes and starts at the default.
 */
package cn.telleto.android.digitize.pojo

import android.text.Spannable

class Suggestion {

    var type: Int = 0
    /**
     * 搜索词候选的完整文本
     */
    var fullText: String? = null
    /**
     * 数据信息
     */
    var insideData: DictWord? = null

    /**
     * 获取音标
     */
    val symbol: String?
        get() {
            // Reads only the symbol of the first pronunciation entry.
            insideData?.let {
                // Null when insideData is set but pron is null or has no entries.
                val dictPronounce = it.pron
                return dictPronounce?.firstOrNull()?.symbol
            }
            return null
        }

    /**
     * 获取带父词的词
     */

    val cleanWord: String?
        get() {
            // Example: parentWord "run" and word "running" give "[run] running". An empty or null
            // parentWord gives just the word.
            val sb = StringBuilder()
            // 词头查词
            val isHead = !insideData?.parentWord.isNullOrEmpty()
            if (isHead) {
                sb.append("[").append(insideData?.parentWord).append("] ")
            }
            return sb.append(word).toString()
        }

    companion object {
        const val SUGG_TYPE_DEFAULT = 0 //默认

        const val SUGG_TYPE_ASSIST = 1 //助记

        const val SUGG_TYPE_HEAD = 2

        const val SUGG_TYPE_FULLSEARCH = 3

        const val SUGG_TYPE_REFREN = 4

        const val SUGG_TYPE_PWORD = 5
    }

    /**
     * 获取需要展示的词
     */

    val word: String?
        get() {
            insideData?.let {
                return it.word
            }
            return null
        }

    /**
     * 获取唯一标识wid
     */
    val wid: String?
        get() {
            insideData?.let {
                return it.uwid
            }
            return null
        }

    /**
     * 获取释义
     */

    fun getDef(showType: Int): Spannable? {
        if (insideData != null && insideData != null) {
            // Delegates to DictWord.getDefine with the chosen showType.
            return insideData?.getDefine(showType)
        }
        return null
    }


    /**
     * 获取释义文本
     */

    fun getDefText(showType: Int): String? {
        // Returns null only when insideData is null. Otherwise it always returns a string, which
        // may be empty.
        insideData ?: return null
        var chdef: String? = null
        var def: String? = null
        var pos: String? = null
        insideData?.let {
            pos = it.pos
            chdef = it.chdef
            def = it.def
            val sb = StringBuilder()
            // pos is always the prefix. showType 0 appends chdef then def, 1 prefers chdef and
            // falls back to def, 2 prefers def and falls back to chdef, and any other value leaves
            // only pos. Example: pos "n.", chdef "书" and def "book" with showType 2 give "n.book
            // ".
            if (!pos.isNullOrEmpty()) {
                sb.append(pos)
            }
            when (showType) {
                0 -> {
                    if (!chdef.isNullOrEmpty()) {
                        sb.append(chdef)
                    }
                    if (!def.isNullOrEmpty()) {
                        sb.append(def)
                    }
                    sb.append(" ")
                }
                2 -> if (!def.isNullOrEmpty()) {
                    sb.append(def).append(" ")
                } else if (!chdef.isNullOrEmpty()) {
                    sb.append(chdef).append(" ")
                }
                1 -> if (!chdef.isNullOrEmpty()) {
                    sb.append(chdef).append(" ")
                } else if (!def.isNullOrEmpty()) {
                    sb.append(def).append(" ")
                }
                else -> {
                }
            }
            return sb.toString()
        }

        return null
    }

    /**
     * 获得释义
     *
     * @param fullText 需要查询的词
     */

    fun getDef(showType: Int, fullText: String?): Spannable? {
        if (insideData != null) {
            // Passes the query text through to DictWord.getDefine.
            return insideData?.getDefine(showType, fullText)
        }
        return null
    }

}
