/*
 * Sets up the application process and gives the rest of the app shared entry points. onCreate
 * stores the instance read by every companion getter, creates the application-wide ViewModelStore
 * and swaps the process Instrumentation for a ProxyInstrumentation. The companion's account and
 * sign-on launchers first check the user-policy gate when the caller is a BaseActivity. Overridden
 * framework callbacks route schemes, backgrounding and account requests into these launchers and
 * into NetworkRepository. The remaining members read screen size and orientation, or restart the
 * task in the main activity.
 */
package cn.telleto.android.digitize.app

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.repo.network.NetworkRepository
import cn.telleto.android.digitize.repo.share.ShareApiHolder
import com.daldatia.saas.config.http.ResponseCall
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.account.ui.WelderexSignOnActivity
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.SharedViewModel
import welderex.hub.DatabaseProvider
import welderex.hub.ProxyInstrumentation
import welderex.hub.ShareSchemeUtil
import welderex.hub.ConcatUtils
import java.lang.reflect.Method
import java.util.HashMap
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Acts as its own ViewModelStoreOwner, so ViewModels obtained through getViewModelProvider live as
 * long as the process.
 */
class BaseApplication : AppBaseApplication(), ViewModelStoreOwner {
  companion object {
    // Application instance; assigning it a second time throws
    @get:JvmName("instanceValue")
    var instance: BaseApplication by ApiInitializer<BaseApplication>(22, false)

    @JvmStatic
    fun getInstance(): BaseApplication = instance

    /** The instance under the other names its callers read it by. */
    @JvmStatic
    fun get(): BaseApplication = instance

    @JvmStatic
    fun getApplication(): BaseApplication = instance

    @JvmStatic
    fun getContext(): BaseApplication = instance

    @JvmStatic
    fun getAppContext(): BaseApplication = instance

    @JvmStatic
    fun getApp(): BaseApplication = instance

    /** The instance, read before a database access so the application is set up first. */
    @JvmStatic
    fun init(): BaseApplication = instance

    /**
     * The JvmName keeps this getter distinct for Java callers from the getApp() function above, in
     * the same way the instance getter is renamed.
     */
    val app: BaseApplication
      @JvmName("appValue") get() = instance

    val lateInitDelegate: BaseApplication
      get() = instance

    val apiInitializer: BaseApplication
      get() = instance

    @JvmStatic
    fun getDatabase(readOnly: Boolean): SQLiteDatabase = DatabaseProvider.openDatabase(readOnly)

    /**
     * Kotlin's let is inline, so the return inside it exits this whole method: if the policy
     * dialog is shown, no event is tracked and the account module is not opened. The landscape
     * flag is the negation of a portrait check, so a null activity or an undefined orientation
     * both pass true.
     */
    @JvmStatic
    fun openAccountModule(
      activity: Activity?, account: String?, jsondata: String?, data: Intent?
    ) {
      // 获取屏幕方向
      val orientation = (activity?.resources?.configuration?.orientation)
      (activity as? BaseActivity)?.let {
        // 判断是否同意用户协议
        if (BaseActivity.shouldShowUserPolicy()) return it.showUserPolicyDialog()
      }
      // This is only reached after the policy check passes, so the event counts real openings of
      // the account module.
      ConcatUtils.trackEvent(StatisticBuilder.handlerHolder, "app_302")
      // 调用 API 打开账户模块
      WelderexAccountModuleApi.openWelderexAccountModule(
        activity, account, jsondata, data,
        !(orientation == Configuration.ORIENTATION_PORTRAIT)
      )
    }

    @JvmStatic
    fun openAccountFromActivity(activity: FragmentActivity?, isLandscape: Boolean) {
      (activity as? BaseActivity)?.let {
        // 判断是否同意用户协议
        if (BaseActivity.shouldShowUserPolicy()) return it.showUserPolicyDialog()
      }
      // Unlike openAccountModule, this launcher tracks no event and takes the landscape flag from
      // the caller.
      WelderexAccountModuleApi.openWelderexAccountModule(activity, null, null, null, isLandscape)
    }

    @JvmStatic
    fun openSignOn(
      context: Context?
    ) {
      (context as? BaseActivity)?.let {
        // 判断是否同意用户协议
        if (BaseActivity.shouldShowUserPolicy()) return it.showUserPolicyDialog()
      }
      // A null context, or a BaseActivity stopped by the policy dialog, starts nothing.
      context?.apply {
        startActivity(
          Intent(
            context,
            WelderexSignOnActivity::class.java
          )
        )
      }
    }
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // Runs right after super so that classes in secondary dex files can load before any other
    // startup code.
    MultiDex.install(this)
  }

  override fun onAppBackground() {
    super.onAppBackground()
    // The check and the sync run on a task from WelderexAppThreadApi, and the sync is skipped when
    // getLoginUser(true) returns null.
    WelderexAppThreadApi.executeTask {
      getLoginUser(true)?.let { NetworkRepository.syncUserData() }
    }
  }

  override fun handleOpenScheme(schemeData: HashMap<*, *>) {
    val rawScheme = schemeData["7"]
    WelderexLogApi.nLog("${tag}->addOnWebSocketStatusChangeListerner() scheme=$rawScheme")
    // The scheme text is handled only when it is non-empty, and only the part after a built prefix
    // is used.
    val schemeText = rawScheme as CharSequence?
    if (!schemeText.isNullOrEmpty()) {
      val scheme = "hd%s://".format("swg_xhzd".replace("_", ""))
      // replace removes every occurrence of the prefix. For example, prefix followed by "abc"
      // gives "abc", while text equal to the prefix alone, or text not starting with it, gives
      // null.
      val value = if (schemeText.isNotEmpty() && (schemeText as String).startsWith(scheme) && schemeText != scheme) schemeText.replace(scheme, "") else null
      if (!value.isNullOrEmpty()) {
        // The intent is built and started only while a MainActivity is found in the activity map.
        val activity = getActivityMap()[MainActivity::class.java.name] as? BaseActivity?
        activity?.let {
          val pTag = ShareApiHolder.tag
          ShareSchemeUtil.parseSchemeIntent(it, value)?.let { n ->
            startActivity(n)
          }
        }
      }
    }
  }

