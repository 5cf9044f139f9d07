/*
 * Hosts the fallibility game page for one product type. initData reads the type from the intent,
 * passes it to a new FallibilityGameFragment as extra_dtype, asks the view model to load module
 * info for the same type and switches the fragment into the content container. getModuleTitle
 * reads the loaded module info, and the back key is routed to the fragment.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.os.Bundle
import android.view.KeyEvent

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.lesson.vm.FallibilityGameViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.base.AppDispatcherActivity

import welderex.hub.FallibilityGameViewModelFactory

import org.json.JSONObject

/**
 * 学习游戏页面
 */
class StudyGameCenterActivity : BaseActivity() {

    var gameFragment: FallibilityGameFragment? = null

    var productType: String? = null

    private val viewModel by lazy {
        // The view model is built through FallibilityGameViewModelFactory rather than the default
        // factory.
        ViewModelProvider(this, FallibilityGameViewModelFactory()).get(FallibilityGameViewModel::class.java)
    }

    override fun initData() {
        // Null when the extra is absent; that null is still passed on to both the fragment
        // arguments and loadModuleInfo.
        productType = intent?.getStringExtra("product_dtype")
        gameFragment = FallibilityGameFragment().apply {
            arguments = Bundle().apply {
                putString("extra_dtype", productType)
            }
        }
        viewModel.loadModuleInfo(productType)
        gameFragment?.let {
            AppDispatcherActivity.switchFragment(this, com.mobile.auth.R.id.content, it, false)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_study_game_center

    override fun initView() {

    }

    /**
     * Empty until module info and its intro info are loaded, or whenever any link in that chain is
     * null.
     */
    fun getModuleTitle(): String = viewModel.moduleInfo?.introInfo?.title ?: ""

    /**
     * Back is always consumed here. While the page is still loading the host activity is finished; otherwise the
     * web page handles it through clickBackButton with an empty JSON object. Without a fragment
     * the key is swallowed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gameFragment?.let {
                if (it.pageLoading) {
                    it.finishHostActivity()
                } else {
                    it.jsInterface?.callJsMethod("clickBackButton", JSONObject())
                }
            }
            true
        } else super.onKeyDown(keyCode, event)
}
