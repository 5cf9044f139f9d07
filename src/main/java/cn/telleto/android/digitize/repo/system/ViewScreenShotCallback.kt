/*
 * Turns a bitmap callback into a coroutine result: a bitmap resumes the continuation with success,
 * and null resumes it with a failure.
 */
package cn.telleto.android.digitize.repo.system

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

internal class ViewScreenShotCallback(val continuation: Continuation<Bitmap>) : (Bitmap?) -> Unit {
    /**
     * Invoke this at most once, because a continuation cannot be resumed twice.
     */
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let {
            val result = Result.success(it)
            continuation.resumeWith(result)
        } ?: run {
            val result = Result.failure<Bitmap>(Throwable())
            continuation.resumeWith(result)
        }
    }
}
