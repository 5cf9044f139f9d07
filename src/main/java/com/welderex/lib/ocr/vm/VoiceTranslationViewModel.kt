/*
 * Backs a voice translation chat screen: it loads chat entries, sends recognized speech for
 * translation, stores the results and plays text-to-speech audio. loadChatHistories runs
 * loadChatInfos on an IO coroutine, which rebuilds the list from two fixed hint entries plus saved
 * history rows and posts it to chatInfos. createUserMessage hands the new entry to the caller at
 * once, requests its translation off the main thread, then saves the row and hands the translated
 * entry back on the main thread. requestTTsAudio fetches an audio path and passes it to
 * playTtsSound, which plays it only if the file exists locally. Every history read and write goes
 * through the lazily created databaseDao, filtered by the logged-in user and atypeId.
 */
package com.welderex.lib.ocr.vm

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppBaseViewModel
import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.api.TranslationRequestApi
import com.welderex.lib.ocr.bean.TranslationChatContentInfo
import com.welderex.lib.ocr.bean.TranslationVoiceHistoryDao
import com.welderex.lib.ocr.bean.VoiceTranslationInfo
import com.welderex.lib.ocr.callback.TranslationRequestCallback
import com.welderex.lib.ocr.database.OcrDatabaseHolder
import com.welderex.lib.ocr.database.OcrRoomDatabase
import com.welderex.log.api.WelderexLogApi
import com.welderex.widget.AppAudioPlayView
import welderex.hub.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceTranslationViewModel : AppBaseViewModel() {

    companion object {
        val TAG: String by lazy { "VoiceTranslationViewModel" }
    }

    /**
     * Observed by the UI; each load posts a freshly built list, and _chatInfoList points at the
     * same list object.
     */
    val chatInfos = MutableLiveData<MutableList<TranslationChatContentInfo>>()
    var _chatInfoList = mutableListOf<TranslationChatContentInfo>()

    var voiceInputResult: String? = null
    var voiceInputResultList: List<String> = arrayListOf()
    val voiceInputing = MutableLiveData(false)
    /**
     * Starts as "zh_cn"; createUserMessage reads it to choose the type of each new chat entry.
     */
    var speechRecognizerLanguage = MutableLiveData<String>("zh_cn")

    val homeMode = MutableLiveData(false)
    /**
     * Built on first use by casting OcrDatabaseHolder.database.value; if that value is still null
     * at first access, the cast throws.
     */
    val databaseDao: TranslationVoiceHistoryDao by lazy {
        val database: OcrRoomDatabase = OcrDatabaseHolder.database.value as OcrRoomDatabase
        database.translationVoiceHistoryDao()
    }

    /**
     * 检查设备音量大小
     */
    private fun checkDeviceVolumn() {
        val am = AppBaseApplication.getInstance()
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The threshold is 30% of max, rounded down: a max of 15 gives 4.5, so 4, and a current
        // volume of 3 is logged. Nothing else happens, so playback still goes on.
        if (currentVolume < (maxVolume * 0.3).toInt()) {
            WelderexLogApi.wLog("checkDeviceVolumn() ${AppBaseApplication.getInstance().getString(R.string.volume_too_low)}")
        }
    }

    private suspend fun loadChatInfos() {
        return withContext(Dispatchers.IO) {
            // The list is rebuilt from scratch on every call, so hint entries and history never
            // appear twice.
            _chatInfoList.clear()

            val items: MutableList<TranslationChatContentInfo> =
                mutableListOf<TranslationChatContentInfo>()

            // Type 2 marks the long-press hint entries
            val info1 = TranslationChatContentInfo()
            info1.content =
                AppBaseApplication.getInstance().getString(R.string.text_long_press_hint)
            info1.translation =
                AppBaseApplication.getInstance().getString(R.string.text_long_press_hint_eng)
            info1.type = 2
            items.add(info1)

            val info2 = TranslationChatContentInfo()
            info2.content =
                AppBaseApplication.getInstance().getString(R.string.text_long_press_hint_2)
            info2.translation =
                AppBaseApplication.getInstance().getString(R.string.text_long_press_hint_eng_2)
            info2.type = 2
            items.add(info2)

            // Rows are filtered by the current user's uid and the atypeId string; a null result
            // leaves only the two hint entries.
            val historyInfos =
                this@VoiceTranslationViewModel.databaseDao.getData(
                    WelderexAppAccountApi.getCurrentLoginUserUid(),
                    WelderexAppEnvApi.atypeId.toString()
                )
            historyInfos?.forEach { historyInfo ->
                val info = TranslationChatContentInfo()
                info.content = historyInfo.content
                info.translation = historyInfo.translated
                // The stored type is kept, so each history row shows as the same kind of entry as
                // when it was saved.
                info.type = historyInfo.type
                items.add(info)
            }

            _chatInfoList = items
            // postValue is needed because this runs on an IO thread, not the main thread.
            chatInfos.postValue(_chatInfoList)
        }
    }

    fun clearTranslationHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            databaseDao.clear()
            // Reloads using the current homeMode so the list refresh keeps the mode it had, with
            // null treated as false.
            loadChatHistories(homeMode.value ?: false)
        }
    }

    fun createUserMessage(
        context: AppBaseActivity,
        msg: String,
        requestCallback: TranslationRequestCallback
    ) {
        viewModelScope.launch {
            val contentInfo = TranslationChatContentInfo()
            contentInfo.content = msg
            // Type 0 for Chinese speech input, 1 for any other language
            contentInfo.type = when (speechRecognizerLanguage.value) {
                "zh_cn" -> 0
                else -> 1
            }
            // The caller gets the entry before any network call, with translation still unset, so
            // it can show the message right away.
            requestCallback.onRequest(contentInfo)

            // When no listener is set, or it returns null, the fallback dtype "8205" is used.
            val dtype: String =
                WelderexOcrPpModule.photoTextSearchListener?.getDtype() ?: "8205"
            // This callback runs inside the IO context of requestTranslationResult, so saving and
            // onResult are moved to a Main coroutine.
            requestTranslationResult(msg, dtype = dtype) { info: AppTranslationInfo ->
                contentInfo.translation = info.translatedText
                viewModelScope.launch(Dispatchers.Main) {
                    // The save finishes before onResult, so a later history reload already
                    // contains this message.
                    saveTranslationResult(
                        id = WelderexAppEnvApi.ts.toString(),
                        content = msg,
                        translated = info.translatedText ?: "",
                        type = contentInfo.type
                    )
                    requestCallback.onResult(contentInfo)
                }
            }
        }
    }

    /**
     * Returns null when no callback is given and Unit after calling it; the third argument to
     * translateInfo is always true.
     */
    suspend fun requestTranslationResult(
        prompt: String,
        dtype: String,
        resultCallback: ((AppTranslationInfo) -> Unit)? = null
    ): Unit? {
        return withContext(Dispatchers.IO) {
            TranslationRequestApi.translateInfo(prompt = prompt, dtype = dtype, true)
                .let { info ->
                    resultCallback?.invoke(info)
                }
        }
    }

    /**
     * homeMode is posted only after the list is loaded, so observers of homeMode see data that is
     * already refreshed.
     */
    fun loadChatHistories(homePageMode: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            loadChatInfos()
            homeMode.postValue(homePageMode)
        }
    }

    suspend fun saveTranslationResult(
        id: String,
        content: String,
        translated: String,
        type: Int
    ) {
        return withContext(Dispatchers.IO) {
            // Each row holds the user uid, the atypeId, the given id, the source text, the
            // translation and the type, in that order.
            this@VoiceTranslationViewModel.databaseDao.saveData(
                VoiceTranslationInfo(
                    WelderexAppAccountApi.getCurrentLoginUserUid(),
                    WelderexAppEnvApi.atypeId.toString(),
                    id,
                    content,
                    translated,
                    type
                )
            )
        }
    }

    fun playTtsSound(
        activity: AppBaseActivity?,
        audioView: AppAudioPlayView,
        audioTtsPath: String?,
        needAuth: Boolean
    ) {
        // Without an activity there is no scope to play in, so it logs an error and returns.
        if (activity == null) {
            WelderexLogApi.error(TAG, "【error】activity is NULL!")
            return
        } else {
            WelderexLogApi.uLog("$TAG->playTtsSound() audioTtsPath=$audioTtsPath")
            if (audioTtsPath != null) {
                audioTtsPath.substring(audioTtsPath.indexOf("/") + 1)
            }

            checkDeviceVolumn()
            // Playback runs in the activity's coroutine scope, not the ViewModel's, so it is tied
            // to that activity.
            activity.launch {
                // A null or missing file shows a failure toast instead of trying to play.
                if (WelderexAppFileApi.isFileExist(audioTtsPath)) {
                    audioView.playSoundFile2(activity, audioTtsPath)
                } else {
                    WelderexAppUiApi.showToast(R.string.sound_requesting_fail)
                }
            }
        }
    }

    fun requestTTsAudio(
        activity: AppBaseActivity,
        audioView: AppAudioPlayView,
        ttsText: String
    ) {
        viewModelScope.launch {
            // Any exception from the request or from playback setup ends in onFailure, which only
            // resets the play icon.
            runCatching {
                audioView.showLoading()
                val _ttsInfo = withContext(Dispatchers.IO) {
                    WelderexAppRequestApi.ttsInfo(ttsText)
                }
                // Success needs both the flag and a non-empty path; otherwise the icon is reset
                // and a message is shown.
                if (_ttsInfo.isSuccess && !_ttsInfo.audioTtsPath.isNullOrEmpty()) {
                    playTtsSound(activity, audioView, _ttsInfo.audioTtsPath, false)
                } else {
                    // The server's message is shown when present; otherwise a generic network
                    // error string is used.
                    val _msg: String = _ttsInfo.msg ?: activity.getString(R.string.net_requesting_error)
                    audioView.refreshIcon()
                    WelderexAppUiApi.showToast(_msg)
                }
            }.onFailure {
                audioView.refreshIcon()
            }
        }
    }

    /**
     * 停止播放列表音频
     *
     */
    fun stopAudioListPlay() {
        // Stops the shared audio player on the main thread; the cast throws if the shared player
        // is not an AppAudioPlayer.
        viewModelScope.launch(Dispatchers.Main) {
            (WelderexAppSpeechApi.getSharedAppAudioPlayer() as AppAudioPlayer).stopPlayer2()
        }
    }
}
