/*
 * Hosts a book reader, with the reader fragment in the main container and an index fragment in a
 * left drawer. initView reads the source extra and sets the book source on both the view model and
 * NativeBookFragment's shared companion field. It then attaches both fragments. handleIntent must
 * run before the reader fragment is built, so that page and uwid are already known. Later intents
 * arrive through onNewIntent and retarget the existing reader fragment instead of recreating it.
 * The drawer is locked closed, so only toggleDrawer opens it, and Back closes it before leaving
 * the screen.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.BatteryManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import cn.telleto.android.digitize.databinding.ActivityNativeBookBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.receiver.BootBroadcastReceiver
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.AppContextHolder
import welderex.hub.BindingConfig
import welderex.hub.Event
import welderex.hub.UserTagRecorder
import welderex.hub.NativeBookDrawerListener

/**
 * 显示图书翻页的专用页面. 目录放置在左侧抽屉当中.
 */
class NativeBookActivity : BaseBindingActivity<ActivityNativeBookBinding>() {

    /**
     * Evaluated once, when the activity is constructed, for the current login uid. initData calls
     * recordTag with the same pair only when this is true.
     */
    private val loggedIn : Boolean = DaoUserTagImplHolder.dao.isUserTagged(
        14,
        0,
        WelderexAppAccountApi.getCurrentLoginUserUid(),
    )
    /**
     * One-based page requested by the intent. 0 means no start page, and the reader fragment is
     * then created without arguments.
     */
    private var page = 0
    private var uwid: String? = null

    var indexFragment: NativeBookIndexFragment? = null
    var fragment: NativeBookFragment? = null

    override fun initView() {
        // A missing extra counts as "21003". Any other value selects BOOK_XDHYCD and dict id
        // "21004".
        val source = intent.getStringExtra("extra_data_source") ?: "21003"
        viewModel.bookSource = when(source) {
            "21003" -> NativeBookSource.BOOK_XHZD
            else -> NativeBookSource.BOOK_XDHYCD
        }
        viewModel.apply {
            dictId = when(source) {
                "21003" -> "21003"
                else -> "21004"
            }
        }

        WelderexAppUiApi.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.font_434343))

        AppContextHolder.init()

        // Tablets follow the sensor; all other devices stay in portrait.
        requestedOrientation = if (WelderexAppUiApi.isTabletDevice()) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Must run before the fragment block below, which reads page and uwid. On first creation
        // fragment is still null, so handleIntent only stores the values here.
        handleIntent(intent)

        if (indexFragment == null) {
            indexFragment = NativeBookIndexFragment()
            indexFragment!!.arguments = Bundle()
        }
        replaceFragment(R.id.layout_left, indexFragment!!)
        if (fragment == null) {
            // With page > 0 the fragment gets uwid and page as arguments, e.g. extra 5 gives
            // extra_data_page 5.
            if (page > 0) {
                // The companion field is set before construction so the new fragment sees the
                // chosen book. The elvis fallback matters only if the view model value were null.
                NativeBookFragment.bookSource = viewModel.bookSource ?: NativeBookSource.BOOK_XHZD
                fragment = NativeBookFragment().apply {
                    arguments = Bundle().apply {
                        putString("extra_data_uwid", uwid)
                        putInt("extra_data_page", page)
                    }
                }
            } else {
                NativeBookFragment.bookSource = viewModel.bookSource ?: NativeBookSource.BOOK_XHZD
                fragment = NativeBookFragment()
            }
        }
        replaceFragment(R.id.container, fragment!!)
        // Locked closed stops the user from swiping the drawer open, but openDrawer called from
        // toggleDrawer still opens it.
        binding.viewDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.viewDrawer.addDrawerListener(NativeBookDrawerListener(this))
    }

    /**
     * Any source other than "21003", including a missing-but-different explicit value, gives
     * "app_41_pdf_21004".
     */
    override fun getStatisticLabel(): String {
        val source = intent.getStringExtra("extra_data_source") ?: "21003"
        return "app_41_${
            if (source == "21003") "pdf_21003" else "pdf_21004"
        }"
    }

    override fun initData() {
        if (loggedIn) {
            UserTagRecorder.recordTag(14, 0)
        }

        viewModel.syncUserBehavior()

        // postValue lets this callback run on any thread. The login flag is forwarded only when at
        // least one of the two authorization checks passes.
        observeLoginState { loggedIn ->
            if (WelderexAppAuthApi.isAuthorize("5376768", true)
                || WelderexAppAuthApi.isAuthorize("5378048", true)) {
                viewModel.bookLiveData.postValue(Event(loggedIn))
            }
        }
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(
            R.layout.activity_native_book,
            viewModel
        )
    }

    private val viewModel : NativeBookViewModel by lazy {
        getViewModel(NativeBookViewModel::class.java)
    }

    private fun handleIntent(intent: Intent) {
        // A missing or negative extra falls back to DEFAULT_INDEX, 0.
        page = intent.getIntExtra("extra_data_page", -1)
        if (page < 0) {
            page = DEFAULT_INDEX
        }

        uwid = intent.getStringExtra("extra_data_uwid")

        val u = uwid

        // Only an existing reader fragment is updated, as after onNewIntent. Pages are one-based,
        // so page 5 jumps to index 4 and refreshes that item, but only once totalPages is above 0.
        fragment?.let {
            if (page > 0) {
                it.bookUwid = u
                it.initialPage = page
                // 页面已加载时直接跳到目标页
                if (it.totalPages > 0 && (page-1) >= 0) {
                    it.jumpToPage(page-1)
                    it.pagerAdapter?.notifyItemChanged(page-1)
                }
            }
        }
    }


    fun toggleDrawer(open: Boolean) {
        if (open) {
            binding.viewDrawer.openDrawer(binding.layoutLeft)
        } else {
            if (binding.viewDrawer.isDrawerOpen(binding.layoutLeft)) {
                binding.viewDrawer.closeDrawer(binding.layoutLeft)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes an open drawer and consumes the event. Otherwise the default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewDrawer.isDrawerOpen(binding.layoutLeft)) {
                toggleDrawer(false)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored and leaves page and uwid unchanged.
        if (intent != null) {
            handleIntent(intent)
        }
    }

    inner class BatteryBroadcastReciver : BootBroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                throw NullPointerException()
            }
        }
    }

    companion object {

        /**
         * Fallback page used when the intent carries no valid page, meaning no start page.
         */
        private const val DEFAULT_INDEX = 0
    }
}
