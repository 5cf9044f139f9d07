package com.welderex.framework.repo.media

import com.welderex.framework.repo.media.pojo.AppMediaInfo

/**
 * What a view showing the playing item offers the media holder.
 */
interface MediaViewDelegate {
    fun pause()
    fun updatePlayInfo(mediaInfo: AppMediaInfo)
}
