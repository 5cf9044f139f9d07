/*
 * Adapts platform MediaBrowser subscription callbacks to a MediaBrowserCompat.SubscriptionCallback
 * by forwarding child loads and errors to the owner.
 */
package welderex.hub;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public class MediaSubscriptionCallback extends MediaBrowser.SubscriptionCallback {
    public final MediaBrowserCompat.SubscriptionCallback owner;

    public MediaSubscriptionCallback(MediaBrowserCompat.SubscriptionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List list) {
        // The platform item list is converted first, so the owner receives
        // MediaBrowserCompat.MediaItem objects.
        owner.onChildrenLoaded(parentId, MediaBrowserCompat.MediaItem.fromMediaItemList(list));
    }

    @Override
    public final void onError(String parentId) {
        owner.onError(parentId);
    }
}
