package com.welderex.framework.repo.media

/**
 * How media plays: inside the page only, or on in the background with the floating view.
 */
enum class AppMediaPlayMode {
    MEDIA_PLAY_MODE_NORMAL,
    MEDIA_PLAY_MODE_BACKGROUND
}
