package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.repo.database.impl.DaoOfflinePackageInfoImplHolder
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi

/**
 * Installed versions of offline packages (table_offline_package_info): "ver" is the version the
 * server offers, "localver" the version installed on this device.
 */
object OfflinePackageVersions {
    /** The installed version of package ([id], [packageName]), or null when it is not listed. */
    @JvmStatic
    fun getLocalVersion(id: String, packageName: String): String? {
        synchronized(DaoOfflinePackageInfoImplHolder.dao) {
            var cursor: Cursor? = null
            try {
                cursor = DatabaseProvider.getDatabase(false)?.rawQuery(
                    "select localver from table_offline_package_info where id=? and packagename=?;",
                    arrayOf(id, packageName)
                )
                if (cursor != null && cursor.moveToFirst()) return cursor.getString(0)
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoOfflinePackageInfoImplHolder.tag.value, e)
            } finally {
                cursor?.close()
            }
            return null
        }
    }

    /** Records the offered version as the installed one. */
    @JvmStatic
    fun markInstalled(id: String, packageName: String) {
        synchronized(DaoOfflinePackageInfoImplHolder.dao) {
            try {
                DatabaseProvider.getDatabase(true)?.execSQL(
                    "update table_offline_package_info set localver=ver where id=? and packagename=?;",
                    arrayOf<Any>(id, packageName)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoOfflinePackageInfoImplHolder.tag.value, e)
            }
        }
    }
}

/** Installed-version records of offline word packages (see [OfflinePackageVersions]). */
object InstallRecords {
    @JvmStatic
    fun getInstalledVersion(id: String, packageName: String): String? =
        OfflinePackageVersions.getLocalVersion(id, packageName)

    @JvmStatic
    fun saveInstalled(id: String, packageName: String) = OfflinePackageVersions.markInstalled(id, packageName)
}

/** Keeps the installed-version record of an offline package in step with what is installed. */
object OfflinePackageHelper {
    /**
     * After an install attempt: when the package's lexicon is installed, its offered version is
     * recorded as installed; after a failed install the record is left as it was.
     */
    @JvmStatic
    fun updatePackageState(id: String, packageName: String) {
        if (WelderexAppLexiconApi.isLexiconHasInstall(packageName)) {
            OfflinePackageVersions.markInstalled(id, packageName)
        }
    }
}
