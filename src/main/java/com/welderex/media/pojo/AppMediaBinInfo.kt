package com.welderex.media.pojo

/** One audio of the player's list: its [id], the [title] shown and the [url] (or file path) played. */
data class AppMediaBinInfo(
    @JvmField var id: String? = null,
    @JvmField var title: String? = null,
    @JvmField var url: String? = null,
)
