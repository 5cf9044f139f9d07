package welderex.hub;

import android.view.View;

/**
 * Click listener of a generated binding: a click calls the owner back with this listener's source
 * id and the clicked view.
 */
public final class OnClickCallbackListener implements View.OnClickListener {
    public final InternalClickCallbackOwner mListener;
    public final int mSourceId;

    public OnClickCallbackListener(InternalClickCallbackOwner listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
