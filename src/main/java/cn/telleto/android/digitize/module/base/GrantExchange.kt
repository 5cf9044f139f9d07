/*
 * Requests an exchange grant from the server and passes the outcome to a callback. grantExchange
 * waits for requestGrantExchange inline. On state 1 it calls WelderexAppRequestApi.auth, then
 * hands the callback the success flag and a message that holds the grant certificate.
 * requestGrantExchange builds a JSON body from login identity, cid and common parameters. It sends
 * the body only when the call-limit check and protocol consent both pass, and maps the reply to a
 * BaseRequestBean. Any path without a usable result, including an exception or the clock-skew
 * state, ends in -17 with the no-network text.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.network.ServerTimeCalibrator
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.api.ServerDataApi
import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import welderex.hub.AppContextHolder
import welderex.hub.UrlBuilder
import org.json.JSONObject

/**
 *
 * @Description: 请求兑换授权, 成功时 msg 为返回的 grantcert
 */
internal fun BaseViewModel.grantExchange(purchaseSuccessCallBack: (isSuccess: Boolean, message: String?) -> Unit){
    val bean = requestGrantExchange()
    if (bean.state == 1){
        // Runs only on state 1, and before the callback.
        WelderexAppRequestApi.auth("5410816")
    }
    purchaseSuccessCallBack(bean.state == 1, bean.msg)
}

/**
 * 请求 exchangegrant 接口; 无法得到有效结果时返回 -17 (无网络)
 */
private fun requestGrantExchange(): AppBaseRequestBean {
    // Any exception while building, sending or parsing ends in the -17 fallback at the bottom.
    try {
        val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
        val params = JSONObject()
        if (loginUserInfo != null) {
            val uid = loginUserInfo.uid
            // Identity is sent only for a real uid: a null, empty or "0" uid leaves out uid and
            // auth, so such a request carries only cid and the common params.
            if (!uid.isNullOrEmpty() && loginUserInfo.uid != "0") {
                params.put("uid", loginUserInfo.uid)
                params.put("auth", loginUserInfo.auth)
            }
        }
        val cid = WelderexAppRequestApi.getCid()
        if (cid.isNullOrEmpty()) {
            return BaseRequestBean(-17, AppContextHolder.getContext().getString(R.string.no_network))
        }
        params.put("cid", cid)
        UrlBuilder.appendCommonParams(params)
        val url = UrlBuilder.buildUrl("exchangegrant.php?", WelderexAppEnvApi.getTs())
        val requestData = params.toString()
        var response: String? = null
        // response stays null if the url is empty, the limiter refuses, consent is missing or the
        // reply is empty.
        if (!url.isNullOrEmpty()) {
            if (!ServerDataApi.onApiCallLimitedCheck(url)) {
                WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=$url")
            } else if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=$url")
            } else {
                val data = WelderexRequestClient.requestNetData(url, requestData, true, true)
                if (!data.isNullOrEmpty()) {
                    response = data
                    ServerDataApi.onApiCallSucceeded(url)
                }
            }
        }
        if (!response.isNullOrEmpty()) {
            val result = JSONObject(response)
            // A state that is missing or JSON null counts the same as no reply.
            if (!result.isNull("state")) {
                val state = result.optInt("state")
                val msg = result.optString("msg")
                val grantCert = result.optString("grantcert")
                val serverTime = result.optString("servertime")
                // Example: state 1 with grantcert "X" returns (1, "X"), and state 0 with msg "M"
                // returns (0, "M"). State -1 calibrates the clock, then falls through to -17
                // without retrying.
                when (state) {
                    -1 -> {
                        // 本地时间偏差过大: 按服务器时间校准
                        ServerTimeCalibrator.calibrate(serverTime)
                        WelderexLogApi.nLog("\u672c\u5730\u65f6\u95f4\u504f\u5dee\u8f83\u5927\uff0c\u6821\u51c6\u65f6\u95f4\u91cd\u65b0\u8bf7\u6c42")
                    }
                    1 -> return BaseRequestBean(1, grantCert)
                    else -> return BaseRequestBean(state, msg)
                }
            }
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(RequestApiHolder.getTag(), e)
    }
    return BaseRequestBean(-17, AppContextHolder.getContext().getString(R.string.no_network))
}
