/*
 * Records the microphone with a MediaRecorder owned by this object. start builds and starts the
 * recorder, stores it with the path and flag, then requests transient audio focus. stop releases
 * the recorder and the focus, and reports the file only if stopping worked. Focus events reach
 * handleCallback through control, which stops a recording in progress.
 */
package com.welderex.asr.dao.recorder

import android.media.AudioManager
import android.media.MediaRecorder

import com.welderex.audio.AppMediaClient
import com.welderex.log.api.WelderexLogApi

import welderex.hub.Recorder
import welderex.hub.ShowHideCallback

import java.io.File

/**
 * 录音：用系统 MediaRecorder 把麦克风录到文件。录音期间占用音频焦点，焦点被别的应用拿走时停止录音。
 */
open class AudioRecorder(@JvmField var recordListener: OnRecordListener?) : AppMediaClient(), Recorder {

    /** 是否正在录音 */
    @JvmField
    var isRecording = false

    /** 当前（或最后一次）录音文件 */
    @JvmField
    var recordPath: String? = null

    private var mediaRecorder: MediaRecorder? = null

    /** 失去音频焦点（onShow）时结束录音 */
    private val control = object : ShowHideCallback {
        override fun onShow() {
            handleCallback()
        }

        override fun onHide() {}
    }

    override fun getControl(): ShowHideCallback = control

    /** 输出格式与编码，子类可改 */
    protected open fun configure(recorder: MediaRecorder) {
        // MPEG_4 container with AAC at 16000 Hz and 64000 bit/s. MediaRecorder needs the source
        // set before the format, and the format before the encoder, which is the order start
        // follows.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setAudioSamplingRate(16000)
        recorder.setAudioEncodingBitRate(64000)
    }

    /**
     * 开始把麦克风录到 [path]，正在录的先结束。成功开始返回 true。
     */
    open fun start(path: String): Boolean {
        // A recording in progress is stopped, and reported, before the new one starts.
        if (isRecording) {
            stop()
        }
        File(path).parentFile?.mkdirs()
        val recorder = MediaRecorder()
        return try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            configure(recorder)
            recorder.setOutputFile(path)
            recorder.prepare()
            recorder.start()
            // The fields change only after start succeeds. A failed start releases the new
            // recorder, returns false and leaves the fields unchanged.
            mediaRecorder = recorder
            recordPath = path
            isRecording = true
            requestFocus(this, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, null, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            WelderexLogApi.nLog("[录音][开始] path=$path")
            recordListener?.onRecordStart(path)
            true
        } catch (e: Exception) {
            WelderexLogApi.eLog("AudioRecorder->start() failed path=$path ${e.message}")
            recorder.release()
            false
        }
    }

    /** 结束录音，文件写完后回调 onRecordEnd */
    open fun stop() {
        // Returns at once when nothing is recording, so repeated calls do nothing. The fields are
        // cleared first, so a focus callback during stop does not stop the recorder twice.
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        isRecording = false
        val stopped = try {
            recorder.stop()
            true
        } catch (e: Exception) {
            // 录音太短时 stop 会抛异常，文件不可用
            WelderexLogApi.eLog("AudioRecorder->stop() failed ${e.message}")
            false
        }
        // The recorder is released and focus is given up even when stop threw.
        recorder.release()
        abandonFocus()
        WelderexLogApi.nLog("[录音][结束] path=$recordPath")
        // onRecordEnd fires only when stop succeeded, with the path of the last recording.
        if (stopped) {
            recordPath?.let { recordListener?.onRecordEnd(it) }
        }
    }

    /** 音频焦点被拿走：正在录音则结束 */
    fun handleCallback() {
        if (isRecording) {
            stop()
        }
    }

    /** 当前音量 0..1（最近一次取样的最大振幅） */
    fun getVolume(): Double {
        val amplitude = try {
            mediaRecorder?.maxAmplitude ?: 0
        } catch (e: Exception) {
            0
        }
        // Scales the 16-bit peak to 0..1, so 16384 gives about 0.5. The result is 0 when not
        // recording or when the read throws.
        return amplitude / 32767.0
    }
}
