package welderex.hub

import android.content.Context
import com.welderex.framework.api.WelderexAppUiApi

/** Holds the toast helper the study screens use for their standard prompts. */
object ToastHelperHolder {

    @JvmField
    val helper = ToastHelper()

    class ToastHelper {
        /** Tells the user there is no network connection. */
        fun showNoNetwork(context: Context?) {
            WelderexAppUiApi.showToast(R.string.no_network)
        }
    }
}
