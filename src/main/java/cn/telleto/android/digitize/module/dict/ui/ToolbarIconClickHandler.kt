/*
 * Handles taps on the toolbar back icon of the word-pages screen. An unlocked page just closes. A
 * locked page, set by a cross search, either shows an upgrade dialog or sets the gtype id and
 * restarts MainActivity with "extra_restart" before closing.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.widget.ImageView

import cn.telleto.android.digitize.module.home.fragment.DialogOtherVipAlertFragment
import cn.telleto.android.digitize.module.home.ui.MainActivity

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi

/**
 * 处理工具栏返回按钮点击事件，包括锁定状态下的升级提示与普通返回逻辑。
 */
class ToolbarIconClickHandler(
        private val activity: WordPagesActivity
) : (ImageView) -> Unit {
    override fun invoke(p: ImageView) {
        if (activity.isLocked) {
            val m96To120Auth = WelderexAppAuthApi.isAuthorize("5410816", false)
            // The dialog is offered at most twice: crossSearchHasAuthAlert goes 0→1→2. From the
            // third locked tap on, the restart below runs directly.
            if (m96To120Auth && activity.crossSearchHasAuthAlert < 2) {
                activity.crossSearchHasAuthAlert += 1
                DialogOtherVipAlertFragment().apply {
                    resultCallback = { isUpgrade ->
                        if (isUpgrade) {
                            WelderexAppEnvApi.setGtypeId(21003)
                            val intent = Intent(this@ToolbarIconClickHandler.activity, MainActivity::class.java)
                            intent.putExtra("extra_restart", true)
                            this@ToolbarIconClickHandler.activity.startActivity(intent)
                            this@ToolbarIconClickHandler.activity.closePage()
                        } else {
                            this@ToolbarIconClickHandler.activity.closePage()
                        }
                    }
                }.show(activity.supportFragmentManager, "DialogOtherVipAlertFragment")
                // Returning here leaves closing to the dialog callback. Either choice closes the
                // page, and upgrading restarts MainActivity first.
                return
            }
            // This is reached when the authorization is absent or the dialog limit has been hit.
            WelderexAppEnvApi.setGtypeId(21003)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("extra_restart", true)
            activity.startActivity(intent)
            activity.closePage()
        } else {
            activity.closePage()
        }
    }
}
