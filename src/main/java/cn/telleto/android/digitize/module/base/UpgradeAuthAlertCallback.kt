/*
 * Picks the icon name for an authorization alert from the grant result and the stored coupon cert.
 * A preference flag, keyed per coupon cert, lets each cert-based alert fire once.
 */
package cn.telleto.android.digitize.module.base

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.TextPreferenceDelegate
import welderex.hub.ConcatUtils

private class UpgradeAuthAlertCallback(val callback: (iconName: String?) -> Unit): (Boolean, String?) -> Unit {
    override fun invoke(isGranted: Boolean, auth: String?){
        val couponCert = WelderexAppAuthApi.getUserPaymentUpcouponCert()
        // Defaults to false; each coupon cert gets its own key, so a new cert can alert again.
        var expAlert by TextPreferenceDelegate(
            ConcatUtils.buildKey("home_xhzd_auth_exp_", couponCert),
            false
        )
        if (isGranted){
            if (couponCert.isNullOrEmpty()){
                // 产品类型 21003 不弹出激活码提示
                val productType = WelderexAppEnvApi.getAtypeId()
                if(productType == 21003){
                    callback(null)
                    return
                }

                // Example: granted, no coupon cert, auth "A" and product type 100 yield
                // "grantcert_A.png" on every call, with no shown-once flag.
                callback("grantcert_$auth.png")
            }else{
                if (!expAlert){
                    callback("cert_$couponCert.png")

                    // 记录已弹出, 避免重复提示
                    expAlert = true
                }
            }
        }else{
            // When not granted and no coupon cert is stored, the callback is never called.
            if(!couponCert.isNullOrEmpty()){
                if (!expAlert){
                    callback("coupon_$couponCert.png")

                    // 记录已弹出, 避免重复提示
                    expAlert = true
                }
            }
        }
    }


}
