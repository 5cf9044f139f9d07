/*
 * Shows the share dialog over a tappable root and closes the page when the root is tapped or the
 * dialog is dismissed.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.ViewGroup
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AppDialogs

//路由的入口界面
class AppShareRouteActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_app_share_route

    override fun initView() {
        val flRoot = findViewById<ViewGroup>(R.id.fl_root)
        flRoot.setOnClickListener {
            closePage()
        }
    }

    override fun initData() {
        // If showShareEmpty returns null, no callback is attached, and only tapping the root
        // closes the page.
        AppDialogs.showShareEmpty(this)?.dismissCallback = {
            closePage()
        }
    }

}
