/*
 * Turns parsed server responses into local app state: free-use limits, server time, offline
 * package rows, feedback pages, update and maintenance settings, and the HTML that word pages
 * load. Everything sits in the companion object, which holds no state besides a lazy log tag.
 * Shared state lives in preferences, the database and AnalyticsHelper keys. handlerUpdateData
 * writes the maintenance JSON under update_maintain_json, and handlerUpdateMaintainInfo reads
 * whatever was last stored there. The word-page functions replace a placeholder in page HTML with
 * a JSON object built from arguments and stored preferences.
 */
package cn.telleto.android.digitize.repo.network

import android.database.Cursor
import android.text.TextUtils
import android.util.Base64
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.FreeLimitsList
import cn.telleto.android.digitize.pojo.LimitListInfo
import cn.telleto.android.digitize.pojo.OffLinePackageInfo
import cn.telleto.android.digitize.pojo.PricePageBean
import cn.telleto.android.digitize.pojo.ServerMaintainInfo
import cn.telleto.android.digitize.pojo.UpdateBean
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.database.impl.DaoDictImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoOfflinePackageInfoImplHolder
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.system.VersionApiHolder
import cn.telleto.android.digitize.repo.tool.StringToolHolder
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AnalyticsHelper
import welderex.hub.AppContextHolder
import welderex.hub.AppDbHelper
import welderex.hub.AppDialogs
import welderex.hub.PromptCancelListener
import welderex.hub.DictLogTag
import welderex.hub.FileUtils
import welderex.hub.LocalStorageDao
import welderex.hub.PreferenceValues
import welderex.hub.MapHolder
import welderex.hub.MediaFilePathProperty
import welderex.hub.OfflinePackageVersions
import welderex.hub.PreferenceDelegate
import welderex.hub.ReadOnlyPreferenceDelegate
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.GsonProvider

/**
 * Has no instance members; every function is in the companion object and is called as
 * RequestParser.name.
 */
