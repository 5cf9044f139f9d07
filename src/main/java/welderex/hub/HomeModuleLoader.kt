/*
 * Loads home-module structure, intro and price data from bundled JSON files into preferences and
 * ModuleInfoStore, and fetches a lesson module's resource files. initHomeModuleData2 caches the
 * lesson and order sections of home_structure.json in preferences. When no grants are stored, or
 * the local-json flag is "1", it saves each item's JSON and grant from the main, Chinese and game
 * structure files. It then adds material.json items keyed by dtype and loads price_detail.json.
 * downloadLessonResource2 walks a lesson's file list, downloads files that are neither in the
 * local lesson index nor already stored, and records game types from a downloaded data/data.json
 * through saveGameTypeToDb. Errors are logged, not thrown.
 */
package welderex.hub

import cn.telleto.android.digitize.module.home.vm.HomeStructViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.impl.DaoModuleInfoImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds a map from each key under "purchasable_items" in material.json to its Gson-parsed intro.
 * Example: {"purchasable_items":{"m1":{"dtype":"d1"}}} gives result["m1"] with dtype "d1". A
 * missing file or section gives an empty map.
 */
fun loadPurchasableItems(): HashMap<String, HomeModuleInfo.HomeModuleIntroInfo> {
    val result = HashMap<String, HomeModuleInfo.HomeModuleIntroInfo>()

    try {
        val gson = Gson()

        val purchasableJson = FileUtils.readText(
                ApiInitializer.getContext(),
                "json/material.json") ?: return result

        val jsonObject = JSONObject(purchasableJson)
        val jsonItems = jsonObject.optJSONObject("purchasable_items")
        if (jsonItems != null) {
            for (jsonIt in jsonItems.keys()) {
                val key = jsonIt
                // getString coerces a nested object to its JSON text, which Gson then parses. Only
                // JSONException is caught here, so a Gson parse error reaches the caller; in
                // initHomeModuleData2 the outer catch logs it.
                val value = jsonItems.getString(key)

                if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
                    val itemInfo = gson.fromJson(value, HomeModuleInfo.HomeModuleIntroInfo::class.java)
                    if (itemInfo != null) {
                        result[key] = itemInfo
                    }
                }
            }
        }

    } catch (ex: JSONException) {
        WelderexLogApi.exception(logTag, ex)
    }

    return result
}

