/*
 * Every server call goes through postJson, which builds one JSON body in a fixed order: the
 * account's uid and auth, cid, the call's own fields from a fill function or a body-filler object,
 * then the common parameters; it checks the call limit and privacy agreement, posts, and records
 * the server time. postBean wraps that reply into a BaseRequestBean, or into a typed subclass
 * through Gson. The public methods each pick a php endpoint, fill the body, and either return the
 * reply or store its data through RequestParser, SharedPreferenceDelegate, ModuleInfoStore or
 * FavoriteRepository. The class and its companion are separate instances, each with its own Gson
 * and svg cache.
 */
package cn.telleto.android.digitize.repo.network

import android.content.Context
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.BaseRequestBean
import cn.telleto.android.digitize.pojo.CikuBaoBean
import cn.telleto.android.digitize.pojo.DictData
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.pojo.JyccRequestInfo
import cn.telleto.android.digitize.pojo.LimitListInfo
import cn.telleto.android.digitize.pojo.PricePageBean
import cn.telleto.android.digitize.pojo.UpdateBean
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.api.ServerDataApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import welderex.hub.FavoriteRepository
import welderex.hub.ModuleInfoStore
import welderex.hub.UrlBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 网络请求: every call builds its JSON body (account, cid, the call's own fields, the common
 * parameters), posts it to the app server through [WelderexRequestClient] and reads the reply's
 * state, msg and data. The server address comes from [UrlBuilder].
 */
open class RequestApi {

    /**
     * Calls made on the class name run on this companion instance, not on RequestApiHolder.api, so
     * state kept per instance, such as the svg cache, is not shared between the two.
     */
    companion object : RequestApi() {
        /**
         * Computed once on first use; falls back to "RequestApi" when the provider gives null.
         */
        val TAG: String by lazy { RequestApiTagProvider() ?: "RequestApi" }

        /**
         * 获取网络请求 tag
         */
        override fun getTag(): String = TAG
    }

    /**
     * Used for exception logging; the companion overrides it to return the same TAG.
     */
    open fun getTag(): String = TAG

    /**
     * One Gson per instance, created only when a typed bean, limit list, price page or package
     * list is first parsed.
     */
    private val gson by lazy { Gson() }

    // ------------------------------------------------------------------ request path

