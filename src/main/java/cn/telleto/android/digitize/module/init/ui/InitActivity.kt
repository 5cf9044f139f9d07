/*
 * Runs the launch screen: it shows the user-policy dialog, initialises app data off the main
 * thread, and then routes to the guide page, a splash ad, or the home screen.
 * startSplashInitializationFlow runs initAppData on the IO dispatcher, then calls decideNextPage
 * on the main thread. On educational devices, decideNextPage waits for device authorisation first.
 * schemeUrl and pageType are captured from the intent and later consumed by startMainActivity. The
 * resumed flag, shared by onResume, onPause and onAdSplashTimeout, ensures that an ad timeout
 * arriving while the page is in the background only navigates once the page comes back to the
 * foreground.
 */
package cn.telleto.android.digitize.module.init.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.repo.init.InitApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.daldatia.saas.ydsdk.YdSpread
import com.daldatia.saas.ydsdk.manager.YdConfig
import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLaunchApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi

import welderex.hub.AdContainerLoadListener
import welderex.hub.AnalyticsHelper
import welderex.hub.WelderexCallbackAdapter
import welderex.hub.ShareSchemeUtil
import welderex.hub.SpreadHolder
import welderex.hub.SplashAdListener
import welderex.hub.StatusBarHelper
import welderex.hub.setVisible

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动初始化页
 */
class InitActivity : BaseActivity() {

    /**
     * Path left after the app's own scheme prefix is removed; it is null when the intent carries
     * no matching link.
     */
    private var schemeUrl: String? = null
    /**
     * Read from the launch intent and forwarded to the home screen as "extra_auto_page"; it is
     * cleared when permission request 1003 is denied.
     */
    private var pageType: String? = null

    private lateinit var flAdContent: FrameLayout // 广告容器
    /**
     * Set when the splash ad is requested, so the timeout log can report how long the ad took.
     */
    private var adStartTime: Long = 0 // 广告启动时间
    /**
     * Written by the lifecycle callbacks and by the ad timeout path, so each reader sees the
     * latest value.
     */
    @Volatile
    private var resumed: Boolean = false // 应用是否恢复

    // 是否启用广告
    private val adEnabled = true
    // 特殊类型ID集合
    @JvmField
    val pinnedTypeIds = setOf(21003, 21004)