class RequestParser {
    companion object {
        /**
         * Resolves to the simple class name RequestParser on first use and serves as the log tag
         * for debug and error output below.
         */
        private val tag: String by lazy { RequestParser::class.java.simpleName }

        /**
         * Stores the daily limit for optionId. The server's daily_limits is used only when limited
         * is exactly 1; any other value, for example 0 or 2, stores 2000 instead. A non-empty tips
         * string is stored under trackId, while null or empty tips leave the earlier value as it
         * was.
         */
        fun applyFreeLimit(optionId: Int, trackId: String, freeLimitsList: FreeLimitsList) {
            if (freeLimitsList.limited == 1) {
                UserAuthApiHolder.setFreeLimit(optionId, freeLimitsList.daily_limits)
            } else {
                UserAuthApiHolder.setFreeLimit(optionId, 2000)
            }
            if (!freeLimitsList.tips.isNullOrEmpty()) {
                AnalyticsHelper.set(trackId, freeLimitsList.tips!!)
            }
        }

        /**
         * A null or empty string leaves servertime unchanged. A non-numeric string makes toLong
         * throw NumberFormatException, which is not caught here.
         */
        fun updateServerTime(time: String?) {
            if (!time.isNullOrEmpty()) {
                WelderexAppEnvApi.servertime = time.toLong()
            }
        }

        /**
         * A null list does nothing. Each non-null section is applied with its own fixed option id
         * and tracking key, and null sections keep whatever limits were set before.
         */
        fun applyLimitList(limitListInfo: LimitListInfo?) {
            if (limitListInfo != null) {
                // The chart image URL is stored only when both vip_chart and its img are present.
                limitListInfo.vip_chart?.let {
                    it.img?.let { url ->
                        AnalyticsHelper.set("123", url)
                    }
                }

                // The option id and key pairs below are fixed, so editing one moves that section's
                // limit and tips into a different slot.
                limitListInfo.dict?.let {
                    applyFreeLimit(103, "014_01", it)
                }
                limitListInfo.audio?.let {
                    applyFreeLimit(104, "014_02", it)
                }
                limitListInfo.bishun?.let {
                    applyFreeLimit(105, "014_03", it)
                }
                limitListInfo.worddaily_cn?.let {
                    applyFreeLimit(106, "014_04", it)
                }
                limitListInfo.worddaily_en?.let {
                    applyFreeLimit(107, "014_05", it)
                }
                limitListInfo.course?.let {
                    applyFreeLimit(101, "012", it)
                }
                limitListInfo.reading?.let {
                    applyFreeLimit(102, "013", it)
                }
                limitListInfo.bianxi?.let {
                    applyFreeLimit(108, "015_01", it)
                }
                limitListInfo.view?.let {
                    applyFreeLimit(140, "015_25", it)
                }
                limitListInfo.jinfan?.let {
                    applyFreeLimit(109, "015_02", it)
                }
                limitListInfo.geshici?.let {
                    applyFreeLimit(110, "015_03", it)
                }
                limitListInfo.jielong?.let {
                    applyFreeLimit(11, "015_04", it)
                }
                limitListInfo.zuci?.let {
                    applyFreeLimit(112, "015_05", it)
                }
                limitListInfo.bushou?.let {
                    applyFreeLimit(113, "015_06", it)
                }
                limitListInfo.shipinweike?.let {
                    applyFreeLimit(120, "015_08", it)
                }
                limitListInfo.didaobiaoda?.let {
                    applyFreeLimit(117, "015_09", it)
                }
                limitListInfo.yufajujiao?.let {
                    applyFreeLimit(116, "015_10", it)
                }
                limitListInfo.ciyubianxi?.let {
                    applyFreeLimit(114, "015_07", it)
                }
                limitListInfo.ciyudapei?.let {
                    applyFreeLimit(118, "015_12", it)
                }
                limitListInfo.wenhuabaike?.let {
                    applyFreeLimit(121, "015_13", it)
                }
                limitListInfo.duanyudaquan?.let {
                    applyFreeLimit(122, "015_14", it)
                }
            }
        }

        /**
         * Works in two phases. First it upserts every package row in one transaction under a lock.
         * Then, outside the lock, it scans packages already on disk for a newer server version. A
         * null list returns at once, and an empty list skips the database while the scan loop has
         * nothing to visit.
         */
        fun saveOfflinePackages(offlinePackageList: List<OffLinePackageInfo>?) {
            if (offlinePackageList == null)
                return
            // Locks on the offline-package DAO, so other code synchronizing on the same object
            // cannot run while these rows are written.
            synchronized(DaoOfflinePackageInfoImplHolder.dao) {
                if (offlinePackageList.isNotEmpty()) {
                    // db may be null. Every call on it uses ?., so when it is null no SQL is run.
                    val db = DbApiRegistry.getDatabase(true)
                    var query: Cursor? = null
                    try {
                        db?.beginTransaction()
                        for (pkg in offlinePackageList) {
                            // Rows are keyed by id plus packagename, so entries missing either one
                            // are skipped before any query.
                            if (pkg.id.isNullOrEmpty() || pkg.packagename.isNullOrEmpty())
                                continue
                            query = db?.rawQuery(
                                "select * from table_offline_package_info where id=? and packagename=?;",
                                arrayOf(pkg.id!!, pkg.packagename!!)
                            )
                            // With no matching row, a new row is inserted with localver starting
                            // at 1.0.0. An existing row only gets its server ver updated, so its
                            // localver is kept.
                            if (!WelderexAppDBApi.isCursorNotEmpty(query)) {
                                val args = arrayOfNulls<Any>(7)
                                args[0] = pkg.id
                                args[1] = pkg.packagename
                                args[2] = pkg.word
                                args[3] = pkg.summary
                                args[4] = pkg.v
                                args[5] = "1.0.0"
                                args[6] = pkg.size
                                db?.execSQL(
                                    "insert into table_offline_package_info (id,packagename,word,summary,ver,localver,size) values (?,?,?,?,?,?,?);",
                                    args
                                )
                            } else {
                                val args = arrayOfNulls<Any>(3)
                                args[0] = pkg.v
                                args[1] = pkg.id
                                args[2] = pkg.packagename
                                db?.execSQL(
                                    "update table_offline_package_info set ver=? where id=? and packagename=?;",
                                    args
                                )
                            }
                            // Closes each cursor before the next query reassigns query. The
                            // finally block closes the last one again, which covers the case where
                            // an exception skipped this line.
                            WelderexAppDBApi.closeCursor(query)
                        }
                        // Reached only when the whole loop finishes. After a caught exception the
                        // error is logged and setTransactionSuccessful is skipped before
                        // commitTransaction runs in finally.
                        db?.setTransactionSuccessful()
                    } catch (e: Exception) {
                        WelderexLogApi.exception(DaoOfflinePackageInfoImplHolder.tag.value, e)
                    } finally {
                        WelderexAppDBApi.closeCursor(query)
                        WelderexAppDBApi.commitTransaction(db)
                    }
                }
            }
            // Second pass: only packages whose file exists and has content are compared against
            // their stored local version.
            for (pkg in offlinePackageList) {
                if (pkg.packagename.isNullOrEmpty() || pkg.id.isNullOrEmpty())
                    continue
                val packagename = pkg.packagename!!
                // Names containing .adgz are looked up under data/, and all other names under
                // cache/.
                val pkgDir = if (packagename.contains(".adgz"))
                    FileStorageApiHolder.getStorageDir("data/")
                else
                    FileStorageApiHolder.getStorageDir("cache/")
                if (!FileUtils.isFileNotEmpty(File(pkgDir, packagename).absolutePath))
                    continue
                // Skips the package when either the server version v or the stored local version
                // is null or empty.
                val localVersionName = OfflinePackageVersions.getLocalVersion(pkg.id!!, pkg.packagename!!)
                if (TextUtils.isEmpty(pkg.v)
                    || TextUtils.isEmpty(localVersionName)
                    || pkg.v == null
                    || localVersionName == null
                )
                    continue
                // A newer server version raises the 086_1 flag at most once per version, because
                // lastCheckVersion remembers the last version flagged. Example: local 1.0.0,
                // server 1.2.0 and stored 1.2.0 returns without flagging. Stored 1.1.0 or empty
                // sets the flag and stores 1.2.0. Either way the method returns here, so later
                // packages in the list are not checked.
                if (VersionApiHolder.compareVersion(pkg.v!!, localVersionName) > 0) {
                    // Backed by PreferenceDelegate under the key offline_pkg_version_ plus the
                    // package id, with an empty string as the default.
                    var lastCheckVersion by PreferenceDelegate("offline_pkg_version_" + pkg.id, "")
                    if (lastCheckVersion.length != 0
                        && VersionApiHolder.compareVersion(pkg.v!!, lastCheckVersion) <= 0
                    ) {
                        return
                    }
                    AnalyticsHelper.set("086_1", true)
                    lastCheckVersion = pkg.v!!
                    return
                }
            }
        }

        /**
         * Stores two maps of pages keyed by page key. notice_page_feedback pages save their HTML
         * as ad_detail.html, and page_feedback pages save it as index.html. Every entry with
         * non-empty html also saves its JSON form with md5 through saveProductList, and saves
         * url_prefix and rules as UTF-8 resources when those are present. Entries without html are
         * skipped entirely.
         */
        fun saveFeedbackPages(pricePageBean: PricePageBean) {
            val gsonInstance = GsonProvider.getGson()
            if (pricePageBean.notice_page_feedback != null && pricePageBean.notice_page_feedback!!.isNotEmpty()) {
                for (key in pricePageBean.notice_page_feedback!!.keys) {
                    val pageInfo = pricePageBean.notice_page_feedback!![key]
                    if (pageInfo != null && !pageInfo.html.isNullOrEmpty()) {
                        AppDbHelper.saveProductList(key, pageInfo.md5!!, gsonInstance.toJson(pricePageBean.notice_page_feedback!![key]))
                        AppDbHelper.saveResourceData(key, "ad_detail.html", pageInfo.html!!.toByteArray(Charsets.UTF_8))
                        if (!pageInfo.url_prefix.isNullOrEmpty()) {
                            AppDbHelper.saveResourceData(key, "url_prefix", pageInfo.url_prefix!!.toByteArray(Charsets.UTF_8))
                        }

                        if (!pageInfo.rules.isNullOrEmpty()) {
                            AppDbHelper.saveResourceData(key, "rules", pageInfo.rules!!.toByteArray(Charsets.UTF_8))
                        }
                    }

                }
            }
            if (pricePageBean.page_feedback != null && pricePageBean.page_feedback!!.isNotEmpty()) {
                for (key in pricePageBean.page_feedback!!.keys) {
                    val pageInfo = pricePageBean.page_feedback!![key]
                    if (pageInfo != null && !pageInfo.html.isNullOrEmpty()) {
                        AppDbHelper.saveProductList(key, pageInfo.md5, gsonInstance.toJson(pageInfo))
                        AppDbHelper.saveResourceData(key, "index.html", pageInfo.html!!.toByteArray(Charsets.UTF_8))
                        if (!pageInfo.url_prefix.isNullOrEmpty()) {
                            AppDbHelper.saveResourceData(key, "url_prefix", pageInfo.url_prefix!!.toByteArray(Charsets.UTF_8))
                        }

                        if (!pageInfo.rules.isNullOrEmpty()) {
                            AppDbHelper.saveResourceData(key, "rules", pageInfo.rules!!.toByteArray(Charsets.UTF_8))
                        }
                    }
                }
            }
        }

        /**
         * Applies the app section of an update response in a fixed order: flags and settings, the
         * dictionary reset, stored strings, resource packages, the update decision, and finally
         * the maintenance JSON. A null app returns before anything is written. Dialogs are
         * launched on activity, so a null activity still updates stored state but shows nothing.
         */
        fun handlerUpdateData(activity: BaseActivity?, updateBean: UpdateBean) {
            val app = updateBean.app
            if (app == null) {
                return
            }
            val currentVersion = VersionApiHolder.currentVersion()
            val serverVersion = app.version
            AnalyticsHelper.set("092", app.jycs)
            // need_restart_main_page is reset to the string false on every call that has a
            // non-null app.
            PreferenceValues.write("need_restart_main_page", false.toString()
            )
            AnalyticsHelper.set("109", app.jyctz)
            AnalyticsHelper.set("110", app.bsdhtz)
            AnalyticsHelper.set("111", app.ccjgyzc)
            AnalyticsHelper.set("112", app.xxtg)
            AnalyticsHelper.set("144", app.jycc)
            AnalyticsHelper.set("139", app.ispeaker)
            AnalyticsHelper.set("148", app.advertise)
            AnalyticsHelper.set("150", app.closeBuy)

            if (app.xxtg_details != null) {
                MediaFilePathProperty.saveData(
                    0,
                    GsonProvider.getGson().toJson(app.xxtg_details),
                    "00421"
                )
            }

            WelderexLogApi.debug(
                tag,
                "handlerUpdateData homepage_update_ttl = ${app.homepage_update_ttl}"
            )
            // When the server omits homepage_update_ttl, 1800 (30 * 60) is stored instead.
            AnalyticsHelper.set("099", app.homepage_update_ttl ?: 30 * 60L)
            // Written only when questionnaire is non-empty; otherwise the earlier value under
            // auth_dialog_close_times stays.
            if (app.questionnaire?.isNotEmpty() == true) {
                PreferenceValues.write(
                    "auth_dialog_close_times",
                    app.questionnaire?.toString() ?: ""
                )
            }

            // The market-score fields are stored only when market_score is present; otherwise
            // their earlier values stay.
            if (app.market_score != null) {
                AnalyticsHelper.set("019", app.market_score!!.nd_play_sound)
                AnalyticsHelper.set("020", app.market_score!!.nd_play_bihua)
                AnalyticsHelper.set("021", app.market_score!!.voice_evaluation)
                AnalyticsHelper.set("022", app.market_score!!.game_clearance)
                AnalyticsHelper.set("023", app.market_score!!.after_buy)
            }


            // When the server dictionary version is newer than the stored one (default 1), all of
            // table_word is deleted and MapHolder's cache is cleared. The stored version is then
            // overwritten with the server value whether or not it was newer. Example: stored 1 and
            // server 2 clears the table and stores 2. Stored 3 and server 2 clears nothing but
            // still stores 2.
            if (!updateBean.app?.dict_ver.isNullOrEmpty()) {
                var dictDataVer by SharedPreferenceDelegate("076", "1")
                //比较版本
                if (VersionApiHolder.compareVersion(updateBean.app?.dict_ver!!, dictDataVer) > 0) {
                    // Locks on the dictionary DAO so the delete does not interleave with other
                    // code locking that object. A failed delete is only logged, and the cache is
                    // cleared anyway.
                    synchronized(DaoDictImplHolder.dao) {
                        try {
                            val db = DbApiRegistry.getDatabase(true)
                            db?.execSQL("DELETE FROM table_word")
                        } catch (e: Exception) {
                            WelderexLogApi.exception(DictLogTag.get(), e)
                        }
                    }
                    MapHolder.clearCache()
                }
                dictDataVer = updateBean.app?.dict_ver!!
            }

            // A null or empty fulu URL or prefix leaves the previously stored value untouched.
            if (!updateBean.app?.fulu_url.isNullOrEmpty()) {
                AnalyticsHelper.set("077", updateBean.app?.fulu_url!!)
            }

            if (!updateBean.app?.fulu_url_prefix.isNullOrEmpty()) {
                AnalyticsHelper.set("078", updateBean.app?.fulu_url_prefix!!)
            }

            if (updateBean.app?.share_info != null) {
                PreferenceValues.write(
                    "dictation_share_info",
                    GsonProvider.getGson().toJson(app.share_info)?.toString() ?: ""
                )
            }

            // sugg_modified_at is written only when it is non-empty.
            if (!TextUtils.isEmpty(app.sugg_modified_at)) {
                PreferenceValues.write("suggestion_data_version",
                    app.sugg_modified_at?.toString() ?: ""
                )
            }

            if (app.market_popup?.isNotEmpty() == true) {
                PreferenceValues.write("market_popup",
                    GsonProvider.getGson().toJson(app.market_popup)?.toString() ?: ""
                )
            }
            // Runs for every non-null app, whatever the update outcome below.
            AppDbHelper.saveAppResources(app.res_packages)

            // serverVersion is compared to currentVersion as version numbers. durl
            // must also be present for any update handling.
            if (!serverVersion.isNullOrEmpty() && VersionApiHolder.compareVersion(serverVersion, currentVersion) > 0 && !updateBean.app?.durl.isNullOrEmpty()) {
                // lastUpdateTime, stored under 018, is the last time an update dialog was
                // scheduled. Dialogs are limited to one per 86,400,000 ms (24 * 3600 * 1000, one
                // day) unless the update is forced.
                var lastUpdateTime by SharedPreferenceDelegate("018", 0L)
                val currentTimeMillis = System.currentTimeMillis()

                // Builds the change text from ac. A single entry is used as is. Several entries
                // become numbered lines joined with <br>, so ["A", "B"] gives 1：A<br>2：B<br>. A
                // null or empty list leaves the text empty.
                var updateContent = ""
                if (app.ac?.isNotEmpty() == true) {
                    updateContent = if (app.ac!!.size == 1) {
                        app.ac!![0]
                    } else {
                        buildString {
                            app.ac!!.forEachIndexed { index, item ->
                                append(index + 1)
                                append("：")
                                append(item)
                                append("<br>")
                            }
                        }
                    }
                }

                // full-width characters to half-width
                val contentChars = updateContent.toCharArray()
                // U+3000 becomes an ASCII space. U+FF01 to U+FF5E are shifted down by 65248
                // (0xFEE0) onto U+0021 to U+007E. For example, the full-width colon U+FF1A added
                // above becomes ':' (U+003A), giving 1:A<br>.
                for (i in contentChars.indices) {
                    val ch = contentChars[i]
                    if (ch == '\u3000') {
                        contentChars[i] = ' '
                    } else if (ch >= '\uff01' && ch < '\uff5f') {
                        contentChars[i] = ch - 65248
                    }
                }
                updateContent = String(contentChars)
                // Entered only when sv and svmd5 are both present and sv is newer than the
                // installed version, compared as version numbers.
                if (!app.sv.isNullOrEmpty() && !app.svmd5.isNullOrEmpty() && VersionApiHolder.compareVersion(app.sv ?: "0", currentVersion) > 0) {
                    // The APK is looked for at download/ plus 21003.apk, and only a file already
                    // there is hashed.
                    val fullDownloadApkPath = FileStorageApiHolder.getStorageDir("download/") + "21003.apk"

                    if (File(fullDownloadApkPath).exists()) {
                        val apkFile = File(fullDownloadApkPath)
                        // A path that exists but is not a regular file gives a null md5, so it is
                        // deleted below.
                        val md5: String? = if (!apkFile.isFile) {
                            null
                        } else {
                            try {
                                val digest = MessageDigest.getInstance("MD5")
                                // Reads in 1024-byte chunks until read returns 0 or -1.
                                FileInputStream(apkFile).use { stream ->
                                    val buffer = ByteArray(1024)
                                    var read = stream.read(buffer)
                                    while (read > 0) {
                                        digest.update(buffer, 0, read)
                                        read = stream.read(buffer)
                                    }
                                }
                                // Hex of the digest read as an unsigned number, padded to 32
                                // digits, and the comparison below ignores case.
                                BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
                            } catch (e: Exception) {
                                WelderexLogApi.exception(StringToolHolder.tag.value, e)
                                null
                            }
                        }
                        // A matching APK shows the install dialog at most once a day and then
                        // returns, so the maintenance JSON step at the end is skipped. A mismatch
                        // or a hash failure deletes the file and falls through to that step
                        // without any dialog.
                        if (!md5.isNullOrEmpty() && md5.equals(app.svmd5, true)) {
                            // With lastUpdateTime at its default of 0, any current time passes.
                            // Otherwise at least 86,400,000 ms must have passed since the last
                            // dialog.
                            if (lastUpdateTime + 24 * 3600 * 1000 < currentTimeMillis) {
                                lastUpdateTime = currentTimeMillis
                                // lastUpdateTime is set before launching, so with a null activity
                                // the time is still recorded even though nothing is shown.
                                activity?.launch {
                                    ShowUpdateDialog(activity, app, updateContent)
                                }
                            }
                            return
                        } else {
                            FileUtils.delete(fullDownloadApkPath)
                        }
                    }
                } else {
                    // Reached when sv or svmd5 is missing, or when sv is not newer than the
                    // installed version.
                    var isForceUpdate = false
                    // Compared as version numbers. A vlimit above the installed version makes the
                    // update mandatory.
                    if (!TextUtils.isEmpty(app.vlimit)) {
                        isForceUpdate =
                            VersionApiHolder.compareVersion(app.vlimit!!, currentVersion) > 0
                    }
                    if (isForceUpdate) {
                        // The forced-update texts are saved only when forced. The no-update branch
                        // below overwrites the same keys.
                        PreferenceValues.write("version_force_update", app.vlimit)
                        PreferenceValues.write("content_force_update", updateContent)
                        PreferenceValues.write("title_force_update", app.update_title)
                        PreferenceValues.write("negative_force_update", app.negativeText)
                        PreferenceValues.write("positive_force_update", app.positiveText)

                    }
                    // A forced update skips the daily limit and is scheduled on every call. In
                    // both cases lastUpdateTime moves to now.
                    if (lastUpdateTime + 24 * 3600 * 1000 < System.currentTimeMillis() || isForceUpdate) {
                        lastUpdateTime = currentTimeMillis

                        activity?.launch {
                            ShowUpdateDialogWithEnforce(activity, isForceUpdate, app, updateContent)
                        }
                    }
                }
            } else {
                // Reached when there is no newer version or durl is empty. The forced version and
                // content are set to empty strings, and the title and button keys are set to the
                // default resource strings.
                val noUpdateTip =
                    AppContextHolder.getContext().getString(R.string.check_update_success_has_no_version)
                WelderexLogApi.error(tag, noUpdateTip)
                PreferenceValues.write("version_force_update", "")
                PreferenceValues.write("content_force_update", "")
                PreferenceValues.write(
                    "title_force_update",
                    AppContextHolder.getContext().getString(R.string.update_dialog_title)
                )
                PreferenceValues.write("negative_force_update", AppContextHolder.getContext().getString(R.string.exit_app))
                PreferenceValues.write(
                    "positive_force_update",
                    AppContextHolder.getContext().getString(R.string.upgrade_sure)
                )

            }

            // The maintenance JSON is rewritten by every call that gets this far, and set to empty
            // when the server sends none. handlerUpdateMaintainInfo treats an empty value as
            // nothing to show.
            if (updateBean.app?.maintain != null) {
                PreferenceValues.write(
                    "update_maintain_json",
                    GsonProvider.getGson().toJson(updateBean.app?.maintain)?.toString() ?: ""
                )
            } else {
                PreferenceValues.write("update_maintain_json", "")
            }
        }

        /**
         * Reads the maintenance JSON and chooses between a blocking dialog, a warning dialog and a
         * plain alert. Inside the inclusive window start..end, compared with servertime divided by
         * 1000, action exit shows ShowMaintainDialog and any other action shows
         * ShowMaintainWarningDialog, on every call. Outside the window, warningContent is shown as
         * an alert, limited by the rules below.
         */
        fun handlerUpdateMaintainInfo(activity: BaseActivity?) {
            var warningShown by SharedPreferenceDelegate("104_", "")
            var lastShowTs by SharedPreferenceDelegate("update_maintain_shown_ts", 0L)
            val maintainJson by ReadOnlyPreferenceDelegate("update_maintain_json", "")
            if (maintainJson.isNotEmpty()) {
                val maintainInfo = GsonProvider.getGson().fromJson(
                    maintainJson,
                    ServerMaintainInfo::class.java
                )

                if (maintainInfo != null) {
                    // A missing start or end counts as 0. A missing start gives a window 0..end
                    // covering every time up to end. A missing end gives 0..0, which only a
                    // servertime below 1000 falls into.
                    val currentServerTime = WelderexAppEnvApi.servertime / 1000
                    val start = maintainInfo.start ?: 0L
                    val end = maintainInfo.end ?: 0L
                    if (currentServerTime in start..end) {
                        if (maintainInfo.action == "exit") {
                            activity?.launch {
                                ShowMaintainDialog(activity, maintainInfo)
                            }
                        } else {
                            activity?.launch {
                                ShowMaintainWarningDialog(activity, maintainInfo)
                            }
                        }
                    } else {
                        // Outside the window, nothing is shown when there is no warning text.
                        if (maintainInfo.warningContent.isNullOrEmpty()) {
                            return
                        }

                        // The loop runs at most once and works as a block that either returns or
                        // breaks to show the alert. With warningOneTime true, each distinct
                        // warningContent text is shown once, remembered under 104_ before the
                        // dialog opens. Otherwise the alert is skipped while getZeroTime of now
                        // equals the stored lastShowTs.
                        while (true) {
                            if (maintainInfo.warningOneTime == true) {
                                if (warningShown == maintainInfo.warningContent) {
                                    return
                                }

                                warningShown = maintainInfo.warningContent.toString()
                            } else if (lastShowTs == WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())) {
                                return
                            }
                            break
                        }

                        AppDialogs.showAlertDialog(
                            activity,
                            maintainInfo.title,
                            maintainInfo.warningContent,
                            maintainInfo.button,
                            PromptCancelListener(10),
                            null,
                            null
                        )

                        // Recorded after every alert, including once-only ones.
                        lastShowTs = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                    }
                }

            }
        }

