/*
 * Bridges a product-details web page to the native app: the page calls the annotated methods with
 * JSON strings, and the results are pushed back through callJsMethod under fixed callback names.
 * Calls that touch the activity or view model are re-posted to the UI thread, because WebView runs
 * bridge methods on a background thread. Product selection, page navigation and image viewing are
 * turned into LiveData events or activity launches. mainGrant is the only mutable state; the host
 * sets it and chooseProduct events later read it.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.Intent
import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.ui.ProductsCenterActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity
import cn.telleto.android.digitize.pojo.InsideImage
import cn.telleto.android.digitize.pojo.UpdateDetailSelectProductEnvent
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppServiceHelper
import welderex.hub.Event
import welderex.hub.ModuleInfoStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ProductDetailsJsInterface(val activity: BaseActivity, val viewModel: HomeModelViewModel) :
    BaseJsInterface(activity) {

    /**
     * Main product grant included in every selection event; stays null until setMainGrant is
     * called.
     */
    private var mainGrant: String? = null

    fun setMainGrant(mainGrant: String?) {
        this.mainGrant = mainGrant
    }

    override fun release() {

    }

    /**
     * Runs on the UI thread; a missing "grant" key throws inside the try, so it is only logged and
     * the activity is left unchanged.
     */
    private fun runAdviseProductGrant(jsonData: String, pdji: ProductDetailsJsInterface) {
        try {
            val json = JSONObject(jsonData)
            val grant: String = json.getString("grant")
            if(pdji.activity is ProductsCenterActivity) {
                pdji.activity.grant = grant
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    private fun runGotoNewPage(data: String, pdji: ProductDetailsJsInterface) {
        val json = JSONObject(data)
        // Gives up only when both keys are absent or JSON null; optString then turns a missing key
        // into an empty string.
        if (json.isNull("dtype") && json.isNull("grant")) {
            return
        }
        val dtype: String = json.optString("dtype")
        val grant: String = json.optString("grant")
        // An absent "from" key means the pay section should be shown. For example, {"dtype":"12"}
        // inside ProductsCenterActivity calls showProductDetail(12, true).
        val needShowPay = json.isNull("from")
        if (dtype.toIntOrNull() != null && pdji.activity is ProductsCenterActivity) {
            pdji.activity.showProductDetail(dtype.toInt(), needShowPay)
        }
        // Outside ProductsCenterActivity, the grant opens a new ProductsCenterActivity. For
        // example, {"grant":"g1","from":"x"} starts it with product_need_show_pay false.
        if (grant.isNotEmpty() && pdji.activity !is ProductsCenterActivity) {
            val intent= Intent(pdji.activity, ProductsCenterActivity::class.java)
            intent.putExtra("product_grant", grant)
            intent.putExtra("product_need_show_pay", needShowPay)
            pdji.activity.startActivity(intent)
        }
    }

    private fun runChooseProduct(data: String, pdji: ProductDetailsJsInterface) {
        val json = JSONObject(data)
        val grant = json.optString("grant")
        val choose = json.optString("choose")
        val oriPrice = json.optString("oriPrice")
        val disPrice = json.optString("disPrice")
        // Posts rather than sets the value, so the call also works off the main thread. A null
        // mainGrant is sent as the string "null", and only choose "1" counts as selected.
        pdji.viewModel.structLiveData.postValue(Event(
            UpdateDetailSelectProductEnvent(
                pdji.mainGrant.toString(),
                grant,
                choose == "1",
                oriPrice,
                disPrice
            )))
    }

    private fun runViewBigImg(json: String, pdji: ProductDetailsJsInterface) {
        val json = JSONObject(json)
        // An empty object, or one without a urlList array, opens nothing; a missing index defaults
        // to 0.
        if (json.length() > 0) {
            //当前网页的资源图片列表
            val urlList: JSONArray = json.optJSONArray("urlList") ?: return
            val index = json.optInt("index")
            val list = ArrayList<InsideImage>()
            var url: String?
            val len = urlList.length()
            for (i in 0 until len) {
                val image= InsideImage()
                url = urlList.getString(i)
                image.url = url
                list.add(image)
            }
            // For example, {"urlList":["a","b"],"index":1} opens ImageShowActivity on the second
            // of two images.
            val intent =  Intent(pdji. activity.baseContext, ImageShowActivity::class.java)
            intent.putExtra("extra_type", 0)
            intent.putExtra("extra_postion", index)
            intent.putExtra("extra_images", list)
            pdji. activity.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun requestActivateInfo(jsonData: String) {

        WelderexLogApi.error(TAG, "requestActivateInfo: $jsonData")

        try {
            val json = JSONObject(jsonData)
            val resultJson = JSONObject()
            // A missing grantList throws, so the page gets no onRequestActivateInfo callback, only
            // a log entry.
            val jsonArray: JSONArray = json.getJSONArray("grantList")
            if (jsonArray.length() > 0) {
                var grant: String
                var hasAuth: Boolean
                for (i in 0 until jsonArray.length()) {
                    // Each grant maps to "1" when authorized and "0" otherwise. The reply looks
                    // like {"activate":{"g1":"1","g2":"0"}}, and an empty list gives
                    // {"activate":{}}.
                    grant = jsonArray.get(i).toString()
                    ModuleInfoStore.loadModuleIntroDefault(grant)
                    hasAuth = WelderexAppAuthApi.isAuthorize(grant, true)
                    if (hasAuth) {
                        resultJson.put(grant, "1")
                    } else {
                        resultJson.put(grant, "0")
                    }
                }
            }

            val result = JSONObject()
            result.put("activate", resultJson)
            callJsMethod("onRequestActivateInfo", result)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    @JavascriptInterface
    fun requestAdditionInfo(jsonData: String) {

        WelderexLogApi.error(TAG, "requestAdditionInfo: $jsonData")

        try {
            val json = JSONObject(jsonData)
            val resultJson = JSONObject()
            val jsonArray: JSONArray = json.getJSONArray("grantList")
            val additionDTypeList = DBStudyBookApi.getAdditionDtypes().toMutableList()
            if (jsonArray.length() > 0) {
                var grant: String
                for (i in 0 until jsonArray.length()) {
                    grant = jsonArray.get(i).toString()
                    val moduleIntro = ModuleInfoStore.loadModuleIntroDefault(grant)
                    // Matches the module's dtype, as a string, against the stored addition dtypes.
                    // A grant with no module intro compares as "null" and gets "0".
                    if (additionDTypeList.contains(moduleIntro?.dtype.toString())) {
                        resultJson.put(grant, "1")
                    } else {
                        resultJson.put(grant, "0")
                    }
                }
            }

            val result = JSONObject()
            result.put("addition", resultJson)
            callJsMethod("onRequestAdditionInfo", result)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    @JavascriptInterface
    fun adviseProductGrant(jsonData: String) {
        WelderexLogApi.error(TAG, "adviseProductGrant: $jsonData")
        // Re-posted to the UI thread because it writes the activity's grant field.
        activity.runOnUiThread(Runnable { runAdviseProductGrant(jsonData, this) })
    }

    @JavascriptInterface
    fun getEnvironmentVariable(): String {

        var result: String
        WelderexLogApi.error(TAG, "getEnvironmentVariable()")

        val json= JSONObject()

        var encodeChinese: String
        // Falls back to the raw release string if UTF-8 encoding is unavailable.
        try {
            encodeChinese =  URLEncoder.encode(android.os.Build.VERSION.RELEASE, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            encodeChinese = android.os.Build.VERSION.RELEASE
            WelderexLogApi.exception(TAG, e)
        }

        try {
            json.put("os", encodeChinese)
            json.put("cid", WelderexAppEnvApi. clientId)
            json.put("ver", WelderexAppEnvApi. version)
            AppServiceHelper.getPhoneInfo()
            json.put("ADID", null)
            json.put("atype", 21003)
            json.put("mod", android.os.Build.MODEL)
            json.put("chn", WelderexAppEnvApi. channel)
            // Returns the JSON text to the page synchronously, or an empty string if building it
            // failed.
            result = json.toString()
        } catch (e: JSONException) {
            result = ""
            WelderexLogApi.exception(TAG, e)
        }

        return result
    }

    @JavascriptInterface
    fun getAppVersion(): String {

        WelderexLogApi.error(TAG, "getAppVersion()")

        return WelderexAppEnvApi.version
    }

    @JavascriptInterface
    fun chooseProduct(data: String) {
        WelderexLogApi.error(TAG, "chooseProduct: $data")
        if(data.isNotEmpty()) {
            // Nothing is posted when context is null.
            context?.runOnUiThread(Runnable { runChooseProduct(data, this) })
        }
    }

    @JavascriptInterface
    fun gotoNewPage(data: String) {
        WelderexLogApi.error(TAG, "gotoNewPage: $data")
        if(data.isEmpty()) {
            return
        }
        activity.runOnUiThread(Runnable { runGotoNewPage(data, this) })
    }

    /**
     * Malformed JSON is not caught here, so the JSONException leaves the bridge call. A null,
     * empty or missing log value is silently ignored.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun showLog(data: String?) {
        if (data == null || data.isEmpty()) {
            return
        } else {
            val json = JSONObject(data)
            if (!json.isNull("log")) {
                val log: String = json.optString("log")

                if (log.isEmpty()) {
                    return
                }
                WelderexLogApi.error(TAG, log)
            }
        }
    }

    /**
     * Called from native code rather than the page; sends "1" or "0" to the page's restriction
     * callback.
     */
    fun noticeRestriction( risRstriction: Boolean) {
        val result = JSONObject()
        try {
            result.put("data", if (risRstriction) "1" else "0")
            callJsMethod("restriction", result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }


    /**
     * Native-side call that tells the page to hide its recommendations.
     */
    fun hideRecommend() {
        val result = JSONObject()
        try {
            result.put("hide", "1")
            callJsMethod("hideRecommend", result)
        } catch (e: JSONException) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    @JavascriptInterface
    fun viewBigImg(json: String) {
        WelderexLogApi.error(TAG, "viewBigImg: $json")

        // Re-posted to the UI thread because it builds an Intent and starts an activity.
        activity.runOnUiThread(Runnable { runViewBigImg(json, this) })
    }

}
