package cn.telleto.android.digitize.repo.network

import com.welderex.framework.repo.media.AppMediaPlayer

/**
 * 日志标签.
 */
val RequestParserTag = {
    AppMediaPlayer::class.simpleName
}
