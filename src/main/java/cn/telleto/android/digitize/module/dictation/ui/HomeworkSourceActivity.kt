/*
 * Hosts a navigation graph in the nav_sources_host fragment, with the activity toolbar used as an
 * action bar driven by that NavController. dictationSourceHomeFragment is the only top-level
 * destination, so the bar shows no up arrow there. An up action from that destination closes the
 * activity, and from any other destination it moves up through the graph. A
 * DestinationChangedListener built with this activity follows every destination change.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import cn.telleto.android.digitize.databinding.ActivityDictationHomeSourceBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.module.dictation.ui.DestinationChangedListener
import welderex.hub.StatusBarHelper

// 作业内容来源页面
public class HomeworkSourceActivity : BaseVmDbActivity<DictationSourceViewModel, ActivityDictationHomeSourceBinding>() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun initData() {
        // 不做任何的事情
    }

    override fun initView() {
        // 设置状态栏颜色
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.theme_color))
        // 设置 toolbar
        setSupportActionBar(dataBinding.toolbarSources)
        // A destination listed as top level shows no up arrow, so the home fragment is treated as
        // the root of this screen.
        appBarConfiguration = AppBarConfiguration.Builder(
            // 顶级目的地
            R.id.dictationSourceHomeFragment
        ).build()
        // 添加 nav
        NavigationUI.setupActionBarWithNavController(this, getNavController(), appBarConfiguration)
        // 监听目的地变化
        getNavController().addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_dictation_home_source

    override fun createObserver() {
        // 不做任何的事情
    }

    fun getNavController(): NavController {
        // The layout must hold a NavHostFragment under nav_sources_host; if the lookup returns
        // null or another type, the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_sources_host) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onSupportNavigateUp(): Boolean {
        // action bar 的回退箭头，在首页时直接关闭页面
        val currentDestination = getNavController().currentDestination
        // A null current destination fails this check and falls through to navigateUp.
        if (currentDestination?.id == R.id.dictationSourceHomeFragment) {
            finish()
            return true
        }
        // Elsewhere, the up action pops back through the graph using the same top-level setting
        // that was given to the action bar.
        return NavigationUI.navigateUp(getNavController(), appBarConfiguration)
    }
}
