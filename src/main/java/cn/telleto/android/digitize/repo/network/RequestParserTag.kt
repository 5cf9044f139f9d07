package cn.telleto.android.digitize.repo.network

/**
 * 日志标签.
 */
val RequestParserTag = {
    AppMediaPlayer::class.simpleName
}