        /**
         * Returns null only when cdata is null. Otherwise it decodes the bytes as UTF-8 and
         * replaces every quoted '##BASEOPTENVPARAM##' token, quotes included, with cdata's JSON
         * text. So var x = '##BASEOPTENVPARAM##' becomes var x = {...}. HTML without the token is
         * returned unchanged.
         */
        fun initLessonData(htmlBytes: ByteArray, cdata: JSONObject?): String? {
            if (cdata == null) {
                WelderexLogApi.eLog("initLessonData failed htmlBytes length=${htmlBytes.size} is null or cdata=${cdata} is null!")
                return null
            }

            var html = String(htmlBytes, Charsets.UTF_8)

            if (html.contains("'##BASEOPTENVPARAM##'")) {
                html = html.replace("'##BASEOPTENVPARAM##'", cdata.toString())
            }

            return html
        }

        /**
         * Builds a word page. It decodes base64 htmlData from galleryInfo, replaces the quoted
         * option token with a JSON object of page settings, then replaces the unquoted theme token
         * with the theme number. The JSON combines serverArgs fields, stored preferences, the
         * word's recording score, the collection status of example words, book sort data and
         * permission ids. A JSONException from put or from parsing stored sort data propagates to
         * the caller.
         */
        @Throws(JSONException::class)
        fun initWordPageHtml(
            galleryInfo: JSONObject,
            serverArgs: WordExtraInfo?,
            videos: JSONArray?,
            needActivesArray: JSONArray?
        ): String? {
            val htmlDataStr = galleryInfo.optString("htmlData")
            val exampleUwid = galleryInfo.optJSONArray("exampleUwid")
            // A missing htmlData becomes an empty string, which decodes to empty HTML that is
            // returned as is. Flag 0 is Base64.DEFAULT.
            val htmlDataBytes = Base64.decode(htmlDataStr, 0) ?: return null
            var htmlDataValue = String(htmlDataBytes, Charsets.UTF_8)

            val fontSize by ReadOnlyPreferenceDelegate("word_font_size_eng", 20)

            WelderexLogApi.debug(
                tag,
                "fontSize: $fontSize"
            )
            // The option object is built only when the quoted token is present, so pages without
            // it read no preferences.
            if (htmlDataValue.contains("'##BASEOPTENVPARAM##'")) {
                val jsonObject = JSONObject().also {
                    it.put("env", "appwebview")
                    it.put("initFontSize", fontSize)
                    // org.json put with a null value removes the key, so fields absent from
                    // serverArgs simply do not appear in the output.
                    it.put("auto_senseIndex", serverArgs?.senseIndex)
                    it.put("auto_wordFinder", serverArgs?.wordfinder)
                    it.put("q", serverArgs?.word_uwid)
                    it.put("currentid", serverArgs?.word_uwid)
                    it.put("aimuwid", serverArgs?.auto_uwid)
                    if (serverArgs?.aimsense != null) {
                        it.put("aimsense", serverArgs.aimsense)
                    }

                    // auto_uwid text containing [ is passed through as a string. Any other text is
                    // wrapped in a one-item array, so abc becomes ["abc"].
                    if (!serverArgs?.auto_uwid.isNullOrEmpty()) {

                        if (serverArgs != null && serverArgs.auto_uwid != null && serverArgs.auto_uwid!!.contains(
                                "["
                            )
                        ) {
                            it.put("auto_uwid", serverArgs.auto_uwid)
                        } else {
                            it.put("auto_uwid", JSONArray().also { array ->
                                array.put(serverArgs?.auto_uwid)
                            })
                        }
                    }
                    it.put("dtype", serverArgs?.gtype)
                    // serverTime comes from WelderexAppEnvApi.ts, not from the servertime field
                    // that updateServerTime sets.
                    it.put("serverTime", WelderexAppEnvApi.ts)

                    if (videos != null) {
                        it.put("video", videos)
                    }
                    // The score is read per word under key_word_recoder_score_ plus word_uwid.
                    // With serverArgs null, %s formats as null, so the key ends in null.
                    val scoreValue = LocalStorageDao.getValue(
                        "swg_xhzd_21003",
                        String.format("key_word_recoder_score_%s", serverArgs?.word_uwid)
                    )
                    val webConfig = JSONObject().also {
                        //fontsize
                        it.put("fontSize", fontSize)

                        // An empty score adds nothing. A non-empty score is placed in both
                        // _userConfig and _other.
                        if (scoreValue.isNotEmpty()) {
                            it.put("score", scoreValue)
                        }
                        //video_speed
                        val voiceSpeed by SharedPreferenceDelegate("057", "1")
                        it.put("video_speed", voiceSpeed)
                        val videoAuto by SharedPreferenceDelegate("055", 0)
                        it.put("video_auto", videoAuto.toString())
                        val videoPlayAgain by SharedPreferenceDelegate("056", 0)
                        it.put("video_playAgain", videoPlayAgain.toString())
                        val showContent by SharedPreferenceDelegate("053", 1)
                        it.put("showContent", showContent.toString())
                        val wordThemeZici by SharedPreferenceDelegate("043_01", 0)
                        it.put("theme_type", wordThemeZici.toString())
                        val wordHideDef by SharedPreferenceDelegate("046", true)
                        // Boolean and int preferences reach the page as strings: 1 or 0, or their
                        // decimal text.
                        if (wordHideDef) {
                            it.put("showTilde", "1")
                        } else {
                            it.put("showTilde", "0")
                        }
                        val showHf by SharedPreferenceDelegate("111", true)
                        // zuci is 1 only when preference 111 is on and the device is not an
                        // educational device.
                        if (showHf && !WelderexAppEnvApi.isEducationalDevices()) {
                            it.put("zuci", "1")
                        } else {
                            it.put("zuci", "0")
                        }
                    }

                    it.put("_userConfig", webConfig)

                    val otherConfig = JSONObject().also {
                        if (scoreValue.isNotEmpty()) {
                            it.put("score", scoreValue)
                        }
                    }
                    it.put("_other", otherConfig)
                    val wordWebChineseConfig by SharedPreferenceDelegate("098_1", "1")
                    val wordWebEnglishConfig by SharedPreferenceDelegate("098_2", "1")
                    val wordWebExpConfig by SharedPreferenceDelegate("098_3", "1")
                    val wordWebMeansConfig by SharedPreferenceDelegate("098_4", "1")
                    val wordWebStudentConfig by SharedPreferenceDelegate("098_5", "0")
                    val wordDefCongfig by SharedPreferenceDelegate(
                        "058",
                        arrayOf("059", "060", "061", "062", "063", "064", "065", "066", "067", "068", "069", "070", "071").toSet()
                    )

                    // Every detail flag starts at 0 and is set to 1 for each matching id in the
                    // stored set under 058. The default set covers 059 to 071, so by default all
                    // thirteen listed flags become 1. The id 090 sets chinese to 1 whatever 098_1
                    // holds, and unknown ids are ignored.
                    val contentConfig = JSONObject().also {
                        it.put("chinese", wordWebChineseConfig)
                        it.put("english", wordWebEnglishConfig)
                        it.put("exp", wordWebExpConfig)
                        it.put("means", wordWebMeansConfig)
                        it.put("student", wordWebStudentConfig)
                        it.put("BrE", "0")
                        it.put("NAmE", "0")
                        it.put("exp", "0")
                        it.put("ifg", "0")
                        it.put("idiom", "0")
                        it.put("phraseVerb", "0")
                        it.put("sound", "0")
                        it.put("illustration", "0")
                        it.put("syn", "0")
                        it.put("reference", "0")
                        it.put("help", "0")
                        it.put("origin", "0")
                        it.put("splitPoint", "0")
                        wordDefCongfig.forEach { key ->
                            when (key) {
                                "059" -> it.put("BrE", "1")
                                "060" -> it.put("NAmE", "1")
                                "061" -> it.put("exp", "1")
                                "062" -> it.put("ifg", "1")
                                "063" -> it.put("idiom", "1")
                                "064" -> it.put("phraseVerb", "1")
                                "065" -> it.put("sound", "1")
                                "066" -> it.put("illustration", "1")
                                "067" -> it.put("syn", "1")
                                "068" -> it.put("reference", "1")
                                "069" -> it.put("help", "1")
                                "070" -> it.put("origin", "1")
                                "071" -> it.put("splitPoint", "1")
                                "090" -> it.put("chinese", "1")
                            }
                        }
                    }
                    it.put("content", contentConfig)

                    // Only collected example words are listed, as uwid mapped to "1", so an empty
                    // object means none are collected. A null or empty exampleUwid leaves the key
                    // out.
                    if (exampleUwid != null && exampleUwid.length() > 0) {
                        val array = JSONObject()
                        for (i in 0 until exampleUwid.length()) {
                            val uwid = exampleUwid.getString(i)
                            if (DBCollectionApiHolder.isCollected(uwid)) {
                                array.put(uwid, "1")
                            }
                        }
                        it.put("wordPageScbStatus", array)
                    }
                    // Stored sort data falls back to the bundled asset json/book_list.json, and to
                    // an empty string when the asset cannot be read.
                    val bookListDefaultData =
                        FileUtils.readAsset(
                            AppContextHolder.getContext(),
                            "json/book_list.json"
                        ) ?: ""
                    val bookSortData by ReadOnlyPreferenceDelegate(
                        "word_detail_book_list_sort_data",
                        bookListDefaultData
                    )

                    // 21136 is added when authorization 5410816 holds. 21003 is added only when
                    // nothing was added yet, MapHolder has dtype 21003 for the word, serverArgs is
                    // non-null with freeUwid false, and 5376768 is authorized. So the array holds
                    // at most one id.
                    val permissionArray = JSONArray()
                    if (WelderexAppAuthApi.isAuthorize("5410816", false)) {
                        permissionArray.put("21136")
                    }
                    if (MapHolder.hasDtype(
                            serverArgs?.word_uwid ?: "",
                            "21003"
                        ) && serverArgs != null && !serverArgs.freeUwid && permissionArray.length() == 0 && WelderexAppAuthApi.isAuthorize(
                            "5376768", false
                        )
                    ) {
                        permissionArray.put("21003")
                    }
                    // Empty sort data gives null. Otherwise the text is parsed as a JSON object,
                    // which may throw JSONException.
                    var dtypesJson = if (bookSortData.isEmpty()) {
                        null
                    } else {
                        JSONObject(bookSortData)
                    }
                    if (permissionArray.length() > 0) {
                        if (dtypesJson == null) {
                            dtypesJson = JSONObject()
                        }
                        // Permissions go into the sort object under permission, and a new object
                        // is created when sort data was empty.
                        dtypesJson.put("permission", permissionArray)
                    }

                    // _dtypesConfig is added only when stored sort data is non-empty. With empty
                    // sort data, the object built above is not attached.
                    if (bookSortData.isNotEmpty()) {
                        val webConfig = JSONObject()
                        webConfig.put("active", serverArgs?.activeDtype)
                        webConfig.put("dtypes", dtypesJson)
                        if (needActivesArray != null) {
                            webConfig.put("needActives", needActivesArray)
                        }
                        it.put("_dtypesConfig", webConfig)
                    }
                    // Preference 072 picks the language: 0 gives ecn, 1 gives cn, and 2 or any
                    // other value gives en.
                    val briefInterpretation by SharedPreferenceDelegate("072", 1)
                    val lang = when (briefInterpretation) {
                        0 -> "ecn"
                        1 -> "cn"
                        2 -> "en"
                        else -> "en"
                    }
                    it.put("lang", lang)
                    // hasTabs defaults to 1 when serverArgs or its hasTabs is null or empty.
                    it.put("hasTabs", if (serverArgs?.hasTabs.isNullOrEmpty()) "1" else serverArgs?.hasTabs)

                }

                htmlDataValue =
                    htmlDataValue.replace("'##BASEOPTENVPARAM##'", jsonObject.toString())

            }

            // Replaced separately from the option block, so a page holding only the theme token
            // still gets the stored theme number, inserted without quotes.
            if (htmlDataValue.contains("##BASETHEMEENVPARAM##")) {
                val wordThemeZici by SharedPreferenceDelegate("043_01", 0)
                htmlDataValue = htmlDataValue.replace(
                    "##BASETHEMEENVPARAM##",
                    wordThemeZici.toString()
                )
            }

            return htmlDataValue
        }

