package cn.telleto.android.digitize.module.dictation.js

import com.welderex.asr.dao.recorder.Mp3Recorder
import cn.telleto.android.digitize.repo.web.js.BaseJsInterface
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject

/**
 * The page's startRecordSound, run on the UI thread: records the microphone into the interface's
 * audio file (the one stopRecordSound / uploadRecordSound read back) and answers the page through
 * its successCallback once the recording runs. Without the record permission there is no recorder
 * and nothing starts.
 */
class AppMediaClient(
    private val jsInterface: DictationJsInterface,
    private val jsonData: String?
) : Runnable {

    override fun run() {
        if (jsonData.isNullOrEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonData)
            val successCallback = jsonObject.optString("successCallback")
            val path = jsInterface.audioFilePath ?: return
            val recorder = jsInterface.recorder as Mp3Recorder? ?: return
            if (recorder.startRecord(path)) {
                jsInterface.callJsMethod(successCallback, JSONObject())
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(BaseJsInterface.TAG, e)
        }
    }
}