fun initHomeModuleData2() {
    val func = "initHomeModuleData"
    val sT = System.currentTimeMillis()
    // These locals are delegated to PreferenceDelegate with the given key and default, so reads
    // and assignments below go through that delegate.
    var cacheLessonStructData by PreferenceDelegate("data_home_struct_id", "")
    var homeStructOrder by PreferenceDelegate("data_home_struct_order", "")
    var chnModuleJson by PreferenceDelegate("home_module_json_cn", "")
    var gameModuleJson by PreferenceDelegate("home_module_json_game", "")
    var localJsonUpdated by PreferenceDelegate("local_json_need_update", "0")

    try {
        var jsonStruct: JSONObject? = null

        // structId keeps the raw home_structure.json text only when no lesson struct was cached.
        // Otherwise it is null, and the item block reads the asset itself.
        val structId = if (cacheLessonStructData.isEmpty()) {
            val resultJson = FileUtils.readText(ApiInitializer.getContext(), "json/home_structure.json")
            if (resultJson != null) {
                try {
                    jsonStruct = JSONObject(resultJson)
                    // Lesson and order are each written only while still empty, so an existing
                    // value is not replaced.
                    if (cacheLessonStructData.isEmpty() && !jsonStruct.isNull("lesson")) {
                        cacheLessonStructData = jsonStruct.optJSONObject("lesson").toString()
                        WelderexLogApi.info(logTag,
                                "initHomeStructInfo() cacheLessonStructData = $cacheLessonStructData")
                    }
                    if (homeStructOrder.isEmpty() && !jsonStruct.isNull("order")) {
                        jsonStruct.optJSONArray("order").toString().let {
                            homeStructOrder = it
                        }
                        WelderexLogApi.info(logTag,
                                "initHomeStructInfo() homeStructOrder = $homeStructOrder")
                    }
                } catch (ex: Exception) {
                    // If parsing failed, jsonStruct stays null while resultJson is still returned,
                    // so the item block parses the same text again and its own catch logs the
                    // error.
                    WelderexLogApi.eLog("$func() init struct failed!")
                    WelderexLogApi.exception(logTag, ex)
                }
            }

            resultJson
        } else {
            null
        }

        // The item block runs when ModuleInfoStore has no grants or the flag is "1". The flag is
        // set back to "0" only if the whole block completes, so a failure leaves it at "1" for the
        // next call.
        if (ModuleInfoStore.loadModuleGrants().isEmpty()
                || localJsonUpdated == "1") {
            try {
                // Reuses the structure parsed above when there is one. Otherwise it uses the text
                // read above or reads the asset.
                if (jsonStruct == null) {
                    val resultJson = structId ?: WelderexAppFileApi.getAssetFileText("json/home_structure.json")
                    jsonStruct = if (resultJson != null) {
                        JSONObject(resultJson)
                    }else {
                        null
                    }
                }

                if (jsonStruct != null && !jsonStruct.isNull("items")) {
                    val jsonItems = jsonStruct.optJSONObject("items")
                    val itemInfoMap = HashMap<String, String>()
                    val itemGrantMap = HashMap<String, String>()

                    // Each object item yields two entries with the same key: its full JSON text
                    // and its "grant" string (optString gives "" when absent). Example:
                    // {"m1":{"grant":"g"}} maps m1 to "g" and m1 to {"grant":"g"}. Non-object
                    // items are skipped.
                    for (jsonIt in jsonItems!!.keys()) {
                        val key = jsonIt
                        val jsonItem = jsonItems.optJSONObject(key)
                        if (jsonItem != null) {
                            itemInfoMap[key] = jsonItem.toString()
                            itemGrantMap[key] = jsonItem.optString("grant")
                        }
                    }

                    ModuleInfoStore.saveModuleIntros(itemGrantMap, itemInfoMap)
                }

                // The Chinese structure is read only while its preference is empty. The text, or
                // "" if the asset is missing, is assigned back to the preference, so once it holds
                // text later calls get null here and save nothing.
                val jsonChnStruct = if (chnModuleJson.isEmpty()) {
                    //from asset file
                    val resultJson = WelderexAppFileApi.getAssetFileText("json/home_structure_cn.json")
                    chnModuleJson = resultJson ?: ""
                    if (chnModuleJson.isNotEmpty()) {
                        JSONObject(chnModuleJson)
                    }else {
                        null
                    }
                }else {
                    null
                }

                if (jsonChnStruct != null && !jsonChnStruct.isNull("items")) {
                    val jsonItems = jsonChnStruct.optJSONObject("items")
                    val itemInfoMap = HashMap<String, String>()
                    val itemGrantMap = HashMap<String, String>()

                    if (jsonItems != null) {
                        val keys = jsonItems.keys()
                        if (keys != null) {
                            for (jsonIt in keys) {
                                val key = jsonIt
                                val jsonItem = jsonItems.optJSONObject(key)
                                if (jsonItem != null) {
                                    itemInfoMap[key] = jsonItem.toString()
                                    itemGrantMap[key] = jsonItem.optString("grant")
                                }
                            }
                        }
                    }

                    ModuleInfoStore.saveModuleIntros(itemGrantMap, itemInfoMap)
                }

                // Same flow as the Chinese structure, for the game structure file and its own
                // preference.
                val jsonGameStruct = if (gameModuleJson.isEmpty()) {
                    //from asset file
                    val resultJson = WelderexAppFileApi.getAssetFileText("json/home_structure_game.json")
                    gameModuleJson = resultJson ?: ""
                    if (gameModuleJson.isNotEmpty()) {
                        JSONObject(gameModuleJson)
                    }else {
                        null
                    }
                }else {
                    null
                }

                if (jsonGameStruct != null && !jsonGameStruct.isNull("items")) {
                    val jsonItems = jsonGameStruct.optJSONObject("items")
                    val itemInfoMap = HashMap<String, String>()
                    val itemGrantMap = HashMap<String, String>()

                    if (jsonItems != null) {
                        val keys = jsonItems.keys()
                        if (keys != null) {
                            for (jsonIt in keys) {
                                val key = jsonIt
                                val jsonItem = jsonItems.optJSONObject(key)
                                if (jsonItem != null) {
                                    itemInfoMap[key] = jsonItem.toString()
                                    itemGrantMap[key] = jsonItem.optString("grant")
                                }
                            }
                        }
                    }

                    ModuleInfoStore.saveModuleIntros(itemGrantMap, itemInfoMap)
                }

                localJsonUpdated = "0"
            } catch (ex: Exception) {
                WelderexLogApi.eLog("$func() init intro or price failed!")
                WelderexLogApi.exception(logTag, ex)
            }

        }

        // Purchasable items are re-keyed by dtype: localAppIds maps dtype to the menu key, and
        // localAppMap maps dtype to the item re-serialized by Gson. Example: menu "m1" with dtype
        // "d1" gives localAppIds["d1"] = "m1". Items without a dtype are skipped.
        val gson = Gson()
        val localAppMap = HashMap<String, String>()
        val localAppIds = HashMap<String, String>()

        val purchasableItems = loadPurchasableItems()
        if (purchasableItems.isNotEmpty()) {
            for (menuId in purchasableItems.keys) {
                val miI = purchasableItems[menuId]
                if (miI != null) {
                    val pr = miI.dtype ?: continue
                    localAppIds[pr] = menuId
                    localAppMap[pr] = gson.toJson(miI)

                    // Only menus listed in InputTypeConstants.APP_IDS also get a product state
                    // stamped with the server time.
                    if (menuId in InputTypeConstants.APP_IDS) {
                        DBStudyBookApi.saveProductState(pr,
                                WelderexAppEnvApi.getServertime())
                    }
                }
            }

            // Saved through the same saveModuleIntros call as the structure items, but with dtype
            // keys instead of item keys.
            ModuleInfoStore.saveModuleIntros(localAppIds, localAppMap)
        }

        val dataMd5 by SharedPreferenceDelegate("090", "")
        // Price details are loaded only while the md5 read through this delegate is empty.
        if (dataMd5.isEmpty()) {
            val resultJson = FileUtils.readText(ApiInitializer.getContext(), "json/price_detail.json")
            if (resultJson != null) {
                val jsonStruct = JSONObject(resultJson)
                if (!jsonStruct.isNull("purchasable_items")) {
                    val jsonItems = jsonStruct.optJSONObject("purchasable_items")
                    val priceInfoMap = HashMap<String, String>()
                    val priceDtypeMap = HashMap<String, String>()

                    // If "purchasable_items" is not an object, optJSONObject returns null and
                    // keys() throws. The outer catch logs that and the remaining steps are
                    // skipped.
                    for (jsonIt in jsonItems.keys()) {
                        val key = jsonIt
                        val jsonItem = jsonItems.optJSONObject(key)
                        if (jsonItem != null) {
                            priceInfoMap[key] = jsonItem.toString()
                            // Mirrors the intro maps: item JSON and its "dtype", both under the
                            // item key.
                            priceDtypeMap[key] = jsonItem.optString("dtype")
                        }
                    }

                    ModuleInfoStore.saveModulePrices(priceDtypeMap, priceInfoMap)
                }

                if (!jsonStruct.isNull("md5")) {
                    // The file's md5 is written through AnalyticsHelper under the same key name
                    // the gate above reads.
                    AnalyticsHelper.saveString("090", jsonStruct.optString("md5"))
                }
            }
        }
    } catch (ex: Exception) {
        // Any error here stops the remaining steps, but the timing log below still runs.
        WelderexLogApi.eLog("$func() init intro or price failed!")
        WelderexLogApi.exception(logTag, ex)
    }

    WelderexLogApi.nLog("$func() time=${System.currentTimeMillis() - sT}")
}

