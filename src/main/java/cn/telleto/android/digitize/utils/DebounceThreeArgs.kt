/*
 * Returns a three-argument wrapper that restarts a waitMs timer in scope on each call.
 * destinationFunction runs once, with the last arguments, after the calls stop.
 */
package cn.telleto.android.digitize.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun debounceThreeArgs(
    scope: CoroutineScope,
    waitMs: Long,
    destinationFunction: (arg1: Any?, arg2: Any?, arg3: Any?) -> Unit
): (Any?, Any?, Any?) -> Unit {
    var debounceJob: Job? = null
    return { arg1, arg2, arg3 ->
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(waitMs)
            destinationFunction(arg1, arg2, arg3)
        }
    }
}
