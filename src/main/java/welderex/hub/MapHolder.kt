package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.pojo.DictData
import com.welderex.log.api.WelderexLogApi
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * The word articles read from the dictionary cache table (table_word: uwid, key, data, gzip,
 * dataver, md5, dtype), kept in memory by "<dtype>|<uwid>" once read. RequestParser clears it when
 * the server's dictionary version is newer and table_word is emptied.
 */
object MapHolder {
    private const val TAG = "MapHolder"

    /** The articles read so far, by "<dtype>|<uwid>". */
    @JvmField
    val map = HashMap<String, DictData>()

    /** The article of [uwid] asked for under [dtype]; null when table_word has none. */
    @JvmStatic
    fun getDictData(uwid: String?, dtype: String?): DictData? {
        if (uwid.isNullOrEmpty()) return null
        val key = "$dtype|$uwid"
        synchronized(map) { map[key]?.let { return it } }
        var cursor: Cursor? = null
        try {
            cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
                if (dtype == null) "select uwid,key,data,gzip,dataver,md5,dtype from table_word where uwid=? limit 1"
                else "select uwid,key,data,gzip,dataver,md5,dtype from table_word where uwid=? and (dtype=? or dtype is null) order by dtype is null limit 1",
                if (dtype == null) arrayOf(uwid) else arrayOf(uwid, dtype)
            ) ?: return null
            if (!cursor.moveToFirst()) return null
            val blob = cursor.getBlob(2)
            val bytes = if (blob != null && cursor.getInt(3) == 1) gunzip(blob) else blob
            val data = DictData().apply {
                this.uwid = cursor.getString(0)
                this.key = cursor.getString(1)
                wordData = bytes?.toString(Charsets.UTF_8)
                dataVer = cursor.getString(4)
                md5 = cursor.getString(5)
                dtypeId = if (cursor.isNull(6)) dtype else cursor.getString(6)
            }
            synchronized(map) { map[key] = data }
            return data
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            return null
        } finally {
            cursor?.close()
        }
    }

    /** Whether table_word holds [uwid] as a word of dictionary [dtype]. */
    @JvmStatic
    fun hasDtype(uwid: String?, dtype: String?): Boolean {
        if (uwid.isNullOrEmpty() || dtype == null) return false
        var cursor: Cursor? = null
        return try {
            cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
                "select 1 from table_word where uwid=? and dtype=? limit 1",
                arrayOf(uwid, dtype)
            )
            cursor?.moveToFirst() == true
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            false
        } finally {
            cursor?.close()
        }
    }

    /** Forgets the articles read so far. */
    @JvmStatic
    fun clearCache() {
        synchronized(map) { map.clear() }
    }

    private fun gunzip(bytes: ByteArray): ByteArray =
        GZIPInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
}
