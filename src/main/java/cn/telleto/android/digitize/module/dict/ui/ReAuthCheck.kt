/*
 * Shows the loading view and runs an auth request on the IO dispatcher. If either of two
 * authorization checks then passes, it shows the error view; otherwise it posts a page event.
 */
package cn.telleto.android.digitize.module.dict.ui

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppRequestApi

import welderex.hub.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun reAuthCheck(fragment: WordPageFragment) {
    fragment.showLoadingView()

    coroutineScope {
        val authResult = async(Dispatchers.IO) {
            WelderexAppRequestApi.auth("5410816")
        }
        // Waits for the request, so the checks below run only after it completes.
        authResult.await()
    }

    if (WelderexAppAuthApi.isAuthorize("5376768", true) || WelderexAppAuthApi.isAuthorize(
            "5378048", true
        )
    ) {
        fragment.showErrorView()
    } else {
        fragment.searchViewModel.pageEvent.postValue(
            Event(
                Pair(
                    103,
                    false
                )
            )
        )
    }
}
