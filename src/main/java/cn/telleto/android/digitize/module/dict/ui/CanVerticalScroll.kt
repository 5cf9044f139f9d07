package cn.telleto.android.digitize.module.dict.ui

/**
 * Update verticalScrollEnabled and, when a previous or next word exists, the swipe state;
 * remembers the current scroll position when scrolling gets disabled.
 */
internal fun WordPageFragment.setVerticalScrollEnabled(enabled: Boolean) {
    this@setVerticalScrollEnabled.verticalScrollEnabled = enabled
    // Swipe follows the scroll state only when there is a previous or next word to swipe to.
    if (cachedWord != null || secondaryWord != null) {
        setSwipeEnabled(enabled)
    }
    if (!enabled) {
        scrollY = webView?.scrollY ?: 0
    }
}
