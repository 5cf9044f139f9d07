package com.welderex.framework.repo.network.pojo

/**
 * A translation / TTS / sentence split answer.
 */
class AppTranslationInfo : AppBaseRequestBean() {
    var sourceText: String? = null
    var translatedText: String? = null
    var audioTtsUrl: String? = null
    /** Local file of the TTS audio once downloaded. */
    var audioTtsPath: String? = null
    var splitList: List<SplitInfo>? = null

    val isSuccess: Boolean @JvmName("isSuccessValue") get() = isSuccess()

    /** One piece of a split sentence. */
    data class SplitInfo(
        var text: String? = null,
        var pos: String? = null,
        var start: Int = 0,
        var end: Int = 0
    )
}
