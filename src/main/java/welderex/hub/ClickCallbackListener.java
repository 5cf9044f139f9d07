package welderex.hub;

import android.view.View;

/**
 * The click listener data binding puts on views whose layout binds a click lambda: a click is
 * handed back to the binding ({@link Listener}) with the id of the lambda it stands for.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    /** The binding that runs the lambda of {@code sourceId}. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public ClickCallbackListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
