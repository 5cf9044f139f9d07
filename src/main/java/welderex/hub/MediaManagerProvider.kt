package welderex.hub

import com.welderex.framework.repo.media.AppMediaClient

/**
 * The one media client of the app (the play list and the playing item), created on first use.
 */
object MediaManagerProvider {
    @JvmStatic
    fun getInstance(): AppMediaClient {
        AppMediaClient.instance?.let { return it }
        synchronized(AppMediaClient::class.java) {
            return AppMediaClient.instance ?: AppMediaClient().also { AppMediaClient.instance = it }
        }
    }
}
