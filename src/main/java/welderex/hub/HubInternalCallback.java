package welderex.hub;

import android.view.View;

/**
 * Click listener of a generated binding: a click calls the owner back with this listener's source
 * id and the clicked view.
 */
public final class HubInternalCallback implements View.OnClickListener {
    public final HubListener mListener;
    public final int mSourceId;

    public HubInternalCallback(HubListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
