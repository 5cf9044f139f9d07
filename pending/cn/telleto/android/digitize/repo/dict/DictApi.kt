package cn.telleto.android.digitize.repo.dict

import welderex.hub.AppDbHelper

/**
 * 词库查询: word lists of the index lexicons and the rules on uwids.
 */
object DictApi {

    @JvmField
    val logTag: Lazy<String> = lazy { DictApi::class.java.simpleName }

    /**
     * The uwids of a course; flags choose the dictionary (bit 4: 21003, else 21136).
     */
    @JvmStatic
    fun getCourseWordIds(flags: Int, key: String?): List<String>? =
        AppDbHelper.readIndexListByFlags(flags, key)?.map { it.toString() }

    /**
     * A merged word page carries a uwid that is not a plain number (several entries shown as one
     * page); the entry actually shown is then the page's own current uwid.
     */
    @JvmStatic
    fun mergedWordInterceptor(uwid: String?): Boolean =
        !uwid.isNullOrEmpty() && uwid.toLongOrNull() == null
}
