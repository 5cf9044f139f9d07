/*
 * Waits one second, posts currentIndex plus one (null counts as 0), then hides progress after 600
 * ms.
 */
package cn.telleto.android.digitize.module.exam.vm

import kotlinx.coroutines.delay

/**
 * 延时后跳转到下一题
 */
suspend fun ExamHomeViewModel.autoSkipNextQuestion() {
    delay(1000)
    currentIndex.postValue((currentIndex.value ?: 0) + 1)
    delay(600)
    showProgress.postValue(false)
}
