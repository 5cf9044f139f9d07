/*
 * Authenticates with the view model's default grant on the IO dispatcher, then refreshes the
 * fragment's VIP info once authentication has returned.
 */
package cn.telleto.android.digitize.module.purchase.ui

import com.welderex.framework.api.WelderexAppRequestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindUserInfoCoroutine(private val fragment: ModuleUserVipInfoFragment) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            WelderexAppRequestApi.auth(fragment.purchaseViewModel.defaultGrant)
        }
        fragment.updateVipInfo()
    }
}
