package welderex.hub;

import android.view.View;

/**
 * A generated binding that routes its views' clicks back to itself: each click listener calls
 * {@link #_internalCallbackOnClick} with the id it was created with.
 */
public interface InternalClickCallbackOwner {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