    /**
     * Posts `php` with the body built by fill; null when there is no cid, the call limit refuses
     * the url, the privacy policy is not agreed, or the reply is empty or not JSON. A reply with
     * state -1 calibrates the local clock.
     */
    protected fun postJson(php: String, withAccount: Boolean = true, fill: (JSONObject) -> Unit): JSONObject? {
        // Every failure, including a reply that is not JSON, ends in the catch and returns null.
        try {
            val params = JSONObject()
            if (withAccount) {
                val loginUserInfo = WelderexAppAccountApi.getLoginUserInfo()
                val uid = loginUserInfo?.uid
                // A uid of "0" is treated like no login, so the body then carries cid as the only
                // identity.
                if (!uid.isNullOrEmpty() && uid != "0") {
                    params.put("uid", uid)
                    // With a null auth, JSONObject.put removes the key instead of storing null.
                    params.put("auth", loginUserInfo?.auth)
                }
            }
            val cid = WelderexAppRequestApi.getCid()
            // No cid means no request at all; callers see this as a failed call.
            if (cid.isNullOrEmpty()) return null
            params.put("cid", cid)
            // fill runs after the account fields, so a filler can add or replace them; the quit
            // and grade calls pass withAccount false and add uid and auth themselves.
            fill(params)
            // Common parameters are added last, so they replace any same-named key set by fill.
            UrlBuilder.appendCommonParams(params)
            val url = UrlBuilder.buildUrl(php, WelderexAppEnvApi.getTs())
            if (url.isNullOrEmpty()) return null
            // The limit check comes before the privacy check; both refusals are only logged.
            if (!ServerDataApi.onApiCallLimitedCheck(url)) {
                WelderexLogApi.wLog("[free] onApiCallLimitedCheck() failed url=$url")
                return null
            }
            if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) {
                WelderexLogApi.wLog("[protocol] user has not agreed to the welderex privacy policy. url=$url")
                return null
            }
            val response = WelderexRequestClient.requestNetData(url, params.toString(), true, true)
            if (response.isNullOrEmpty()) return null
            // Counted as a successful call as soon as the reply is non-empty, before it is parsed
            // as JSON.
            ServerDataApi.onApiCallSucceeded(url)
            val result = JSONObject(response)
            // The server time of every parsed reply is recorded, whatever its state.
            RequestParser.updateServerTime(result.optString("servertime"))
            if (result.optInt("state") == -1) {
                ServerTimeCalibrator.calibrate(result.optString("servertime"))
            }
            return result
        } catch (e: Exception) {
            WelderexLogApi.exception(getTag(), e)
        }
        return null
    }

    /**
     * The reply as a [BaseRequestBean]; -17 (no network) when nothing came back.
     */
    protected fun postBean(php: String, fill: (JSONObject) -> Unit): BaseRequestBean {
        // -17 stands for no reply; otherwise data is kept raw, as a JSONObject, JSONArray or
        // string, whichever the server sent.
        val result = postJson(php, true, fill) ?: return BaseRequestBean(-17, null)
        return BaseRequestBean(result.optInt("state"), result.optString("msg")).also {
            it.servertime = result.optString("servertime")
            it.sdata = result.opt("data")
        }
    }

    /**
     * The result is typed as BaseRequestBean, so callers must test the subclass, as
     * checkAppUpdate2 does with UpdateBean.
     */
    protected fun <T : BaseRequestBean> postBean(php: String, type: Class<T>, fill: (JSONObject) -> Unit): BaseRequestBean {
        val result = postJson(php, true, fill) ?: return BaseRequestBean(-17, null)
        return try {
            gson.fromJson(result.toString(), type) ?: BaseRequestBean(-17, null)
        } catch (e: Exception) {
            WelderexLogApi.exception(getTag(), e)
            // On a parse error the plain bean carries only state and msg, so an `is` check on the
            // subclass fails even when state is 1.
            BaseRequestBean(result.optInt("state"), result.optString("msg"))
        }
    }

    /**
     * "0" when nobody is logged in, the same value postJson treats as no account.
     */
    private fun currentUid(): String = WelderexAppAccountApi.getCurrentLoginUserUid() ?: "0"

    // ------------------------------------------------------------------ files

    /**
     * Downloads url into filePath; the path on success, null otherwise.
     */
    open fun downloadFile(url: String?, filePath: String?): String? {
        if (url.isNullOrEmpty() || filePath.isNullOrEmpty()) return null
        // Returns null without saving when the download fails or gives no bytes; otherwise returns
        // whatever saveFile returns.
        val bytes = downloadFileBytes(url) ?: return null
        return WelderexAppFileApi.saveFile(filePath, bytes)
    }

    open fun downloadFileBytes(url: String?): ByteArray? {
        if (url.isNullOrEmpty()) return null
        return try {
            // An empty byte array is turned into null, so callers such as BookPageApi only have to
            // test for null.
            WelderexAppRequestApi.downloadFileRequest(url)?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            WelderexLogApi.exception(getTag(), e)
            null
        }
    }

    // ------------------------------------------------------------------ dictionary

    /**
     * 查词: the server entry of the word; state 1 gives a [DictData].
     */
    open fun queryWord(wordExtraInfo: WordExtraInfo?, uwids: JSONArray?, activeIds: JSONArray?): BaseRequestBean {
        // dtype falls back to the app's gtypeId when there is no word info; qs and actives are
        // sent only when given.
        val result = postJson("getdict.php?") { cdata ->
            cdata.put("dtype", wordExtraInfo?.gtype ?: WelderexAppEnvApi.gtypeId.toString())
            cdata.put("q", wordExtraInfo?.word_uwid)
            uwids?.let { cdata.put("qs", it) }
            activeIds?.let { cdata.put("actives", it) }
        } ?: return BaseRequestBean(-17, null)
        val state = result.optInt("state")
        // Any state other than 1 gives a plain bean with the message, never a DictData.
        if (state != 1) return BaseRequestBean(state, result.optString("msg"))
        // The entry is kept as the raw data string together with its md5 and version "v" from the
        // reply.
        return DictData().apply {
            this.state = state
            msg = result.optString("msg")
            servertime = result.optString("servertime")
            uwid = wordExtraInfo?.word_uwid
            dtypeId = wordExtraInfo?.gtype
            wordData = result.optString("data")
            md5 = result.optString("md5")
            dataVer = result.optString("v")
        }
    }

    /**
     * 笔顺 svg of a character; with useCache the answer is kept by md5 so an unchanged one is
     * not fetched again.
     */
    open fun getSvgContent(key: String?, useCache: Boolean): String? {
        // Every failure returns the cached text, which is always null when useCache is false.
        if (key.isNullOrEmpty()) return null
        var cachedMd5: String? = null
        var cached: String? = null
        if (useCache) {
            cached = svgCache[key]
            // The md5 of the cached text goes to the server; for example, after a first call
            // stores an svg, the second call sends that svg's md5, and a reply with a state other
            // than 1 or with empty data returns the stored svg.
            cachedMd5 = cached?.let { md5Of(it) }
        }
        val result = postJson("getsvg.php?", true, SvgBodyFiller(cachedMd5, key)) ?: return cached
        if (result.optInt("state") != 1) return cached
        val svg = result.optString("data")
        if (svg.isNullOrEmpty()) return cached
        // The cache is only in memory and lives as long as this instance; it is replaced only by a
        // non-empty answer.
        if (useCache) svgCache[key] = svg
        return svg
    }

    private val svgCache = HashMap<String, String>()

    private fun md5Of(text: String): String {
        val digest = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray())
        // Lowercase hex, two digits per byte, 32 characters for MD5; a byte of -1 is written as
        // "ff".
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * One page picture of a paper book (paperbook.php): the server's answer — errCode ("1" when
     * the page may be shown, "2"/"4"/"6" when it needs a purchase) and url, the picture to download.
     */
    open fun getPaperBookUrl(imageName: String?, pageKey: String?, isReady2Exp: Boolean, dtype: String): JSONObject? =
        postJson("paperbook.php?") { cdata ->
            cdata.put("dtype", dtype)
            // Null key and image are sent as empty strings; exp is 1 for a content page and 0
            // otherwise.
            cdata.put("key", pageKey ?: "")
            cdata.put("image", imageName ?: "")
            cdata.put("exp", if (isReady2Exp) 1 else 0)
        }

    /**
     * The word clicked between prevText and nextText, as the server returns it.
     */
    open fun getClickWord(dtype: String?, uwid: String?, prevText: String?, nextText: String?): ByteArray? {
        // dtype falls back to gtypeId; uwid is left out when null, and missing texts are sent as
        // "".
        val result = postJson("clickword.php?") { cdata ->
            cdata.put("dtype", dtype ?: WelderexAppEnvApi.gtypeId.toString())
            uwid?.let { cdata.put("uwid", it) }
            cdata.put("prev", prevText ?: "")
            cdata.put("next", nextText ?: "")
        } ?: return null
        if (result.optInt("state") != 1) return null
        // An empty data string gives null, the same as a failed request.
        return result.optString("data").takeIf { it.isNotEmpty() }?.toByteArray()
    }

    open fun getPaywebSuggestion(key: String?, product: String?): String? {
        // An empty key sends no request.
        if (key.isNullOrEmpty()) return null
        val result = postJson("paywebsugg.php?") { cdata ->
            cdata.put("q", key)
            // product is sent only when given.
            product?.let { cdata.put("product", it) }
        } ?: return null
        return if (result.optInt("state") == 1) result.optString("data") else null
    }

    open fun requestJyccInfo(query: String, mode: String): JyccRequestInfo {
        val result = postJson("jycc.php?", true, JyccBodyFiller(query, mode))
            ?: return JyccRequestInfo().apply { state = -17 }
        return try {
            // Moshi, as the item names on the wire are those of its annotations ("w", "d", ...).
            WelderexAppJsonApi.getMoshi().adapter(JyccRequestInfo::class.java).fromJson(result.toString())!!
        } catch (e: Exception) {
            // A null result from fromJson throws at `!!` and lands here too, so the caller gets a
            // bare info holding only the reply's state.
            WelderexLogApi.exception(getTag(), e)
            JyccRequestInfo().apply { state = result.optInt("state") }
        }
    }

    open fun requestWebPhp(url: String?, moduleDtype: String?): String? {
        if (url.isNullOrEmpty()) return null
        val uri = android.net.Uri.parse(url)
        val params = JSONObject()
        for (name in uri.queryParameterNames) params.put(name, uri.getQueryParameter(name))
        // A url without a path segment sends nothing.
        val php = (uri.lastPathSegment ?: return null) + "?"
        val result = postJson(php, true, WebPhpBodyFiller(params, moduleDtype)) ?: return null
        // The whole reply is returned as text, whatever its state.
        return result.toString()
    }

    // ------------------------------------------------------------------ app data

    /**
     * 检查更新: stores the server switches and offers the update dialog.
     */
    open fun checkAppUpdate(context: Context?) {
        // A context that is not a BaseActivity is passed on as null.
        checkAppUpdate2(context as? BaseActivity)
    }

    open fun checkAppUpdate2(activity: BaseActivity?) {
        val bean = postBean("update.php?", UpdateBean::class.java) { cdata ->
            cdata.put("version", WelderexAppEnvApi.getLastVersionCode())
        }
        // Both conditions are needed: a failed Gson parse gives a plain bean that can still have
        // state 1.
        if (bean.state == 1 && bean is UpdateBean) {
            RequestParser.handlerUpdateData(activity, bean)
            RequestParser.handlerUpdateMaintainInfo(activity)
        }
    }

    open fun updateHomeModuleStructInfo2() {
        val result = postJson("homestruct.php?", true, HomeStructBodyFiller) ?: return
        if (result.optInt("state") == 1) {
            // A delegated local; the assignment below hands the data to the delegate under key
            // home_module_json_cn.
            var structJson by SharedPreferenceDelegate("home_module_json_cn", "")
            // Written only on state 1; any other reply keeps the stored structure.
            structJson = result.optString("data")
        }
    }

    open fun updateHomeModulePrice2() {
        // The same delegate gives the stored md5 to the body filler and receives the new md5
        // below.
        val dataMd5 = SharedPreferenceDelegate("home_module_price_md5", "")
        val result = postJson("homeprice.php?", true, HomeModulePriceBodyFiller(dataMd5)) ?: return
        if (result.optInt("state") == 1) {
            // the prices go to the module table, as HomeModuleLoader stores them from json/price_detail.json
            val jsonItems = result.optJSONObject("purchasable_items")
            if (jsonItems != null) {
                val priceInfoMap = HashMap<String, String>()
                val priceDtypeMap = HashMap<String, String>()
                for (key in jsonItems.keys()) {
                    // Items that are not JSON objects are skipped; each kept item is saved whole
                    // and by its dtype.
                    val jsonItem = jsonItems.optJSONObject(key) ?: continue
                    priceInfoMap[key] = jsonItem.toString()
                    priceDtypeMap[key] = jsonItem.optString("dtype")
                }
                ModuleInfoStore.saveModulePrices(priceDtypeMap, priceInfoMap)
            }
            var priceMd5 by dataMd5
            // The md5 is stored only after the prices are saved; it is updated on state 1 even
            // when purchasable_items is missing.
            priceMd5 = result.optString("md5")
        }
    }

    /**
     * 免费次数: the server's daily limits for each function.
     */
    open fun syncUserLimits() {
        // The body holds only the account, cid and common fields.
        val result = postJson("limits.php?") { } ?: return
        if (result.optInt("state") != 1) return
        val data = result.optJSONObject("data") ?: return
        // data is turned into a LimitListInfo with Gson before it is applied.
        RequestParser.applyLimitList(gson.fromJson(data.toString(), LimitListInfo::class.java))
    }

    open fun downloadPageResources(pageType: String) {
        // Passing no page list leaves "pages" out of the request.
        fetchPricePage(pageType, null)
    }

    open fun fetchPricePage(pageType: String, pages: List<String>?) {
        val result = postJson("pricepage.php?") { cdata ->
            cdata.put("type", pageType)
            // pages, when given, is sent as a JSON array of names.
            pages?.let { cdata.put("pages", JSONArray(it)) }
        } ?: return
        if (result.optInt("state") != 1) return
        val bean = gson.fromJson(result.toString(), PricePageBean::class.java) ?: return
        // Stored only on state 1 and a non-null parse.
        RequestParser.saveFeedbackPages(bean)
    }

    open fun downloadProductResources2(dtype: String) {
        val result = postJson("productres.php?") { cdata -> cdata.put("dtype", dtype) } ?: return
        if (result.optInt("state") != 1) return
        // Without a res_packages array nothing is saved.
        val packages = result.optJSONArray("res_packages") ?: return
        RequestParser.saveOfflinePackages(
            gson.fromJson(packages.toString(), Array<cn.telleto.android.digitize.pojo.OffLinePackageInfo>::class.java).toList()
        )
    }

    /**
     * Another name for downloadPageResources.
     */
    open fun getPricePageResource(pageType: String) = downloadPageResources(pageType)

    open fun requestPersonalData(action: String?, noticeId: String?): BaseRequestBean =
        postBean("personal.php?") { cdata ->
            cdata.put("action", action)
            // notice_id is added only when present.
            noticeId?.let { cdata.put("notice_id", it) }
        }

    open fun requestCikuBao(): BaseRequestBean =
        postBean("cikubao.php?", CikuBaoBean::class.java) { cdata ->
            cdata.put("dtype", WelderexAppEnvApi.gtypeId.toString())
        }

    /**
     * cert and v are sent only when given.
     */
    open fun downloadPackage(dtype: String, packageName: String, cert: String?, version: String?, type: Int): BaseRequestBean =
        postBean("downloadpkg.php?") { cdata ->
            cdata.put("dtype", dtype)
            cdata.put("package", packageName)
            cert?.let { cdata.put("cert", it) }
            version?.let { cdata.put("v", it) }
            cdata.put("type", type)
        }

    // ------------------------------------------------------------------ sync

    /**
     * 同步用户数据: collections, familiarity, review and study records.
     */
    open fun syncData() {
        // Types 1, 5 and 7 carry local favourites; the others are only listed in "types".
        syncTypes(intArrayOf(1, 3, 5, 7, 10, 11, 12))
    }

    open fun syncTypes(type: Int) = syncTypes(intArrayOf(type))

    open fun syncTypes(types: IntArray): BaseRequestBean {
        // -12 is returned without a request when nobody is logged in.
        if (!WelderexAppAccountApi.isLogin) return BaseRequestBean(-12, null)
        // The favourites types (1 words, 5 sentences, 7 phrases) send their local changes under
        // their type name and take the server's answer back into the tables.
        val favoriteTypes = types.filter { it == 1 || it == 5 || it == 7 }
        // The uid is read once, so the same uid builds the upload and receives the answer.
        val uid = currentUid()
        return postBean("sync.php?") { cdata ->
            cdata.put("action", "sync")
            cdata.put("types", JSONArray(types.toList()))
            favoriteTypes.forEach { cdata.put(FavoriteRepository.getTypeName(it), FavoriteRepository.buildSyncData(it, uid)) }
        }.also { bean ->
            val data = bean.sdata as? JSONObject
            // The server's data goes back into the tables only on state 1 and only when data is a
            // JSON object.
            if (bean.state == 1 && data != null) favoriteTypes.forEach { FavoriteRepository.applySyncData(it, uid, data) }
        }
    }

    open fun syncCollections(types: IntArray) = syncTypes(types)

    open fun syncFavoriteWords(types: IntArray): BaseRequestBean = syncTypes(types)

    open fun syncFamiliar() {
        // Type 3 is not a favourites type, so this sends only the type list.
        syncTypes(intArrayOf(3))
    }

    open fun syncMistakeHistory() = refreshMistakeHistory()

    open fun refreshMistakeHistory() {
        if (!WelderexAppAccountApi.isLogin) return
        // The reply is not read.
        postJson("mistake.php?") { cdata -> cdata.put("action", "refresh") }
    }

    open fun mixSync(dtype: String, syncType: Int) = mixSync(dtype, arrayOf(syncType))

    /**
     * 混合同步: sends the pk history (1) and the wrong sets (3) of the module.
     */
    open fun mixSync(dtype: String, syncTypes: Array<Int>): BaseRequestBean {
        if (!WelderexAppAccountApi.isLogin) return BaseRequestBean(-12, null)
        // One dtype serves as the request dtype, the PK dtype and the module dtype; the filler
        // uses only types 1 and 3 and ignores the others.
        return postBean(
            "mixsync.php?",
            MixSyncBodyFiller(dtype, syncTypes.toIntArray(), dtype, dtype)
        )
    }

    open fun updateRankingUserInfo(dtype: String, uids: JSONArray?) {
        postJson("ranking.php?") { cdata ->
            cdata.put("dtype", dtype)
            // A null uid list is sent as an empty array; the reply is not read.
            cdata.put("uids", uids ?: JSONArray())
        }
    }

    // ------------------------------------------------------------------ dictation groups

    /** Joins (or, with join false, checks) the class [groupId]: the server's answer (state 1 = done, msg). */
    open fun joinGroup(dtype: String, groupId: String, join: Boolean): BaseRequestBean =
        postBean("group.php?") { cdata ->
            cdata.put("group", groupId)
            // With join false this sends the same "check" request as checkGroup but returns it as
            // a bean.
            cdata.put("action", if (join) "join" else "check")
            cdata.put("dtype", dtype)
        }

    /**
     * Looks a class up before joining it (group.php, action "check"): the whole answer — state,
     * msg, and data, the class as pojo.GroupInfo JSON — or null when the request failed.
     */
    open fun checkGroup(dtype: String, groupId: String): JSONObject? =
        postJson("group.php?") { cdata ->
            cdata.put("group", groupId)
            cdata.put("action", "check")
            cdata.put("dtype", dtype)
        }

    open fun quitGroup(groupId: String, dtype: String = "5011"): Boolean {
        // withAccount is false because the filler adds uid, auth and cid itself; postJson still
        // puts cid first with the same value.
        val result = postJson("group.php?", false, QuitGroupBodyFiller(
            WelderexAppAccountApi.getLoginUserInfo(), groupId, dtype
        )) ?: return false
        // true only for state 1; no reply gives false.
        return result.optInt("state") == 1
    }

    open fun quitParent(parentId: String, dtype: String = "5011"): Boolean {
        val result = postJson("group.php?", false, QuitParentBodyFiller(
            WelderexAppAccountApi.getLoginUserInfo(), parentId, dtype
        )) ?: return false
        return result.optInt("state") == 1
    }

    open fun getMuiltDictationsDetail(dtype: String, homework: List<DictationTaskInfo>): JSONObject? =
        postJson("homework.php?", true, DictationsDetailBodyFiller(dtype, homework))

    /**
     * 上传听写成绩
     */
    open fun uploadDictationGradeData(
        during: String, homeworkId: String, extra: String?, rightCount: Int, wrongCount: Int,
        isFirst: Boolean, taskFrom: String, groupId: String? = null, dtype: String = "5011"
    ): Boolean {
        // The group falls back to extra; isFirst becomes times 1 or 0, which the filler sends only
        // when taskFrom is "2".
        val result = postJson("homework.php?", false, DictationGradeBodyFiller(
            WelderexAppAccountApi.getLoginUserInfo(), groupId ?: extra, homeworkId, taskFrom,
            rightCount, wrongCount, during, if (isFirst) 1 else 0, dtype
        )) ?: return false
        return result.optInt("state") == 1
    }

    // ------------------------------------------------------------------ daily

    open fun getWordOfDay(): JSONObject? = postJson("wordofday.php?", true, WordOfDayBodyFiller)

    open fun getWordDetailOfDay(time: String): JSONObject? =
        postJson("wordofday.php?", true, WordDetailOfDayBodyFiller(time))

    open fun getDayInHis(time: String): JSONObject? =
        postJson("dayinhis.php?", true, DayInHisBodyFiller(time))

    open fun getProductAddress(): JSONObject? =
        postJson("productaddr.php?", true, ProductAddressBodyFiller)

    /**
     * Prize check ("check") or claim ("get") of a reading goal.
     */
    open fun requestReadGoalPrize(noticeId: String?, action: String, member: String): JSONObject? =
        postJson("readgoal.php?") { cdata ->
            cdata.put("action", action)
            noticeId?.let { cdata.put("notice_id", it) }
            cdata.put("member", member)
            // uid_local is "0" when nobody is logged in, while uid and auth are then left out of
            // the body.
            cdata.put("uid_local", currentUid())
        }
}
