/*
 * Push-to-talk translation screen: a press starts speech recognition in the chosen language, and a
 * release stops it. The final text becomes a user message that the view model translates. The
 * touch listeners set in initView receive this activity, and startVoiceInput, stopVoiceInput and
 * updatePressState take event names. released, set when input stops, decides whether submitResult
 * sends the final text, and voiceInputing in the view model marks an open recording.
 * requestCallback appends each new message to the list and redraws that message's row when it is
 * answered.
 */
package com.welderex.lib.ocr

import android.Manifest
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.lib.ocr.api.OcrSharedPreferenceApi
import com.welderex.lib.ocr.bean.TranslationChatContentInfo
import com.welderex.lib.ocr.callback.TranslationRequestCallback
import com.welderex.lib.ocr.vm.VoiceTranslationViewModel
import com.welderex.lib.ocr.widget.VisualizerView
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityTranslationHomeBinding
import com.welderex.log.api.WelderexLogApi
import kotlin.reflect.KProperty
import welderex.hub.ListenerAdapter
import welderex.hub.MultiTouchListener
import welderex.hub.TextCompareAdapter
import welderex.hub.OcrTouchHandler
import welderex.hub.VoiceTranslationClickListener
import welderex.hub.VoiceTranslationObserver

/**
 * 语音翻译：按住「中文」或「外文」说话，松开后把识别出的话翻译出来，一问一译列在对话里（记录存在 OCR 数据库）。
 * 上方的拍照入口打开拍照翻译。
 */
class VoiceTranslationActivity : AppBaseViewBindingActivity<ActivityTranslationHomeBinding>() {

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(VoiceTranslationActivity::viewModel, VoiceTranslationActivity::isShowCameraGuide)

