/*
 * Sends the activation code in codeLiveData to the pay server and reports the outcome on
 * resultLiveData as a one-shot Event. The outcome is 1 with a message, or -1 with a message. The
 * request JSON holds the login uid and auth when present, the cid, a single grant id, the code and
 * the common params. It goes out only when the call limiter and the protocol agreement allow it.
 * The server's state decides the result. A success still counts only if the local authorization
 * for the same grant id holds after calling auth().
 */
package cn.telleto.android.digitize.module.auth.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.network.RequestParserHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.api.ApiCallLimiter
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import welderex.hub.AppContextHolder
import welderex.hub.Event
import welderex.hub.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ActivateCodeViewModel : BaseViewModel() {
    val statusLiveData = MutableLiveData<Any>()
    val codeLiveData: MutableLiveData<String> = MutableLiveData()
    val resultLiveData: MutableLiveData<Event<Pair<Int,String?>>> = MutableLiveData()

    /**
     * The code must be set in codeLiveData before this is called. If it is null, the request block
     * is skipped, result stays null, and (-1, "") is posted.
     */
    fun cardActivate() {
        viewModelScope.launch(Dispatchers.IO) {
            var result: BaseRequestBean? = null
            codeLiveData.value?.let request@{ code ->
                try {
                    var accountInfo = WelderexAppAccountApi.getLoginUserInfo()
                    val jsonObj: JSONObject = JSONObject()
                    // A uid of "0" or an empty uid counts as not logged in, and the request is
                    // then sent without uid and auth.
                    if (accountInfo != null && !(accountInfo.uid.isNullOrEmpty() || accountInfo.uid == "0")) {
                        jsonObj.put("uid", accountInfo.uid)
                        jsonObj.put("auth", accountInfo.auth)
                    }
                    var cid = WelderexAppRequestApi.getCid()
                    // Without a cid, the request is never sent and the result is -17 with the
                    // no-network message.
                    if(cid.isNullOrEmpty()) {
                        result = BaseRequestBean(-17, AppContextHolder.getContext().getString(R.string.no_network))
                        return@request
                    }
                    jsonObj.put("cid", cid)

                    val appids = JSONArray()
                    // This grant id is the same one checked by isAuthorize below, so both must
                    // change together.
                    appids.put("5376768")
                    jsonObj.put("grants", appids)
                    jsonObj.put("code", code)
                    UrlBuilder.addCommonParams(jsonObj)
                    var url = UrlBuilder.buildPayUrl("activate.php?", WelderexAppEnvApi.getTs())
                    val cdata = jsonObj.toString()
                    var data: String? = null
                    // If the URL is empty, the limit is reached or the protocol is not agreed,
                    // data stays null and the flow falls through to the -17 result further down.
                    if (!url.isNullOrEmpty()) {
                        if (!ApiCallLimiter.checkCallLimit(url)) {
                            WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=" + url)
                        } else if (WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                            val sdata = WelderexRequestClient.requestNetData(url, cdata, true, true)
                            if (!sdata.isNullOrEmpty()) {
                                data = sdata
                                // A call that returned data counts against the limit
                                ApiCallLimiter.recordCall(url)
                            }
                        } else {
                            WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=" + url)
                        }
                    }
                    // A missing or null "state" also falls through to the -17 result.
                    data?.let {
                        var json = JSONObject(it)
                        if(!json.isNull("state")) {
                            val state = json.optInt("state")
                            val msg = json.optString("msg")
                            val servertime = json.optString("servertime")
                            when(state) {
                                // A success carries no message, so the final post is (1, null).
                                1 -> { // 激活成功
                                    result = BaseRequestBean(state, null)
                                    return@request
                                }
                                4 -> {
                                    result = BaseRequestBean(state, msg)
                                    return@request
                                }
                                -1 -> { // 校正时间
                                    cn.telleto.android.digitize.repo.network.RequestParser.updateServerTime(servertime)
                                    WelderexLogApi.nLog("本地时间偏差较大，校准时间重新请求")
                                }
                                else -> {
                                    // Any other state, like 4, keeps the server message, which
                                    // becomes the -1 message posted below.
                                    result = BaseRequestBean(state, msg)
                                    return@request
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions such as malformed JSON are only logged, and the flow continues to
                    // the -17 result.
                    WelderexLogApi.exception(NetworkRequests.getLogTag(), e)
                }
                // This is reached by every path that did not leave through return@request.
                result = BaseRequestBean(-17, BaseApplication.instance.getString(R.string.no_network))
            }
            // Example mapping: state 1 with authorization gives (1, null). State 1 without
            // authorization gives (-1, null). State 4 with msg "x" gives (-1, "x").
            result?.let { result ->
                if(result.state == 1) {
                    WelderexAppRequestApi.auth()
                    var isEntitlementEnabled = WelderexAppAuthApi.isAuthorize("5376768", true)
                    if(isEntitlementEnabled) {
                        // postValue is used because this runs on the IO dispatcher.
                        resultLiveData.postValue(Event(Pair(1, result.msg)))
                    }else {
                        resultLiveData.postValue(Event(Pair(-1, result.msg)))
                    }
                }else {
                    resultLiveData.postValue(Event(Pair(-1, result.msg)))
                }
            }?:run {
                resultLiveData.postValue(Event(Pair(-1,"")))
            }
        }
    }
}
