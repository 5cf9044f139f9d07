/*
 * Static helpers, all in the companion object, that start screens or other apps from an activity.
 * Sign-in opens through a reflective call on the account module, and only when the operation
 * repository reports that a login is needed. Diversion either deep-links into an installed
 * companion app or falls back to a promotion stored as JSON in a preference. getPhoneInfo lazily
 * creates and caches an instance in a companion field.
 */
package welderex.hub

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.operation.api.OperationRepo
import com.welderex.framework.repo.operation.api.AppPromotionShowTask
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.widget.AppPromotionListActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.push.api.PushApiConfig

/**
 * The app's operation helpers (sign-in redirect, promotion list, diversion to the sister app,
 * phone info); instances only carry a type.
 */
class AppServiceHelper(@JvmField val type: Int) {

    companion object {

        @Volatile
        @JvmField
        var instance: AppServiceHelper? = null

        @JvmField
        var phoneInfoInstance: AppServiceHelper? = null

        @JvmField
        var sharedInstance: AppServiceHelper? = null

        @JvmField
        val lock = Any()

        @JvmField
        val typeTwoInstance = AppServiceHelper(2)

        @JvmStatic
        fun getCollectionTag(): String = CollectionViewModel.TAG

        @JvmStatic
        fun getPhoneInfo(): AppServiceHelper? {
            // Built on the first call and cached, so every later call returns the same object.
            if (phoneInfoInstance == null) {
                val info = AppServiceHelper(12)
                // Any exception from reading the Build fields is only logged, and the instance is
                // still cached below.
                try {
                    val brand = Build.BRAND
                    val board = Build.BOARD
                    val cpuType1 = Build.CPU_ABI
                    val sysOS = Build.VERSION.RELEASE
                    val factory = Build.MANUFACTURER
                } catch (e: Exception) {
                    WelderexLogApi.exception("PhoneInfoUtil", e)
                }
                phoneInfoInstance = info
            }

            return phoneInfoInstance
        }

        @JvmStatic
        fun redirectToLogin(activity: FragmentActivity): Boolean {

            var success = false

            // When no login is needed, the reflection is skipped and the method returns false.
            if (OperationRepo.needLogin()) {
                try {
                    // Reads the static Companion object of the Kotlin class and looks the method
                    // up by exact parameter types. Boolean::class.java resolves to the primitive
                    // boolean, so the declared last parameter must be a non-null Boolean.
                    val companion = WelderexAccountModuleApi::class.java.getField("Companion").get(null)
                    val method = companion.javaClass.getMethod(
                        "openWelderexAccountModule",
                        Activity::class.java,
                        String::class.java,
                        String::class.java,
                        Intent::class.java,
                        Boolean::class.java
                    )
                    // The three reference arguments are passed as null and the flag as false.
                    method.invoke(companion, activity, null, null, null, false)
                    // Set only after invoke returns without throwing.
                    success = true
                } catch (e: ClassNotFoundException) {
                    WelderexLogApi.exception(PromotionConstants.TAG, e, "loginRedirectHandler() 未找到目标类：WelderexAccountModuleApi")
                } catch (e: NoSuchMethodException) {
                    WelderexLogApi.exception(PromotionConstants.TAG, e, "loginRedirectHandler() 未找到目标方法，请核对上层的参数声明是否含有可空(?)或类型差异")
                } catch (e: Exception) {
                    WelderexLogApi.exception(PromotionConstants.TAG, e, "loginRedirectHandler() 反射调用失败")
                }
            }

            // Logged on every call, whether or not the redirect happened.
            WelderexLogApi.nLog("[Reading Week] loginRedirectHandler() block to login=$success")

            return success
        }

        @JvmStatic
        fun openPromotionList(activity: BaseActivity) {
            val pushMode = PushApiConfig.mode
            // Opens the promotion list with an explicit intent; no extras are attached.
            activity.startActivity(Intent(activity, AppPromotionListActivity::class.java))
        }

        /**
         * @param page 分发页面
         */
        @JvmStatic
        fun showAppDiversion(activity: AppDispatcherActivity, page: String?, content: String?) {
            WelderexLogApi.eLog(PromotionConstants.TAG + "->showAppDiversionToHanfen() activity=$activity page=$page content=$content")

            // The statistic event is recorded on every call, before the installed-app check.
            StatisticBuilder.onEvent("app_212_21008")

            if (WelderexAppMarketApi.isOtherAppInstalled("cn.telleto.android.digitize.swg_hfyw_21008")) {

                try {
                    // The URL is built from page and content, and either may be null.
                    val url = WelderexAppMarketApi.assembleHanfenSchemaUrl(page, "cn.telleto.android.digitize.swg_hfyw_21008", content)

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // Assigning flags replaces any existing flags. NEW_TASK is set on the intent
                    // for the external app.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Any failure to build or start the intent, such as no activity handling the
                    // URI, is only logged.
                    WelderexLogApi.exception(PromotionConstants.TAG, e)
                }
            } else {
                var promotionInfo: AppSpreadingInfo? = null
                // Reads the stored string preference, which defaults to an empty String.
                val preference = PreferenceDelegate(0, "00421", String())
                val item: String? = preference.get(null) as String
                // An empty or missing value ends the method without opening anything.
                if (item?.isNotEmpty() == true) {
                    //content = 广告内容
                    val jsonStr: String? = preference.get(null) as String
                    if (!jsonStr.isNullOrEmpty()) {
                        // A parse failure is logged together with the raw JSON and leaves
                        // promotionInfo null. Because of nullSafe, a JSON null also gives null.
                        val result = runCatching {
                            WelderexAppJsonApi.moshi.adapter(AppSpreadingInfo::class.java).nullSafe().fromJson(jsonStr)
                        }
                        result.exceptionOrNull()?.let {
                            WelderexLogApi.exception(
                                "WelderexAppJsonApi",
                                it,
                                "fromJson() jsonStr=$jsonStr type=${AppSpreadingInfo::class.java}"
                            )
                        }
                        promotionInfo = result.getOrNull()
                    }

                    // The "home" page opens the promotion app directly. Other pages post a
                    // AppPromotionShowTask to the UI thread.
                    if (page == "home") {
                        // promotionInfo may still be null here if parsing failed.
                        WelderexAppMarketApi.openPromotionApp(activity, promotionInfo)
                    } else {
                        // runOnUiThread runs the task at once when called on the UI thread;
                        // otherwise it queues it.
                        activity.runOnUiThread(AppPromotionShowTask(activity, page, promotionInfo))
                    }
                }
            }
        }

        @JvmStatic
        fun showAppDiversionHome(activity: BaseActivity) {
            // Passing "home" makes the fallback branch open the promotion app directly instead of
            // posting a show task.
            showAppDiversion(activity, "home", null)
        }
    }
}
