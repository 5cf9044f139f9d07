/*
 * Bridges speech recognizer callbacks to the dictionary fragment. Volume levels drive the recorder
 * dialog's amplitude when that dialog exists, a non-empty final result is handed to the fragment,
 * speech start and end are only logged, and errors become a toast carrying the speech API's
 * message. Partial results are dropped.
 */
package cn.telleto.android.digitize.module.home.ui

import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.SpeechCallback

/**
 * 语音识别监听器
 * 
 * 处理语音识别的回调事件
 */
class SpeechRecognitionListener(
    private val fragment: HomeTabDictionaryFragment
) : SpeechCallback {
    
    override fun onSpeechVolumeChanged(curPressure: Double) {
        // 更新音量显示
        val dialog: DialogVoiceRecoder? = fragment.voiceRecorderDialog
        dialog?.setAmplitude(curPressure)
    }
    
    override fun onSpeechRecognizerResult(result: String?, code: Int?) {
        // Null or empty final results are dropped, so getAsrResult only receives text. The code
        // argument is not used.
        if (result == null || result.isEmpty()) return
        
        // 在主线程处理识别结果
        fragment.getAsrResult(result)
    }
    
    override fun onSpeechPartialResults(result: String?, code: Int?) {
        // 部分结果不做处理
    }
    
    override fun onBeginningOfSpeech() {
        WelderexLogApi.info(fragment.getLogTag(), "-->onBeginningOfSpeech")
    }
    
    override fun onEndOfSpeech() {
        WelderexLogApi.info(fragment.getLogTag(), "-->onEndOfSpeech")
    }
    
    override fun onError(errorCode: Int) {
        // 使用框架提供的错误消息
        val errorMessage = WelderexAppSpeechApi.getSpeechErrorMessage(errorCode)
        WelderexAppUiApi.showToast(errorMessage)
    }
}
