package welderex.hub

import android.content.ContentValues
import cn.telleto.android.digitize.pojo.DictDataRepo
import org.json.JSONArray

/**
 * The split-word records of searched sentences (table_translation_participle_detail): each text
 * keeps its words and the word indicator the user chose last (last_index), keyed by the text's MD5.
 * Callers hold the DefaultHolder instance as the lock around these calls.
 */
class DaoTranslationHistoryCompanion {

    /**
     * The uwid of the word the user last chose for [searchKey] when its record exists (so the word
     * page opens there again); otherwise the text is recorded with its [words] and [index] as the
     * current choice, and null is returned.
     */
    fun queryIndex(index: Int, searchKey: String, words: List<DictDataRepo.WordIndicatorInfo>): String? {
        val db = DatabaseProvider.getDatabase(false) ?: return null
        val md5 = HashUtils.md5(searchKey)
        db.rawQuery(
            "select last_index from table_translation_participle_detail where text_md5=? limit 1",
            arrayOf(md5)
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                val last = cursor.getInt(0)
                return if (last in words.indices) words[last].uwid else null
            }
        }
        val data = JSONArray().apply { words.forEach { put(it.uwid) } }
        val values = ContentValues().apply {
            put("text", searchKey)
            put("text_md5", md5)
            put("data", data.toString())
            put("last_index", index)
        }
        db.insert("table_translation_participle_detail", null, values)
        return null
    }

    /** Stores the indicator position the user chose for the record [tpdid]. */
    fun saveIndicatorPosition(tpdid: Int?, position: Int?) {
        if (tpdid == null || position == null) return
        val db = DatabaseProvider.getDatabase(false) ?: return
        db.execSQL(
            "update table_translation_participle_detail set last_index=? where tpdid=?",
            arrayOf<Any>(position, tpdid)
        )
    }
}
