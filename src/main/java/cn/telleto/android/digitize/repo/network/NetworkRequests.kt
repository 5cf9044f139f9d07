package cn.telleto.android.digitize.repo.network

/**
 * The app's request API. RequestApiHolder.api is the shared instance; the companion serves the
 * calls made on the class itself.
 */
class NetworkRequests : RequestApi() {
    companion object : RequestApi() {
        @JvmStatic
        fun getLogTag(): String = RequestApi.TAG
    }
}
