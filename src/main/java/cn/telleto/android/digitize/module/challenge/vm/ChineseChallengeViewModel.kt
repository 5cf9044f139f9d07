/*
 * Reads challenge content from lexicon dictionaries and records uploaded challenge results in the
 * challenge database. examCode drives both lookups: getDictName picks the dictionary whose
 * ".challenge" data the companion loaders read, and getServerCode picks the code stored by the
 * uploadQuestions route. getAllUwidsByPackage fills allUwids from list.json in the background, and
 * buildExerciseJsonArray turns IDs into parsed entries. handleUploadRequest routes a request URL
 * by its script name and saves the parsed ChallengeRecordInfo.
 */
package cn.telleto.android.digitize.module.challenge.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ChallengeRecordInfo
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppLogTag
import welderex.hub.ChallengeDatabase
import welderex.hub.UrlQueryParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChineseChallengeViewModel: BaseViewModel() {
    val closeBuy = MutableLiveData<Any>()
    /**
     * Null until the coroutine in getAllUwidsByPackage has parsed list.json.
     */
    var allUwids: List<String>? = null
    var selectedPackage:String? = null
    /**
     * Unknown codes fall back to the same dictionary and server code as this default.
     */
    var examCode = "5041"
    companion object {

        /**
         * Returns null for an empty path, a missing dictionary or any exception, which is logged,
         * not thrown.
         */
        fun loadChallengeBytes(path:String,type:String):ByteArray? {
            try {
                if (path.isNotEmpty()) {
                    val dictData =
                        WelderexAppLexiconApi.getADict(type + ".challenge")
                    if (dictData != null)
                        return dictData.readBytes(path)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(AppLogTag.tag(), e)
            }
            return null
        }

        /**
         * A null path or an empty read also gives null, so callers only receive non-empty text.
         */
        fun loadChallengeString(path:String?,type:String):String? {
            try {
                if(path == null)return null
                if (path.isNotEmpty()) {
                    val dictData =
                        WelderexAppLexiconApi.getADict(type + ".challenge")
                    val result = dictData?.readString(path)
                    if (!result.isNullOrEmpty())
                        return result
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(AppLogTag.tag(), e)
            }
            return null
        }
    }

    /**
     * Each ID is read from data/<id>.bin as one JSON object; the first failure ends the loop, and
     * entries already added are still returned.
     */
    fun buildExerciseJsonArray(list:List<String>?):JSONArray {
        val jsonArray = JSONArray()
        try {
            list?.forEach {
                val x = loadChallengeString("data/$it.bin", getDictName())
                jsonArray.put(JSONObject(x))
            }
        }catch(e:Throwable) {
            WelderexLogApi.error(AppLogTag.tag(),e.message)
        }
        return jsonArray
    }


    fun getAllUwidsByPackage(){
        // Returns at once while the IO coroutine runs, so allUwids is not yet set when this call
        // returns.
        viewModelScope.launch(Dispatchers.IO) {
            val x = loadChallengeString("list.json", getDictName())
            allUwids = getGson().fromJson(x, object : com.google.gson.reflect.TypeToken<List<String>>() {}.type)
        }
    }

    fun getDictName():String {
        return when(examCode) {
            "5041" -> {"swg_xhzd"}
            "5043" -> {"swg_xhcydcd"}
            "5045" -> {"swg_xdhycd"}
            "5102" -> {"swg_gdhycd"}
            else->{"swg_xhzd"}
        }
    }
    /**
     * For example, examCode "5043" gives "5044" here and "swg_xhcydcd" from getDictName.
     */
    fun getServerCode():String {
        return when(examCode) {
            "5041" -> {"5042"}
            "5043" -> {"5044"}
            "5045" -> {"5046"}
            "5102" -> {"5104"}
            else-> {"5042"}
        }
    }

    @Throws(JSONException::class)
    fun handleUploadRequest(path:String) {
        // Script name: the part after the last '/' up to the query string
        val start = path.lastIndexOf("/")
        // For ".../pfuploadChallengeQuestions.php?params=..." controlName becomes
        // "pfuploadChallengeQuestions.php".
        val ctrlName = path.substring(start+1)
        val end = ctrlName.indexOf("?")
        val controlName = ctrlName.substring(0,end)
        val data = UrlQueryParser.parseQueryParams(path)
        val postBody = JSONObject((data["params"] as String))
        if(controlName.endsWith("pfuploadChallengeQuestions.php")) {
            val item = getGson().fromJson(postBody.toString(), ChallengeRecordInfo::class.java)
            ChallengeDatabase.repository.insertChallenge(1,examCode,item.challenge_id)
            item.question_res?.filterNotNull()?.forEach {
                val right = it.right
                // Only an explicit 0 marks a question wrong here; a null result is skipped.
                if( right != null && right == 0) {
                    ChallengeDatabase.repository.makeWrong(examCode, it.uwid)
                }
            }
        }
        else if(controlName.endsWith("uploadQuestions")) {
            WelderexLogApi.error(AppLogTag.tag(),postBody.toString())
            val item = getGson().fromJson(postBody.toString(), ChallengeRecordInfo::class.java)
            // Stored under the server code with pkresult (or -1) and exercise, unlike the branch
            // above, which stores 1, examCode and challenge_id.
            ChallengeDatabase.repository.insertChallenge(item.pkresult?:-1,getServerCode(),item.exercise)
            item.question_res?.forEach {
                // A null or non-positive result counts as wrong in this route.
                if((it?.right?:0)<=0) {
                    ChallengeDatabase.repository.makeWrong(getServerCode(), it?.uwid)
                }
            }
        }

    }
}
