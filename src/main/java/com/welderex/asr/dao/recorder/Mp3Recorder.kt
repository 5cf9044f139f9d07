/*
 * Gives the inherited start(path) and stop() extra names; both start methods pass the path through
 * and return start's result unchanged.
 */
package com.welderex.asr.dao.recorder

/**
 * 录音（听说、听写页面）：开始录到给定文件，松手结束。
 * 系统 MediaRecorder 不会编 MP3，文件内容为 AAC（MPEG-4），MediaPlayer 按内容识别，照常可播。
 */
class Mp3Recorder(recordListener: OnRecordListener?) : AudioRecorder(recordListener) {

    fun startRecord(path: String): Boolean = start(path)

    fun startRecording(path: String): Boolean = start(path)

    fun stopRerocder() {
        stop()
    }
}
