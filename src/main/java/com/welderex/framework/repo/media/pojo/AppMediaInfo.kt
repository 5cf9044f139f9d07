package com.welderex.framework.repo.media.pojo

import java.io.Serializable

/**
 * One playable item (lesson video/audio) of the media service; it travels as JSON
 * (extra_key_media_data) and as an intent extra.
 */
data class AppMediaInfo(
    var mediaId: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var mainTitle: String? = null,
    var parentTitle: String? = null,
    var cover: String? = null,
    var dtype: String? = null,
    var grant: String? = null,
    var kcId: String? = null,
    var cikuName: String? = null,
    var url: String? = null,
    var path: String? = null,
    var isVideo: Boolean = false
) : Serializable
