package welderex.hub;

import android.view.View;

/**
 * A generated binding that routes its views' clicks back to itself by source id.
 */
public interface HubListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