/**
 * lessonIndexData must be JSON holding "host" and "file_list"; each resource URL is host followed
 * by the file name. A null or empty dtype or index data returns at once.
 */
fun downloadLessonResource2(dtype : String?, moduleName: String?, lessonIndexData: String?) {
    if (dtype.isNullOrEmpty() || lessonIndexData == null || lessonIndexData.isEmpty()) {
        WelderexLogApi.eLog("downloadLessonResource() failed dtype=$dtype lessonIndexData=$lessonIndexData")
        return
    }
    try {
        WelderexLogApi.nLog("downloadLessonResource() dtype=$dtype lessonIndexData=$lessonIndexData")
        val jsonIndex = JSONObject(lessonIndexData)
        // The dictionary name is built by string template, so a null moduleName gives
        // "null.lesson".
        val dictLesson = WelderexAppLexiconApi.getADict("$moduleName.lesson")

        val indexData = dictLesson?.readEntryText("index.json") ?: ""

        // The local index.json is parsed when present, and its pathMap gets file name to host+name
        // for each listed file. Only the keys of that map are checked below.
        val lessonIndex: HomeModuleInfo.HomeModuleLessonIndexInfo? =
                if (indexData.isEmpty()) null else Gson().fromJson(
                        indexData, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)

        if (lessonIndex != null) {
            if (lessonIndex.file_list?.isNotEmpty() == true) {
                val urlMap = HashMap<String, String>()
                for (key in lessonIndex.file_list!!) {
                    val host = lessonIndex.host ?: ""
                    urlMap[key] = "$host$key"
                }
                lessonIndex.pathMap = urlMap
            }
        }

        val jsonItems = jsonIndex.optJSONArray("file_list")
        val host = jsonIndex.optString("host")

        if (jsonItems != null && jsonItems.length() > 0) {
            for (index in 0 until jsonItems.length()) {
                val fileName = jsonItems.optString(index)
                if (fileName != null) {
                    // Example: host "h/" and file "a.png" give "h/a.png".
                    val resUrl = "${host ?: ""}$fileName"
                    // files listed in the local lesson index are not downloaded again
                    val annotData = if (lessonIndex != null &&
                            lessonIndex.pathMap != null && lessonIndex.pathMap!!.containsKey(fileName)) {
                        // A listed local file gets a non-null empty array, so only files absent
                        // locally reach loadProductResource.
                        ByteArray(0)
                    }else {
                        ModuleInfoStore.loadProductResource(dtype, resUrl)
                    }

                    // A download is attempted only when neither the local index nor the stored
                    // resources hold the file.
                    if (annotData == null) {
                        val downloadData = WelderexAppRequestApi.downloadFileRequest(resUrl)

                        if (downloadData != null) {
                            // The bytes are stored under dtype and URL. A URL containing
                            // data/data.json is also parsed as JSON so its game types get
                            // recorded.
                            DaoModuleInfoImplHolder.dao.saveResource(dtype, resUrl, null, downloadData)

                            WelderexLogApi.info(logTag,
                                    "downloadLessonResource resUrl = $resUrl  downloadData = $downloadData")
                            if (resUrl.contains("data/data.json")) {
                                val jsonData = JSONObject(String(downloadData))
                                saveGameTypeToDb(dtype, jsonData)
                            }
                        } else {
                            WelderexLogApi.eLog("checkLessonResource() dtype=$dtype " +
                                    "failed downloadFileRequest resUrl=$resUrl result=false!")
                        }
                    }
                }
            }
        }
    }catch (ex: Exception) {
        // An exception ends the loop, so files after the failing one are not processed in this
        // call.
        WelderexLogApi.exception(logTag, ex)
    }
}

/**
 * Read through a getter, so each use returns HomeStructViewModel.logTag.
 */
val logTag get() = HomeStructViewModel.logTag

/**
 * Records the game types a lesson module's data.json names: the "type" of the top object and of
 * the objects in its arrays, kept once each in their order, stored with the module's resources
 * (key "game_type", the types joined by commas). Nothing is stored when the data names none.
 */
fun saveGameTypeToDb(dtype: String, jsonData: JSONObject) {
    val types = LinkedHashSet<String>()
    jsonData.optString("type").takeIf { it.isNotEmpty() }?.let { types.add(it) }
    // Only arrays directly under the top object are scanned. Example:
    // {"type":"a","list":[{"type":"b"},{"type":"a"}]} stores "a,b".
    for (key in jsonData.keys()) {
        val array = jsonData.optJSONArray(key) ?: continue
        for (i in 0 until array.length()) {
            array.optJSONObject(i)?.optString("type")?.takeIf { it.isNotEmpty() }?.let { types.add(it) }
        }
    }
    if (types.isNotEmpty()) {
        DaoModuleInfoImplHolder.dao.saveResource(dtype, "game_type", null, types.joinToString(",").toByteArray())
    }
}