        /**
         * A smaller version of initWordPageHtml for pages passed as raw UTF-8 bytes. The quoted
         * token is replaced with the ids, hasChaju and hasStatistic fixed at 0, the language, the
         * speed and repeat settings, and the collection status of example words. Collected words
         * are marked with the number 1 rather than the string "1", and no theme token is replaced.
         * It never returns null.
         */
        @Throws(JSONException::class)
        fun initWordPageFuluAndBianxi(
            htmlDataBytes: ByteArray,
            curId: String?,
            exampleUwid: JSONArray?,
            aimId: String?
        ): String? {
            WelderexLogApi.error(
                tag,
                "initWordPageHtmlDataFuluAndBianxi()"
            )
            var htmlDataValue = String(htmlDataBytes, Charsets.UTF_8)
            if (htmlDataValue.contains("'##BASEOPTENVPARAM##'")) {
                val jsonObject = JSONObject().also {
                    it.put("env", "appwebview")
                    it.put("q", curId)
                    it.put("aimuwid", aimId)
                    it.put("currentid", curId)
                    it.put("hasChaju", 0)
                    it.put("hasStatistic", 0)
                    val briefInterpretation by SharedPreferenceDelegate("072", 1)
                    val lang = when (briefInterpretation) {
                        0 -> "ecn"
                        1 -> "cn"
                        2 -> "en"
                        else -> "en"
                    }
                    it.put("lang", lang)
                    val webConfig = JSONObject().also {
                        //video_speed
                        val voiceSpeed by SharedPreferenceDelegate("057", "1")
                        it.put("video_speed", voiceSpeed)
                        //video_playAgain
                        val videoPlayAgain by SharedPreferenceDelegate("056", 0)
                        it.put("video_playAgain", videoPlayAgain.toString())
                    }
                    it.put("_userConfig", webConfig)

                    // Same listing as in initWordPageHtml: only collected example words appear,
                    // and a null or empty array leaves the key out.
                    if (exampleUwid != null && exampleUwid.length() > 0) {
                        val array = JSONObject()
                        for (i in 0 until exampleUwid.length()) {
                            val uwid = exampleUwid.getString(i)
                            if (DBCollectionApiHolder.isCollected(uwid)) {
                                array.put(uwid, 1)
                            }
                        }
                        it.put("wordPageScbStatus", array)
                    }
                }

                htmlDataValue =
                    htmlDataValue.replace("'##BASEOPTENVPARAM##'", jsonObject.toString())
            }

            return htmlDataValue
        }
    }
}
