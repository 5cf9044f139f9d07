package cn.telleto.android.digitize.repo.dict

import android.text.TextUtils
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.google.gson.Gson
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi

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
        readIndexListByFlags(flags, key)?.map { it.toString() }

    /**
     * A merged word page carries a uwid that is not a plain number (several entries shown as one
     * page); the entry actually shown is then the page's own current uwid.
     */
    @JvmStatic
    fun mergedWordInterceptor(uwid: String?): Boolean =
        !uwid.isNullOrEmpty() && uwid.toLongOrNull() == null

    /** The text after the second tab; s unchanged when it has fewer than two tabs. */
    @JvmStatic
    fun stripTabPrefix(s: String): String {
        val index1 = s.indexOf('\t', 0)
        val index2 = s.indexOf('\t', index1 + 1)
        return if (index2 == -1 || index1 == -1) s else s.substring(index2 + 1)
    }

    /**
     * Returns null for an empty key, a null dictionary, missing or empty text, or a logged parse
     * failure. String requests get the stripped text as-is, even when it is empty. A DictWord
     * result also keeps the JSON it came from.
     */
    @JvmStatic
    fun parseLexiconValue(type: Class<*>, gson: Gson?, key: String, dictionary: LexiconDictionary?): Any? {
        var result: Any? = null
        if (key.isNotEmpty() && dictionary != null) {
            try {
                val raw = dictionary.getText(key)
                if (!raw.isNullOrEmpty()) {
                    val value = stripTabPrefix(raw)
                    if (type == String::class.java) return value
                    if (!TextUtils.isEmpty(value)) {
                        result = (gson ?: Gson()).fromJson(value, type)
                        if (result is DictWord) result.wordData = value
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag.value, e)
                return result
            }
        }
        return result
    }

    /** Returns null for an empty key, a missing dictionary or empty data. */
    @JvmStatic
    fun readIndexList(key: String?, fileSuffix: String, dtype: String, withBuiltIn: Boolean): ArrayList<String>? {
        if (key.isNullOrEmpty()) return null
        val data = ResourceBuilder.getDictWithBuiltIn(dtype, fileSuffix, withBuiltIn)?.getData(key)
        if (data == null || data.isEmpty()) return null
        val list = ArrayList<String>()
        // Each 4-byte big-endian group is one index entry; trailing bytes are ignored.
        for (i in 0 until data.size / 4) {
            val o = i * 4
            list.add(((data[o].toInt() shl 24 and -16777216) + (data[o + 1].toInt() shl 16 and 16711680) +
                (data[o + 2].toInt() shl 8 and 65280) + (data[o + 3].toInt() and 255)).toString())
        }
        return list
    }

    /** Built-in entries are never included on this path; bit 4 of flags picks 21003, else 21136. */
    @JvmStatic
    fun readIndexListByFlags(flags: Int, key: String?): ArrayList<String>? =
        readIndexList(key, ".index", if (flags and 4 != 0) "21003" else "21136", false)

    /** Returns null for an empty key, a null dictionary, missing or empty data, or a logged failure. */
    @JvmStatic
    fun parseValueList(key: String?, dictionary: LexiconDictionary?): List<String>? {
        if (key.isNullOrEmpty() || dictionary == null) return null
        WelderexLogApi.info(logTag.value, "parserValueDataByKey(): $key")
        try {
            val data = dictionary.getData(key)
            if (data != null) {
                val str = String(data, Charsets.UTF_8)
                if (str.isNotEmpty()) return str.split(",")
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag.value, e)
        }
        return null
    }
}
