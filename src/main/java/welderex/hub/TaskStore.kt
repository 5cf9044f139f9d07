package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.repo.database.impl.DaoDownLoadImplHolder
import com.welderex.log.api.WelderexLogApi

/** The breakpoint records of the package downloads (table_download_info_slice). */
object TaskStore {
    private const val TAG = "TaskStore"

    /**
     * How many bytes of package [name] (of [type]) are already downloaded: the sum of its slices'
     * completed sizes. 0 when nothing is recorded.
     */
    @JvmStatic
    fun readProgress(type: Int, name: String?): Long {
        if (name.isNullOrEmpty()) return 0
        var cursor: Cursor? = null
        try {
            synchronized(DaoDownLoadImplHolder.dao) {
                cursor = DatabaseProvider.getDatabase(true)?.rawQuery(
                    "select sum(slice_complete_size) from table_download_info_slice where slice_package=? and package_type=?;",
                    arrayOf(name, type.toString())
                )
                if (cursor?.moveToFirst() == true) return cursor!!.getLong(0)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return 0
    }

    /** Deletes the slice records of package [name] (of [type]). */
    @JvmStatic
    fun deleteProgress(type: Int, name: String?) {
        if (name.isNullOrEmpty()) return
        try {
            synchronized(DaoDownLoadImplHolder.dao) {
                DatabaseProvider.getDatabase(false)?.delete(
                    "table_download_info_slice", "slice_package=? and package_type=?", arrayOf(name, type.toString())
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
