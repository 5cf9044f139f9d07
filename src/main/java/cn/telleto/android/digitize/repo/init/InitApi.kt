/*
 * Runs startup work for the app: adding missing columns to local tables, seeding three default
 * favorite categories, and checking a locally stored minimum version to decide whether a
 * forced-upgrade dialog must be shown. initAppSystem runs the table upgrade before the category
 * seeding and logs any exception instead of letting it escape. The upgrade check works on its own,
 * reading five preference values and clearing them when no upgrade is pending.
 */
package cn.telleto.android.digitize.repo.init

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.AppDialogs
import welderex.hub.FavoriteRepository
import welderex.hub.PreferenceDelegate
import kotlinx.coroutines.launch

class InitApi {
    companion object {
        private val TAG by lazy {
            InitApi::class.simpleName
        }

        /**
        启动时有一些表结构校验与升级的工作
         */
        fun upgradeTables() {
            BaseApplication.let {
                DbApiRegistry.apiDbTool.also { api ->
                    api.doAdd(api.db, "table_review_plan", "reviewnum", "ALTER TABLE table_review_plan ADD reviewnum INTEGER;")
                    api.doAdd(api.db, "table_review_plan", "unit", "ALTER TABLE table_review_plan ADD unit TEXT;")

                    //TABLE_DAILY_WORDS_STUDY_INFO
                    api.doAdd(api.db, "table_daily_words_study_info", "parent", "ALTER TABLE table_daily_words_study_info ADD parent TEXT;")
                }
            }
        }

        /**
         * 启动时初始化应用系统: table checks and upgrades, then the user's default collection
         * categories. Runs off the main thread while the splash page shows.
         */
        fun initAppSystem(activity: BaseActivity) {
            try {
                // Both steps share one try block, so an exception in upgradeTables also skips
                // initUserDefaultCollection.
                upgradeTables()
                initUserDefaultCollection()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        fun initUserDefaultCollection() {
            WelderexLogApi.info("collection", "collection initUserDefaultCollection()")
            BaseApplication.let {
                val context = AppContextHolder.getContext()

                val collection_name_default_1tO4 = context.getString(R.string.collection_name_default_scb_english)
                // Each call passes two numbers and a display name taken from a string resource.
                FavoriteRepository.saveWordToCategory(
                        1, 50001, collection_name_default_1tO4)

                // This name comes from the same string resource as the first category.
                val collection_name_default_5tO6 = context.getString(R.string.collection_name_default_scb_english)
                FavoriteRepository.saveWordToCategory(
                        7, 50007, collection_name_default_5tO6)

                //SAMPLE 例文
                val collection_name_default_sample = context.getString(R.string.collection_name_default_sentence_english)
                FavoriteRepository.saveWordToCategory(
                        5, 50006, collection_name_default_sample)
            }
        }

        /**
         * 本地记录的最低版本高于当前版本时弹出强制升级对话框
         */
        fun hasUnDoneForcedUpgradeAppTask(activity: BaseActivity): Boolean {
            // Each variable reads and writes a preference under the given key. Title and button
            // labels fall back to string resources when nothing is stored.
            var limitAppVersion by PreferenceDelegate("version_force_update", "")
            var updateContent by PreferenceDelegate("content_force_update", "")
            var updateTitle by PreferenceDelegate("title_force_update", AppContextHolder.getContext().getString(R.string.update_dialog_title))
            var negativeText by PreferenceDelegate("negative_force_update", AppContextHolder.getContext().getString(R.string.exit_app))
            var positiveText by PreferenceDelegate("positive_force_update",
                    AppContextHolder.getContext().getString(
                            R.string.upgrade_sure))

            WelderexLogApi.info(TAG, "hasUnDoneForcedUpgradeAppTask()" +
                    " limitAppVersion=$limitAppVersion version=${WelderexAppEnvApi.version}")
            if (!limitAppVersion.isNullOrEmpty()) {
                // A positive result means the stored minimum is above the running version, the
                // case the doc comment describes.
                if (WelderexAppEnvApi.compareVersion(limitAppVersion, WelderexAppEnvApi.version) > 0) {
                    // The dialog is shown from a coroutine on the activity, so this method returns
                    // true without waiting for it.
                    activity.launch {
                        AppDialogs.showAppUpgrade(
                                activity, true, updateTitle, updateContent, positiveText, negativeText)
                    }
                    return true
                }
            }

            // Reached only when no upgrade is pending: all five stored values are overwritten with
            // empty strings.
            limitAppVersion = ""
            updateContent = ""
            updateTitle = ""
            negativeText = ""
            positiveText = ""

            return false
        }
    }

}
