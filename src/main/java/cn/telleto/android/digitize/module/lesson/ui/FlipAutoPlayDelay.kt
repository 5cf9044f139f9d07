/*
 * Waits 300 ms, then posts true to the review page's autoplay flag from a coroutine.
 */
package cn.telleto.android.digitize.module.lesson.ui

import kotlinx.coroutines.delay

internal suspend fun ReviewStudyActivity.flipAutoPlayDelay() {
    delay(300)
    getViewModel().autoPlayLive.postValue(true)
}
