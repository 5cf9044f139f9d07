package cn.telleto.android.digitize.module.home.state

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * State the home pages share (one holder for the app, made by AppServiceHub.getStateHolder with
 * the application context): [state] changes when the study data of the home page changed, so the
 * pages showing it read it again; [emptyState] says whether the pad's word pane has nothing to
 * show.
 */
class HomeStateHolder(val context: Context, val lifecycleOwner: LifecycleOwner?) {

    companion object {
        /** The one holder, once made. */
        @JvmField
        @Volatile
        var instance: HomeStateHolder? = null
    }

    val state = MutableLiveData<Any?>()

    val emptyState = MutableLiveData<Boolean>()
}
