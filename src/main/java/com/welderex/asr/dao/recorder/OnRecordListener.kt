/*
 * Callback pair for a recording's start and end, each call carrying the recording's file path.
 */
package com.welderex.asr.dao.recorder

/**
 * 录音回调：开始录音、录音结束（文件已写好）。
 */
interface OnRecordListener {
    fun onRecordStart(path: String)

    fun onRecordEnd(path: String)
}
