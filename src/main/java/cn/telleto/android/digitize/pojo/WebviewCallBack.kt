/*
 * Holds the callback key, callback names, uwid and JSON payloads for one webview callback;
 * callBackType stays -1 until set.
 */
package cn.telleto.android.digitize.pojo

import org.json.JSONObject

class WebviewCallBack {
    var callbackKey:String?=null
    var callBackType = -1
    var failedCallback:String?=null
    var successCallback:String?=null
    var uwid:String?=null
    var packageJson:JSONObject?=null
    var resvJson:JSONObject?=null
}
