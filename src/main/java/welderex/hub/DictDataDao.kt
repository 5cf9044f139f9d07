package welderex.hub

import android.content.ContentValues
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.repo.database.impl.DaoDictImplHolder
import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Writes word articles into the dictionary cache table (table_word: uwid, key, data, gzip,
 * dataver, cachetime, md5, dtype), where [MapHolder.getDictData] reads them back.
 */
object DictDataDao {

    /** Stores or replaces the article of [data]'s uwid (data kept as plain UTF-8, not gzipped). */
    @JvmStatic
    fun saveDictData(data: DictData) {
        val uwid = data.uwid
        if (uwid.isNullOrEmpty()) return
        synchronized(DaoDictImplHolder.dao) {
            try {
                val values = ContentValues().apply {
                    put("uwid", uwid)
                    put("key", data.key)
                    put("data", data.wordData?.toByteArray(Charsets.UTF_8))
                    put("gzip", 0)
                    put("dataver", data.dataVer)
                    put("cachetime", System.currentTimeMillis().toString())
                    put("md5", data.md5)
                    put("dtype", data.dtypeId)
                }
                DictDatabaseHelper.getDatabase(false)
                    ?.insertWithOnConflict("table_word", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: Exception) {
                WelderexLogApi.exception(DictDbLogTag.tag(), e)
            }
        }
    }
}
