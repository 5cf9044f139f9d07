package welderex.hub

import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.pojo.DictationDetailInfo

/**
 * Splits a dictation word into its characters for the word detail page: one entity per character
 * of the word with that character's pinyin (from pinyinList, else from the space-separated pinyin);
 * realPos is the character's index in the word.
 */
object PinyinEntityBuilder {

    @JvmStatic
    fun builderPinyinEntity(info: DictationDetailInfo): List<ChinesePinyinEntity> {
        val word = info.word ?: return emptyList()
        val pinyins = info.pinyinList
            ?: info.pinyin?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
            ?: emptyList()
        val list = ArrayList<ChinesePinyinEntity>()
        var index = 0
        var offset = 0
        while (offset < word.length) {
            val codePoint = word.codePointAt(offset)
            val key = String(Character.toChars(codePoint))
            val entity = ChinesePinyinEntity(key, pinyins.getOrNull(index) ?: "")
            entity.realPos = index
            list.add(entity)
            index++
            offset += Character.charCount(codePoint)
        }
        return list
    }
}