  override fun onActivityDispatch(activity: AppDispatcherActivity, scheme: String?) {
    super.onActivityDispatch(activity, scheme)
    (activity as? BaseActivity)?.let {
      BaseActivity.openDictModuleByDtype(it, scheme, null, "14")
    }
  }

  override fun onOpenAccount(activity: Activity?) {
    openAccountModule(activity, null, null, null)
  }

  override fun onCreate() {
    super.onCreate()
    // Set first, because the companion getters, and through them the account launchers, read it.
    instance = this
    // Set right after super.onCreate(); viewModelStore throws on the !! if it is read earlier.
    appViewModelStore = ViewModelStore()
    // ResponseCall.setContext sits inside the same try, so if it throws the Instrumentation swap
    // is skipped too. Any exception is only printed, and startup continues.
    try {
      ResponseCall.setContext(applicationContext)
      // ActivityThread.currentActivityThread() is a static method, so it is invoked with a null
      // receiver.
      val activityThreadCls = Class.forName("android.app.ActivityThread")
      val m: Method = activityThreadCls.getMethod("currentActivityThread")
      val currentActivityThread = m.invoke(null)
      // 获取ActivityThread里面原始的 mInstrumentation,即Instrumentation
      val mInstrumentationField = activityThreadCls.getDeclaredField("mInstrumentation")
      // mInstrumentation is a private field, so it must be made accessible before reflection can
      // read or write it.
      mInstrumentationField.isAccessible = true
      val mInstrumentation = mInstrumentationField.get(currentActivityThread) as Instrumentation

      // 创建代理对象
      val evilInstrumentation = ProxyInstrumentation()
      // 偷梁换柱
      mInstrumentationField[currentActivityThread] = evilInstrumentation
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  val tag by lazy {
    "BaseApplication"
  }

  private var appViewModelStore: ViewModelStore? = null
  override val viewModelStore: ViewModelStore
    get() = appViewModelStore!!

  private var viewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null
  fun getViewModelProvider(): ViewModelProvider {
    // The factory is created on the first call and reused afterwards. Each call returns a new
    // ViewModelProvider over the same store, so repeated get calls return the same ViewModel
    // instances.
    val viewModelFactory = viewModelFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this)
    this.viewModelFactory = viewModelFactory
    return ViewModelProvider(this, viewModelFactory)
  }

  /**
   * Created on first access and held for the process lifetime, since the store is never cleared
   * here.
   */
  val sharedViewModel by lazy {
    getViewModelProvider().get(SharedViewModel::class.java)
  }
  
  /** Whether the device is a tablet (smallest width 600dp or more). */
  fun isTabletDevice(): Boolean = WelderexAppUiApi.isTabletDevice()

  /** Whether the screen is of the large size class or above. */
  fun isLargeScreen(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

  fun isSquareTablet(): Boolean {
    if (WelderexAppUiApi.isTabletDevice()) {
      // The longer and shorter sides are picked regardless of orientation, so their ratio is
      // always at least 1.
      val largestWidth = if (resources.displayMetrics.widthPixels < resources.displayMetrics.heightPixels)
        resources.displayMetrics.heightPixels.toFloat() else resources.displayMetrics.widthPixels.toFloat()
      val smallestWidth =
        if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels)
          resources.displayMetrics.heightPixels.toFloat() else resources.displayMetrics
          .widthPixels.toFloat()
      // For example, 1920×1200 gives 1.6 and is not square, while 1600×1400 gives about 1.14 and
      // is. Non-tablets always return false.
      if ((largestWidth / smallestWidth) < 1.2f) {
        return true
      }
    }
    return false
  }
  
  /**
   * When the orientation is neither landscape nor portrait, both this check and isPortraitTablet
   * return false.
   */
  fun isLandscapeTablet(): Boolean {
    return (WelderexAppUiApi.isTabletDevice() && resources.configuration.orientation == Configuration
      .ORIENTATION_LANDSCAPE)
  }
  fun isPortraitTablet(): Boolean {
    return (WelderexAppUiApi.isTabletDevice() && resources.configuration.orientation == Configuration
      .ORIENTATION_PORTRAIT)
  }

  fun restartInMainActivity(activity: FragmentActivity?) {
    try {
      // apply changes the activity's own intent in place, clearing its extras, so the old
      // arguments are not delivered again.
      val intent = activity?.intent?.apply { replaceExtras(bundleOf()) }
      activity?.finish()
      // MainPadActivity is chosen only when both conditions hold. Every other case restarts in
      // MainActivity.
      if (WelderexAppUiApi.isTabletDevice() && WelderexAppEnvApi.getGtypeId() == 21003) {
        intent?.setClass(this, MainPadActivity::class.java)
      } else {
        intent?.setClass(this, MainActivity::class.java)
      }
      // CLEAR_TOP removes the activities above an existing instance of the target in the task.
      // With a null activity, every step is skipped.
      intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      activity?.startActivity(intent)
    } catch (e: Exception) {
      WelderexLogApi.exception(tag, e)
    }
  }
}
