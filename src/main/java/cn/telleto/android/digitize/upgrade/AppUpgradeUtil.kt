/*
 * Applies one-time migrations after an app update by comparing the previously installed version
 * code against fixed thresholds. The blocks are independent, so an upgrade from an old version
 * runs every block whose threshold it is below, in ascending order. The work applies a database
 * change list under the shared lock, resets a sync version, deletes files under the data/ storage
 * path and resets preference and analytics values. An exception ends the remaining steps and is
 * only logged.
 */
package cn.telleto.android.digitize.upgrade

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.impl.DaoProductImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AnalyticsHelper
import welderex.hub.DatabaseLock
import welderex.hub.SyncVersionStore
import welderex.hub.PreferenceValues

object AppUpgradeUtil {

    private val tag by lazy { AppUpgradeUtil::class.java.simpleName }

    /**
     * Example: lastVersionCode 410 skips the first three blocks and runs the <415, <416, <420,
     * <431 and <433 blocks.
     */
    fun migrateFileOnUpdate(application: BaseApplication) {
        try {
            val lastVersionCode = WelderexAppEnvApi.lastVersionCode
            WelderexLogApi.nLog("migrateFileOnUpdate lastVersionCode=${lastVersionCode} currentVersion=${WelderexAppEnvApi.versionCode}")
            // This is the only inclusive threshold, so version 85 itself still gets the change
            // list.
            if (lastVersionCode <= 85) {
                val modifyList = AppBaseApplication.instance.resources.getStringArray(R.array.book_view_changelist)
                // The change list is applied while holding DatabaseLock.lock, so it does not
                // interleave with other code that synchronizes on the same lock.
                synchronized(DatabaseLock.lock) {
                    DaoProductImplHolder.applyChangeList(modifyList)
                }
            }

            if(lastVersionCode<301){
                DBStudyBookApi.saveProductState("5041", WelderexAppEnvApi.servertime)
            }

            if(lastVersionCode<400){
                // The sync version is reset only for the user who is currently logged in.
                DaoSyncDataVersionImplHolder.resetSyncVersion(SyncVersionStore.keyOf("bookmark"), WelderexAppAccountApi.currentLoginUserUid)
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")

                // For versions below 400 this removes the whole data/ directory, so the later
                // per-file deletions target paths inside a directory already deleted here.
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath)
                PreferenceValues.write("init_home_struct", false)
                PreferenceValues.write("local_json_need_update", "1")
                PreferenceValues.write("data_home_struct_order", "")
                PreferenceValues.write("data_home_struct_id", "")
            }
            if(lastVersionCode<407){
                // The later blocks append file names directly to this path, so the returned path
                // must end with a separator for those names to point inside data/.
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"hd_byyycz-yx_yxa001.game")
            }
            if(lastVersionCode<415){
                AnalyticsHelper.put("032", true)
                AnalyticsHelper.put("145_5410816", 0)
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"hd_cymm-kc_kca001.lesson")
            }
            if(lastVersionCode<416){
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhzd_21136.ui_resources")
            }
            if(lastVersionCode<420){
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhzd.dict")
            }
            if(lastVersionCode<431){
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhzd.ui_resources")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhzd_21136.ui_resources_detail")
            }
            if(lastVersionCode<433){
                val fileStoragePath = WelderexAppFileApi.getFileStoragePath("data/")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhzd.challenge")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xdhycd.challenge")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_xhcydcd.challenge")
                WelderexAppFileApi.deleteFileOrDir(fileStoragePath+"swg_gdhycd.challenge")
            }
        } catch (exception: Exception) {
            // Because one try covers every block, a failure in any block skips all the blocks
            // after it.
            WelderexLogApi.exception(tag, exception)
        }
    }
}
