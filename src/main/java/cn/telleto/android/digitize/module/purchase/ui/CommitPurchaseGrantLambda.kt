/*
 * Click handler that acts only when the option's grant equals one literal value. It then sets the
 * environment's gtype id, restarts MainActivity with the extra_restart flag, and finishes the host
 * activity unless the host is MainActivity. Any other grant does nothing.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.content.Intent
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.welderex.framework.api.WelderexAppEnvApi

class CommitPurchaseGrantLambda(val info: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo, val fragment: ModuleUserVipInfoFragment) : () -> Unit {
    override fun invoke() {
        if (info.grant == "5376768") {
            WelderexAppEnvApi.setGtypeId(21003)
            val intent = Intent(fragment.context, MainActivity::class.java)
            intent.putExtra("extra_restart", true)
            fragment.startActivity(intent)
            if (fragment.activity !is MainActivity) fragment.finishHostActivity()
        }
    }
}