        /**
         * Request code passed with the record-audio permission check.
         */
        private const val REQUEST_RECORD_AUDIO = 1101
    }

    val viewModel: VoiceTranslationViewModel by viewModels()

    /** 拍照翻译的引导是否已看过 */
    var isShowCameraGuide: Boolean by OcrSharedPreferenceApi("isShowCameraGuide", false)

    @JvmField
    val listAdapter: Lazy<TextCompareAdapter> = lazy {
        TextCompareAdapter(this).apply {
            // Playing a message's audio asks the view model for speech of that text, given the
            // audio view.
            audioPlayCallback = { text, audioView ->
                viewModel.requestTTsAudio(this@VoiceTranslationActivity, audioView, text)
            }
        }
    }

    lateinit var visualizerView: VisualizerView

    /** 本次按住说话的结果已交出（重复回调的结果不再发） */
    @JvmField
    var resultHandled = false

    /** 按住说话期间音量条随音量变化 */
    @JvmField
    var volumeEnabled = false

    @JvmField
    var lastErrorCode = 0

    /** 松开（不是取消）后，识别的最终结果才发出去翻译 */
    private var released = false

    private val requestCallback = object : TranslationRequestCallback {
        override fun onRequest(info: TranslationChatContentInfo) {
            val adapter = listAdapter.value
            adapter.items.add(info)
            // The new item was appended, so its position is the last index, and the list scrolls
            // there.
            adapter.notifyItemInserted(adapter.itemCount - 1)
            binding.rvTranslation.scrollToPosition(adapter.itemCount - 1)
        }

        override fun onResult(info: TranslationChatContentInfo) {
            val adapter = listAdapter.value
            // The answered message is found in the list with indexOf, and only that row is
            // redrawn.
            adapter.notifyItemChanged(adapter.items.indexOf(info))
        }
    }

    override fun initView() {
        visualizerView = binding.visualizerView
        binding.rvTranslation.layoutManager = LinearLayoutManager(this)
        binding.rvTranslation.adapter = listAdapter.value
        binding.ivBack.setOnClickListener(VoiceTranslationClickListener(this, 1))
        binding.tvPhotoTranslation.setOnClickListener(VoiceTranslationClickListener(this, 0))
        // The camera guide is shown until the stored flag says it was seen.
        binding.ivCameraGuide.visibility = if (isShowCameraGuide) View.GONE else View.VISIBLE
        binding.btnTranslateCn.setOnTouchListener(OcrTouchHandler(this, binding, 2))
        binding.btnTranslateEn.setOnTouchListener(MultiTouchListener(this, 5))
        viewModel.speechRecognizerLanguage.observe(this, VoiceTranslationObserver(this, 0))
        viewModel.homeMode.observe(this, VoiceTranslationObserver(this, 1))
        viewModel.chatInfos.observe(this, VoiceTranslationObserver(this, 2))
        viewModel.voiceInputing.observe(this, VoiceTranslationObserver(this, 3))
    }

    override fun initData() {
        // Loads the saved conversation once the views are set up.
        viewModel.loadChatHistories(true)
    }

    /** 按下说话：[language] 为识别语言（"zh_cn" 为中文），[label] 为按钮上的字，[event] 为按下的事件名 */
    fun startVoiceInput(language: String, label: String, event: String) {
        logEvent(event, "label=$label")
        updatePressState(event)
        viewModel.speechRecognizerLanguage.value = language
        // Both flags are reset on every press, so a result or release from the previous press does
        // not carry over.
        resultHandled = false
        released = false
        visualizerView.clear()
        // Recording, the volume display and voiceInputing start only inside the block given to the
        // permission check.
        WelderexAppPermissionApi.doSomethingWithCheckPermissionInActivity(this, Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO, {
            volumeEnabled = true
            viewModel.voiceInputing.value = true
            WelderexAppSpeechApi.onSpeechRecognizerStart(this, language, false, ListenerAdapter(this, 2))
        })
    }

    /** 松开或取消：停止录音；松开时识别的最终结果随后交给 [submitResult] */
    fun stopVoiceInput(event: String) {
        // A stop without an open recording is ignored, for example when an error has already
        // closed it.
        if (viewModel.voiceInputing.value != true) {
            return
        }
        // Only events starting with "press_release" count as a release; any other stop is a
        // cancel, and its final result is dropped.
        released = event.startsWith("press_release")
        volumeEnabled = false
        viewModel.voiceInputing.value = false
        WelderexAppSpeechApi.onSpeechRecognizerEnd()
    }

    /** 按下时按住的按钮显示为选中，松开或取消后都还原 */
    fun updatePressState(event: String) {
        // For example, "press_down_cn" selects only btnTranslateCn, while any other event, such as
        // "press_release_en", clears both buttons.
        val pressing = event.startsWith("press_down")
        binding.btnTranslateCn.isSelected = pressing && event.endsWith("_cn")
        binding.btnTranslateEn.isSelected = pressing && event.endsWith("_en")
    }

    /** 识别的最终结果：松开的才发出去翻译，取消的丢掉 */
    fun submitResult(text: String) {
        // Blank results and results of a cancelled press are not sent.
        if (released && text.isNotBlank()) {
            viewModel.createUserMessage(this, text, requestCallback)
        }
    }

    /** 识别过程的回调（说完了 / 出错）：出错时收起语音输入 */
    fun notifyCallback(event: String) {
        logEvent(event)
        // Only "callback_error" ends the input here; other events are just logged.
        if (event == "callback_error") {
            volumeEnabled = false
            viewModel.voiceInputing.value = false
        }
    }

    /** 音量（dB，约 0..10）画到音量条上 */
    fun updateVolume(volume: Float) {
        // The volume is divided by 10, so a volume of 5 draws a level of 0.5.
        visualizerView.addLevel(volume / 10)
    }

    @JvmOverloads
    fun logEvent(event: String, detail: String? = null, error: Boolean = false) {
        val msg = "$logTag->$event ${detail ?: ""}"
        // Errors go to the error log, and everything else goes to the normal log.
        if (error) WelderexLogApi.eLog(msg) else WelderexLogApi.uLog(msg)
    }

    fun logError(where: String, detail: String, th: Throwable) {
        logEvent(where, "$detail ${th.message}", true)
    }

    override fun onDestroy() {
        // An open recording is ended so the recogniser does not keep running after the screen
        // closes.
        if (viewModel.voiceInputing.value == true) {
            WelderexAppSpeechApi.onSpeechRecognizerEnd()
        }
        viewModel.stopAudioListPlay()
        super.onDestroy()
    }
}
