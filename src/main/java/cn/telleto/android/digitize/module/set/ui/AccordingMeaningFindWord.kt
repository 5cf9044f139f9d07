/*
 * Hosts a local web page that finds words by meaning, and serves every page request itself through
 * onRequest. The first file is bundled index.html. Search requests go to the network API, and the
 * reply is enriched from the view model's lexicon with an id, a dtype and a pinyin. The priority
 * list is read from searchText, which initData sets. Rows are capped at ten unless the user is
 * authorised, and the result goes back to the page as JSON. A purchase event makes the JS bridge
 * refresh the page, so the search runs again with the new VIP state.
 */
package cn.telleto.android.digitize.module.set.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.JyccRequestInfo
import cn.telleto.android.digitize.repo.database.impl.DaoSearchHistoryImplHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.web.js.JyccJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.SearchHistoryLock
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.json.JSONObject

class AccordingMeaningFindWord : BaseVmDbActivity<WordSearchViewModel, ActivityCleanWebviewBinding>(),
    OnWelderexWebLoadListener {

    /**
     * Read lazily, on first use in initView, when the intent is already set.
     */
    private val isEnMode by lazy {
        intent.getBooleanExtra("is_en_mode", false)
    }//是否是英文模式
    private var jsInterface: JyccJsInterface? = null
    private var webView: WelderexWebView? = null
    override fun initData() {
        // The dictionary order of the word page (its "zi" group): the found words are looked up in it (onRequest).
        viewModel.searchText = viewModel.getDtypesConfig()
        // The observer is tied to this activity's lifecycle. jsInterface may still be null if an
        // event arrives before initView, and then nothing happens.
        viewModel.purchaseLiveData.observe(this) {
            // A purchase result reloads the page through the JS bridge (the VIP answers more rows).
            jsInterface?.refreshPage()
        }
    }

    override fun getStatisticLabel(): String = "app_41_jycc"

    override fun getLayoutId(): Int {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        return R.layout.activity_clean_webview
    }

    override fun createObserver() {
    }

    override fun initView() {
        jsInterface = JyccJsInterface(currentActivity, isEnMode)
        //隐藏标题栏
        dataBinding.includeToolbarLayout.root.visibility = View.GONE
        dataBinding.ivClose.visibility = View.GONE//自带关闭按钮，隐藏
        // The bridge is passed in here and also gets the view on a later line, because refreshPage
        // needs the view to call into the page.
        webView = WelderexWebView(BaseApplication.instance, jsInterface!!, this)
        // Returning true consumes long presses, so the web view's own long-press handling never
        // runs.
        webView?.setOnLongClickListener { true }
        dataBinding.webviewContent.removeAllViews()
        dataBinding.webviewContent.addView(webView)
        // After addView into the FrameLayout the view holds FrameLayout params, so this cast
        // holds. It is then widened to fill the container.
        val layoutParams = webView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView!!.layoutParams = layoutParams
        jsInterface?.webView = webView
        webView?.imeOptions = EditorInfo.IME_ACTION_DONE
        // This host is never fetched from the network: onRequest maps index.html to the bundled
        // asset.
        webView?.loadUrl("https://localhost/index.html")
    }

    override fun onPause() {
        webView?.onPause()
        // The keyboard is hidden while the container is still attached, before super.onPause.
        WelderexAppKeyboardApi.hideKeyboard(dataBinding.webviewContent)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        // Teardown order matters: the view leaves the hierarchy and the bridge drops its reference
        // before destroy(), so no call reaches a destroyed view.
        dataBinding.webviewContent.removeAllViews()
        jsInterface?.webView = null
        webView?.destroy()
        webView = null
        jsInterface = null
        super.onDestroy()
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    /**
     * Serves every URL the web view loads. The path after the local host picks the branch: home
     * page, favicon, search, font, or any other asset. Any failure ends as an empty stream, not
     * null.
     */
    override fun onRequest(url: String?): InputStream? {
        WelderexLogApi.debug(WordSearchViewModel.logTag, "url: $url")
        var inputStream: InputStream? = null
        if (url.isNullOrEmpty()) {
            return "".byteInputStream()
        }
        try {
            val urlPath = url.replace("https://localhost/", "")
            if (urlPath.contains("index.html")) { //首页
                inputStream =
                    BaseApplication.instance.resources.assets.open("suggest_reverse/index.html")
            } else if (urlPath.contains("favicon.ico")) {
                inputStream = "".byteInputStream()
            } else if (urlPath.contains("wantwords.php?")) {

                //wordText参数值
                val wordText = Uri.decode(urlPath).replace("wantwords.php?params=", "")
                // The path is URL-decoded first and then loses its prefix, so
                // "wantwords.php?params=%7B...%7D" leaves the raw JSON text.
                if (wordText.isNullOrEmpty()) {
                    WelderexLogApi.error(WordSearchViewModel.logTag, "empty data url: $url")
                    return "".byteInputStream()
                }
                //解析wordText参数值
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(wordText)
                } catch (e: Throwable) {
                    WelderexLogApi.exception(WordSearchViewModel.logTag, e)
                }

                //取出query
                val query = jsonObject?.optString("query")
                //取出mode
                val mode = jsonObject?.optString("mode")
                //防止空异常
                if (query?.isNotEmpty() != true || mode?.isNotEmpty() != true) {
                    // Reached when the JSON did not parse (jsonObject is null) or a key is missing
                    // (optString gives "").
                    WelderexLogApi.error(WordSearchViewModel.logTag, "empty data url: $url")
                    return "".byteInputStream()
                }
                // This is a synchronous network call on whatever thread delivers onRequest.
                val jyccRequestInfo = RequestApiHolder.api.requestJyccInfo(query, mode)
                // A state other than 1 is passed back to the page as it came, with no history
                // entry and no enrichment.
                if (jyccRequestInfo.state != 1) {
                    inputStream = ByteArrayInputStream(runCatching {
                        WelderexAppJsonApi.getMoshi().adapter(JyccRequestInfo::class.java).nullSafe().toJson(jyccRequestInfo)
                    }.onFailure { WelderexLogApi.exception("WelderexAppJsonApi", it) }.getOrNull()?.toByteArray())
                    return inputStream
                }
                //插入数据
                synchronized(SearchHistoryLock.lock) {
                    // History is stored only for successful searches, under the shared lock and
                    // keyed by the current user id.
                    DaoSearchHistoryImplHolder.dao.insertSearchHistory(WelderexAppAccountApi.getCurrentLoginUserUid(), query, mode)
                }
                //存放新数据
                val newJyccItemList: ArrayList<JyccRequestInfo.JyccItemInfo> = arrayListOf()
                // Holds the priority names in order. It stays empty for any mode outside the four
                // listed, and then no item gets a dtype.
                val pinyinDataInArray = arrayListOf<String>()
                var zis: MutableList<String>? = null
                // If searchText is not valid JSON, the JSONObject constructor throws. The outer
                // catch then turns the whole reply into an empty stream.
                if (viewModel.searchText.toString().isNotEmpty()) {
                    //获取优先级
                    zis = Gson().fromJson(JSONObject(viewModel.searchText.toString()).optString("zi"), object : TypeToken<MutableList<String>>() {}.type)
                }
                //优先级逻辑处理
                if (mode == "EnEn" || mode == "EnZh" || mode == "ZhEn" || mode == "ZhZh") {
                    //使用优先级处理way
                    if (zis?.isNullOrEmpty() != true) {//如果优先级数组不为空
                        //将优先级数据添加进列表
                        zis?.let { zi ->
                            pinyinDataInArray.addAll(zi)
                        }
                    }
                }
                //非会员最多返回的条数
                var freeTimes = 10
                //如果拿到数据
                jyccRequestInfo.sdata?.takeIf { it.isNotEmpty() }?.let { jyccItemInfoList ->
                    //判断权限
                    val isVip = WelderexAppAuthApi.isAuthorize("YOUR_APP_ID", true)
                    //更新vip信息
                    jyccRequestInfo.isvip = if (isVip) {//如果是VIP
                        1
                    } else {
                        0
                    }
                    for (jyccItemInfo in jyccItemInfoList) {
                        var newWelderexDtype: String? = null
                        var newWelderexUwid: String? = null
                        var newWelderexPinyin: String? = null
                        // The punctuation class depends on the mode, so the lexicon key matches
                        // how its words are stored. Other modes give a null key.
                        val genWebQueryStr = when (mode) {
                            "EnEn", "ZhEn" -> jyccItemInfo.word?.replace("""[\|/\.\*,’°\(\)]+""".toRegex(), "")
                            "ZhZh", "EnZh" -> jyccItemInfo.word?.replace("""[ !\(\),\-\./;<>?·×—“”…\u3000、。《》！（）＋，－：；？［］]+""".toRegex(), "")
                            else -> null
                        }
                        // Each tab-separated entry is a code split on "_": field 0 is the uwid and
                        // field 1 is the pinyin.
                        val pinyinDataArray = viewModel.lexiconLiveData.value?.lookupPinyinData(genWebQueryStr)?.split("\t")
                        //防止空指针
                        if (pinyinDataArray?.isNotEmpty() != true) {
                            WelderexLogApi.eLog("${WordSearchViewModel.logTag}->jycc() query=$query mode=$mode word=${jyccItemInfo.word} pinyinDataArray is null")
                            continue
                        }

                        // For each priority name in turn, codes are scanned. The first code
                        // containing "_"+name fixes the dtype and uwid, and later matching codes
                        // in the same scan add their pinyin. For example, with codes "a_p1_X" and
                        // "b_p2_X" and name X, the uwid is "a" and the pinyin is "p1 / p2".
                        var foundWelderexCode = false
                        for (name in pinyinDataInArray) {
                            pinyinDataArray.forEach { code ->

                                val separate = code.split("_")

                                // Empty entries, such as from a blank lookup or doubled tabs, are
                                // skipped.
                                if (code.isNullOrEmpty()) {
                                    return@forEach
                                }
                                if (newWelderexDtype.isNullOrEmpty()) {//如果还没有找到dtype
                                    if (code.contains("_" + name)) {//如果存在这个优先级的uwid
                                        newWelderexDtype = name//记录优先级to dtype
                                        newWelderexUwid = separate.getOrNull(0)//拿出uwid
                                        newWelderexPinyin = separate.getOrNull(1)//拿出puyin
                                        foundWelderexCode = true//打开开关便于跳出循环
                                    }
                                } else {
                                    if (code.contains("_" + newWelderexDtype)) {
                                        newWelderexPinyin = if (newWelderexPinyin.isNullOrEmpty()) {
                                            separate.getOrNull(1)
                                        } else {
                                            newWelderexPinyin + " / " + separate.getOrNull(1)
                                        }
                                    }
                                }
                            }
                            // Later names are not tried once one matched, so priority order
                            // decides the dtype.
                            if (foundWelderexCode) {//如果号码已经找到了，跳出循环
                                break
                            }
                        }
                        jyccItemInfo.welderexDtype = newWelderexDtype
                        jyccItemInfo.welderexUwid = newWelderexUwid
                        // English-target modes never carry pinyin to the page.
                        when (mode) {
                            "EnEn", "ZhEn" -> jyccItemInfo.welderexPinyin = null
                            else -> jyccItemInfo.welderexPinyin = newWelderexPinyin
                        }
                        WelderexLogApi.error(WordSearchViewModel.logTag, "jycc() query=$query mode=$mode word=${jyccItemInfo.word} uwid=${jyccItemInfo.welderexUwid} dtype=${jyccItemInfo.welderexDtype}")

                        // A non-VIP keeps ten items: freeTimes runs from 10 down to 0 across ten
                        // additions, and the eleventh kept item hits the break.
                        if (!isVip) {
                            if (freeTimes <= 0) {
                                break
                            }
                            --freeTimes
                        }
                        newJyccItemList.add(jyccItemInfo)
                    }
                    // The list the page sees keeps only items that found lexicon data, trimmed to
                    // the free limit.
                    jyccRequestInfo.sdata = newJyccItemList
                    inputStream = ByteArrayInputStream(runCatching {
                        WelderexAppJsonApi.getMoshi().adapter(JyccRequestInfo::class.java).nullSafe().toJson(jyccRequestInfo)
                    }.onFailure { WelderexLogApi.exception("WelderexAppJsonApi", it) }.getOrNull()?.toByteArray())
                } ?: kotlin.run {
                    //显示toast提示没有数据
                    WelderexAppUiApi.showToast(R.string.text_suggest_no_result)
                    // A null or empty sdata still sends the page a valid reply, with an empty
                    // list.
                    jyccRequestInfo.sdata = newJyccItemList
                    inputStream = ByteArrayInputStream(runCatching {
                        WelderexAppJsonApi.getMoshi().adapter(JyccRequestInfo::class.java).nullSafe().toJson(jyccRequestInfo)
                    }.onFailure { WelderexLogApi.exception("WelderexAppJsonApi", it) }.getOrNull()?.toByteArray())
                }
            } else if (urlPath.endsWith(".ttf") || urlPath.endsWith(".otf")) {
                // For example "fonts/a.ttf" is served from "font_<gtype>/a.ttf" in assets.
                val fontName = urlPath.replace("fonts/", "")
                inputStream =
                    BaseApplication.instance.resources.assets.open("font_${viewModel.gtype}/${fontName}")
            } else {
                inputStream =
                    BaseApplication.instance.resources.assets.open("suggest_reverse/${urlPath}")
            }
        } catch (e: Exception) {
            // This also covers missing assets, since assets.open throws when a path is absent.
            // inputStream stays null and the check below replaces it.
            WelderexLogApi.exception(WordSearchViewModel.logTag, e)
        }
        if (inputStream == null) {
            WelderexLogApi.error(WordSearchViewModel.logTag, "empty data url: $url")
            inputStream = "".byteInputStream()
        }
        return inputStream ?: "".byteInputStream()
    }
}
