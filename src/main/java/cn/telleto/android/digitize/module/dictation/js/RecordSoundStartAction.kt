/*
 * Starts recording into the shared MP3 path of a DictationJsInterface and is posted by
 * startRecordSound to the UI thread as a function object. It first creates the recorder if the
 * interface has none. For a non-empty JSON object it starts recording and calls successCallback.
 * Null, empty or `{}` payloads do nothing further, and malformed JSON is only logged.
 */
package cn.telleto.android.digitize.module.dictation.js

import cn.telleto.android.digitize.repo.web.js.BaseJsInterface
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.recorder.Mp3Recorder
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject

/**
 * audio record:start
 */
internal class RecordSoundStartAction(val jsInterface: DictationJsInterface, val data: String?): ()->Unit {
    override fun invoke() {
        try {
            if (jsInterface.recorder == null) {
                jsInterface.recorder = WelderexAppSpeechApi.getAppMp3Recorder(null)
            }
            if (data != null && data.isNotEmpty()) {
                val jsonObject = JSONObject(data)
                if (jsonObject.length() > 0) {
                    val successCallback = jsonObject.optString("successCallback")
                    (jsInterface.recorder as Mp3Recorder?)?.startRecord(jsInterface.audioFilePath!!)
                    jsInterface.callJsMethod(successCallback)
                } else {
                    return
                }
            } else {
                return
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(BaseJsInterface.TAG, e)
        }
    }
}
