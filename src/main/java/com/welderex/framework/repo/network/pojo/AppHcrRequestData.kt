package com.welderex.framework.repo.network.pojo

/**
 * A handwriting recognition request: the strokes as points and the candidates the server answered.
 */
class AppHcrRequestData : AppBaseRequestBean() {
    var points: String? = null
    /** The recognized characters, best first. */
    var chars: List<String>? = null
}