    /**
     * Reads pageType here, before the policy dialog is shown, so it is already set when navigation
     * happens.
     */
    override fun showUserPolicyOnCreate() {
        pageType = intent.getStringExtra("extra_page_type")
        WelderexUserPolicyApi.showUserPolicyTermsConfirmDialog(
            this,
            "21003",
            getString(R.string.book_name),
            WelderexCallbackAdapter(this, 20)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_init
    }

    override fun initViews() {
        enableEdgeToEdge()
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.color_background_init)
        )
        // Looks up the loading fragment by its tag; the lookup result is not kept.
        supportFragmentManager.findFragmentByTag(
            "InitLoadingFragment"
        )
        // The container must be bound here because decideNextPage shows the ad inside it.
        flAdContent = findViewById(R.id.fl_ad_content)
    }

    /**
     * Applies a fade transition on every exit from this page, then closes it through finishPage.
     */
    override fun finish() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finishPage()
    }

    /**
     * 启动App 主界面
     */
    fun startMainActivity() {
        var intent: Intent? = null
        // Without a scheme, the target is the tablet home screen only on tablets whose gtype id is
        // 21003; every other device gets MainActivity.
        if (schemeUrl.isNullOrEmpty()) {
            intent = if (WelderexAppUiApi.isTabletDevice() && WelderexAppEnvApi.getGtypeId() == 21003) {
                Intent(this@InitActivity, MainPadActivity::class.java)
            } else {
                Intent(this@InitActivity, MainActivity::class.java)
            }
            if (!pageType.isNullOrEmpty()) {
                intent.putExtra("extra_auto_page", pageType)
            }
        } else {
            // The scheme path is turned into an intent by ShareSchemeUtil; if it returns null, the
            // code below falls back to the default home screen.
            intent = ShareSchemeUtil.parseSchemeIntent(this, schemeUrl)
        }
        if (intent == null) {
            intent = if (WelderexAppUiApi.isTabletDevice() && WelderexAppEnvApi.getGtypeId() == 21003) {
                Intent(this@InitActivity, MainPadActivity::class.java)
            } else {
                Intent(this@InitActivity, MainActivity::class.java)
            }
            if (!pageType.isNullOrEmpty()) {
                intent.putExtra("extra_auto_page", pageType)
            }
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the splash ad kept in the shared SpreadHolder so it does not outlive this page.
        if (adEnabled && SpreadHolder.getSingleton().spread != null) {
            SpreadHolder.getSingleton().spread?.destroy()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch with a new link replaces schemeUrl, so a later startMainActivity opens the
        // newer link.
        parseIntentScheme(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array gives null from firstOrNull, so nothing happens; only an
        // explicit denial of request 1003 drops pageType and opens the home screen.
        if (requestCode == 1003 && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
            pageType = null
            startMainActivity()
        }
    }

    /**
     * 解析scheme
     */
    private fun parseIntentScheme(intent: Intent?) {
        if (intent == null) return
        // Only hierarchical URIs are read; opaque ones leave url null, which makes schemeUrl null.
        val url = if (intent.data?.isHierarchical == true) {
            intent.dataString
        } else {
            null
        }
        val prefix = "hd%s://".format("swg_xhzd".replace("_", ""))
        schemeUrl = if (!url.isNullOrEmpty() && url.startsWith(prefix) && url != prefix) {
            url.replace(prefix, "")
        } else {
            null
        }
        WelderexLogApi.error(TAG, "praserIntentScheme: url = $url schemeUrl = $schemeUrl")
    }
    /**
     * 初始化应用数据
     */
    fun initAppData() {
        // The scheme is parsed before the system is initialised, so schemeUrl is ready by the time
        // navigation starts.
        parseIntentScheme(intent)
        // 如果启用了广告, 则初始化YdConfig
        if (adEnabled) {
            YdConfig.getInstance().init(this, "YOUR_YD_APP_ID")
        }
        InitApi.initAppSystem(this)
    }

    fun startSplashInitializationFlow() {
        // Runs on the main thread so that the navigation after initialisation can touch the UI;
        // only initAppData moves to IO.
        launch(Dispatchers.Main) {
            val t0 = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                initAppData()
            }
            WelderexLogApi.error(TAG, "initAppData() time=${System.currentTimeMillis() - t0}")
            // Educational devices defer decideNextPage until the authorisation callback has run
            // and the preinstalled lexicon has been reloaded.
            if(WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                //是否教育机，如果是就先授权
                WelderexAppLaunchApi.educationalDeviceAuth(this@InitActivity, {
                    //授权完成后重新初始化词库
                    DaoAppHdb.initPreInstallLexicalV2()
                    WelderexLogApi.nLog("词库包初始化:%s".format(true))
                    decideNextPage()
                })
            }else {
                decideNextPage()
            }
        }
    }



    // 广告超时，启动MainActivity 进入应用
    fun onAdSplashTimeout() {
        WelderexLogApi.nLog("[ad] ts=${System.currentTimeMillis() - adStartTime}")
        // If the timeout fires while the page is paused, setting resumed to true makes the next
        // onResume open the home screen. If the page is in the foreground, it navigates at once.
        if (!adEnabled || !resumed) {
            resumed = true
        } else {
            startMainActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果启用了广告且页面已恢复过，则进行页面跳转
        if (adEnabled) {
            // resumed is true here only when onAdSplashTimeout set it while the page was paused,
            // because onPause always clears it.
            if (resumed) {
                startMainActivity()
            }
        }
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    // 跳转下一页
    private fun decideNextPage() {
        var mainAuthorizeValid = false
        // A logged-in user holding neither authorisation has the gtype id switched to 21136.
        if (WelderexAppAccountApi.isLogin()) {
            // 主app会员是否有效
            mainAuthorizeValid = WelderexAppAuthApi.isAuthorize("5376768",false)
            val cloudAuthorizeValid = WelderexAppAuthApi.isAuthorize("5410816",true)
            if (!mainAuthorizeValid && !cloudAuthorizeValid) {
                WelderexAppEnvApi.setGtypeId(21136)
            }
        }
        // 首次安装时重置gtypeId
        if (WelderexAppEnvApi.getLastVersionCode() == 0L) {
            WelderexAppEnvApi.setGtypeId(21136)
        }

        WelderexLogApi.error(TAG, "onLoadingComplete()")
        if (BaseActivity.isQuickLaunch()) {
            // The home page is opened with the link or shortcut page the launcher was given.
            startMainActivity()
        } else {
            // Both flags are read through the preference delegate with the given key and default;
            // the guide page defaults to shown.
            val showImageGuidePage by SharedPreferenceDelegate("032", true)//是否显示引导页
            val supportAdSplash by SharedPreferenceDelegate("148", adEnabled)//开屏广告
            // 如果启用了引导页
            if (showImageGuidePage) {
                val context = currentActivity
                // The guide page replaces this screen, so the ad and focus-mode checks are
                // skipped.
                val intent = Intent(context, AppDetailActivity::class.java)
                intent.putExtra("extra_page", "guide_page")
                startActivity(intent)
                finish()
            } else {
                val focusModeEnabled by SharedPreferenceDelegate("149", false)//专注模式
                val orderInfo = WelderexAppAuthApi.getOrderInfo("5376768")
                val cloudOrderInfo =  WelderexAppAuthApi.getOrderInfo("5410816")
                // 主app会员是否有效
                mainAuthorizeValid = WelderexAppAuthApi.isAuthorize(orderInfo,false)
                // The cloud authorisation counts as valid when its order has a non-empty cert and
                // eperiod is not true; a null order counts as invalid.
                val cloudAuthorizeValid =
                    cloudOrderInfo?.cert?.isNotEmpty() == true && cloudOrderInfo?.eperiod != true
                // With a valid authorisation and focus mode on, the app goes straight to the home
                // screen and skips the splash ad.
                if (mainAuthorizeValid || cloudAuthorizeValid) {
                    if (focusModeEnabled) {
                        StatisticBuilder.addLabel("app_419")
                        // 启动MainActivity
                        startMainActivity()
                        return
                    }
                } else {
                    // Without any valid authorisation, the focus-mode value is written back as
                    // false.
                    if (focusModeEnabled) {
                        AnalyticsHelper.putValue("149", false)
                    }
                }

                // 如果启用开屏广告并且网络可用
                if (supportAdSplash && WelderexAppRequestApi.isNetworkAvailable(this)) {
                    WelderexLogApi.error(TAG, "openAdSplash()")
                    flAdContent.setVisible(true)
                    adStartTime = System.currentTimeMillis()

                    // 设置广告超时任务
                    val isJumpHandled = AtomicBoolean(false)
                    val timeoutJob = launch {
                        // If the ad has not handled the jump after 10,000 ms, the timeout path
                        // takes over.
                        delay(10_000)
                        if (isJumpHandled.compareAndSet(false, true)) {
                            StatisticBuilder.addLabel("app_420")
                            onAdSplashTimeout()
                        }
                    }

                    // 打开开屏广告
                    val spreadHolder = SpreadHolder.getSingleton()
                    val spread =
                        YdSpread.Builder(this)
                            .setKey("YOUR_YD_SPLASH_KEY")
                            .setSpreadLoadListener(AdContainerLoadListener(flAdContent, 0)
                            )
                            .setSpreadListener(SplashAdListener(timeoutJob, this, isJumpHandled))
                            .setScaleType(ImageView.ScaleType.FIT_CENTER)
                            .build()
                    // The spread is stored in the singleton so that onDestroy can release it.
                    spreadHolder.spread = spread
                    spread?.requestSpread()
                } else {
                    startMainActivity()

                }
            }
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, "InitActivity", computed on first use.
         */
        private val TAG: String by lazy { InitActivity::class.java.simpleName }
    }
}
