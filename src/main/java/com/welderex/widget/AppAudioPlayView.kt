/*
 * Shows a speaker icon that plays local audio through the shared speech player and reacts to that
 * player's callbacks. playSoundFile2 stops the player, registers this view as its listener and
 * launches playback in the caller's coroutine scope, keeping the job. onAudioStart starts a 300 ms
 * repeating timer task bound to this view. The end, error, pause and stop callbacks cancel that
 * timer through stopAnimation and reset the icon to the first frame, and onAudioStop also cancels
 * the stored job. Private helpers fetch audio from the cache, an installed lexicon, the network or
 * speech synthesis, showing a loading image while they work.
 */
package com.welderex.widget

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppResources
import welderex.hub.AudioPlaybackListener
import welderex.hub.AudioTimerTask
import welderex.hub.HubResources
import com.welderex.framework.base.AppBaseApplication
import welderex.hub.OnPlayEndListener
import welderex.hub.SpeechResources
import welderex.hub.TimerFactory
import welderex.hub.ViewStateMarker
import welderex.hub.isFileExists

import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppAudioPlayView : AppCompatImageView, AudioPlaybackListener {
   var tintColor: Int? = null
   /**
    * Set by onAudioStart and cleared by stopAnimation; stopAnimation cancels the timer only while
    * this is true.
    */
   var playing = false
   var timer: Timer? = null
   var tickCount = 0
   /**
    * Job from the latest playSoundFile2 call, cancelled by onAudioStop.
    */
   var playJob: Job? = null
   private val tagLazy: String by lazy { this@AppAudioPlayView.javaClass.simpleName }
   /**
    * Shared player from the speech API, cast to AppAudioPlayer at each use.
    */
   private val audioPlayerLazy: ViewStateMarker by lazy { WelderexAppSpeechApi.sharedAppAudioPlayer }

   /** 播放动画图片 */
   var drawables = intArrayOf(
      AppResources.app_ic_sound_horn1,
      AppResources.app_ic_sound_horn2,
      AppResources.app_ic_sound_horn3)
   /** gif加载图片 */
   private val loadingGifLazy: Int by lazy { AppResources.audio_loading }

   /**
    * Each constructor logs a low media volume and shows the first frame; tintColor is still null
    * at this point.
    */
   constructor(context: Context) : super(context) {
      checkDeviceVolume2()
      refreshIcon()
   }

   constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
      checkDeviceVolume2()
      refreshIcon()
   }

   constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
                                                                                 defStyleAttr) {
      checkDeviceVolume2()
      refreshIcon()
   }

   fun setTintColor(tintColor: Int) {
      val color = WelderexAppUiApi.getCompatColor(tintColor)
      this.tintColor = color
      WelderexAppUiApi.setTint(this, color)
   }

   fun setOnPlayEndListener(listener: OnPlayEndListener?) {}

   /**
    * 检查设备当前的媒体音量
    */
   fun checkDeviceVolume2() {
      // Returns without logging when there is no context or audio service.
      val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
      audioManager ?: return
      val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
      val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
      // The threshold is 30% of the maximum, truncated: a maximum of 15 gives 4, so volume 3 logs
      // and volume 4 does not.
      if (volume < (maxVolume * 0.3).toInt()) {
         WelderexLogApi.dLog("$tagLazy->checkDeviceVolume() The current volume is too low maxVolume($maxVolume) volume($volume)")
      }
   }

   /**
    * 播放语音文件
    * @param scope 协程作用域，传入 null 时不播放。
    * @param audioFilePath 本地音频文件路径，为空时不播放。
    */
   fun playSoundFile2(scope: CoroutineScope?, audioFilePath: String?) {
      // A null scope or empty path only logs a warning; the player is not touched.
      if (scope == null || audioFilePath.isNullOrEmpty()) {
         WelderexLogApi.wLog("$tagLazy->playSoundFile() failed activity=$scope audioFilePath=$audioFilePath")
         return
      }

      WelderexLogApi.uLog("$tagLazy->playSoundFile() audioFilePath=$audioFilePath")
      (audioPlayerLazy as AppAudioPlayer).stopPlayer2()
      (audioPlayerLazy as AppAudioPlayer).setAudioCallback(this)

      // Runs in the caller's scope, so cancelling that scope or playJob before this starts skips
      // playAudio2; a missing file shows a toast and resets the icon.
      val job = scope.launch {
         refreshIcon()
         if (audioFilePath.isFileExists()) {
            (audioPlayerLazy as AppAudioPlayer).playAudio2(2, audioFilePath)
         } else {
            WelderexAppUiApi.showToast(SpeechResources.speech_module_play_audio_failed)
            stopAnimation()
         }
      }
      // Overwritten on every call, so onAudioStop cancels only the latest job.
      playJob = job
   }

   fun refreshIcon() {
      // setDrawableArr ignores empty arrays, so index 0 stays valid when frames are set through
      // it.
      this.setImageResource(drawables[0])
      // no tint until setTintColor gave one
      tintColor?.let { WelderexAppUiApi.setTint(this, it) }
   }

   fun showLoading() {
      WelderexAppUiApi.loadResImage(this, loadingGifLazy, true)
      // The tint turns transparent over the loading image; a later refreshIcon restores tintColor
      // if one is set.
      WelderexAppUiApi.setTint(this, WelderexAppUiApi.getCompatColor(HubResources.hub_color_transparent))
   }

   /**
    * 语音播放结束停止语音动画
    */
   fun stopAnimation() {
      // The timer is cancelled only if playback had started, but the icon is reset either way.
      if (playing) {
         playing = false
         timer?.cancel()
      }
      refreshIcon()
   }

   override fun onAudioEnd() {
      stopAnimation()
   }

   override fun onAudioError() {
      stopAnimation()
   }

   override fun onAudioPause() {
      stopAnimation()
   }

   /**
    * Cancels any earlier timer first, so one task runs per view; it fires after 300 ms, then every
    * 300 ms.
    */
   override fun onAudioStart() {
      playing = true
      timer?.cancel()
      timer = TimerFactory.createTimer("audio_timer").apply {
         scheduleAtFixedRate(AudioTimerTask(this@AppAudioPlayView, 1), 300, 300)
      }
   }

   override fun onAudioStop() {
      WelderexLogApi.error(tagLazy, "onAudioStop($this)")
      playJob?.cancel()
      stopAnimation()
   }

   /**
    * 设置动画图片组
    */
   fun setDrawableArr(drawableArr: IntArray) {
      // Empty arrays are ignored and the current frames are kept.
      if (drawableArr.isEmpty()) {
         return
      }
      drawables = drawableArr
      refreshIcon()
   }

   private suspend fun playSound(audioUrl: String) {
      var path = WelderexAppFileApi.getAudioCachePath(audioUrl)
      // Fetching happens only when the cached file is absent, with the loading image shown
      // meanwhile.
      if (!path!!.isFileExists()) {
         showLoading()
         withContext(Dispatchers.IO) {
            val bundleName = WelderexAppEnvApi.getAtypeName() + ".ui_resources"
            // Offline bytes are looked up under the url's path without its leading slash and
            // written to the cache path.
            if (WelderexAppLexiconApi.isLexiconHasInstall(bundleName)) {
               // 尝试离线 mp3
               val byte = WelderexAppLexiconApi.getADict(bundleName)?.getBytes(audioUrl.toResourceKey())
               if (byte != null) {
                  WelderexAppFileApi.saveFile(path, byte)
               }
            }

            if (!path!!.isFileExists()) {
               // Without a network, path becomes null, so the check below fails and a toast is
               // shown.
               path = if (WelderexAppRequestApi.isNetworkAvailable(AppBaseApplication.application)) {
                  WelderexAppRequestApi.downloadFileRequest(fileUrl = audioUrl, downloadFilePath = path)
               } else {
                  null
               }
            }
         }
      }

      // Back on the caller's context after the IO block; this drops the loading image before
      // playback or the toast.
      refreshIcon()
      if (path?.isFileExists() == true) {
         (this.audioPlayerLazy as AppAudioPlayer).playAudio2(2, path)
      } else {
         WelderexAppUiApi.showToast(SpeechResources.speech_module_play_audio_failed)
         stopAnimation()
      }
   }

   private suspend fun playTts(ttsText: String) {
      showLoading()

      // TTS 合成
      val ttsInfo = withContext(Dispatchers.IO) {
         // Synthesis runs on the IO dispatcher, and its result carries the audio path to play.
         WelderexAppRequestApi.ttsInfo(ttsText)
      }
      ttsInfo.audioTtsPath
      refreshIcon()

      if (ttsInfo.audioTtsPath?.isFileExists() == true) {
         (this.audioPlayerLazy as AppAudioPlayer).playAudio2(2, ttsInfo.audioTtsPath)
      } else {
         WelderexAppUiApi.showToast(SpeechResources.speech_module_play_audio_failed)
         stopAnimation()
      }
   }
}

/** The key of a resource url inside the ui_resources lexicon: its path without the leading "/". */
private fun String.toResourceKey(): String = android.net.Uri.parse(this).path?.trimStart('/') ?: this
