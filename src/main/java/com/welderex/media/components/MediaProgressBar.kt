package com.welderex.media.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 悬浮音频条上的播放进度：水平进度条。
 */
class MediaProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
