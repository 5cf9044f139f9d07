package welderex.hub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import cn.telleto.android.digitize.widgets.qrcodereader.view.QRCoverView;

import java.lang.ref.WeakReference;

/**
 * Shared handler; {@code type} selects the behaviour and {@code target} holds the object it works on.
 * Type 3 redraws the QR scanner's cover view. The SDK handlers R8 merged in here (the iflytek speech
 * SDK's session handlers, types 8-20; the Tencent open SDK's, types 0, 1, 4, 6; types 5 and 7 of
 * absent hosts) are dropped: DROPPED-KINDS.md.
 */
public final class ListenerHandler extends Handler {
    public final int type;
    public Object target;

    /**
     * super() binds to the calling thread's Looper, so this throws on a thread that has none.
     */
    public ListenerHandler (KeyEvent.Callback callback, int i) {
        super();
        this.type = i;
        this.target = callback;
    }

    public ListenerHandler (Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 3 with a null target. Case 3 tolerates null, and target can be set to a WeakReference
     * after construction.
     */
    public ListenerHandler () {
        super();
        this.type = 3;
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (this.type) {
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // The type decides how target is cast. A target of the wrong class fails with
        // ClassCastException on the first message.
        switch (this.type) {
            case 3:
                // Only what == -1 redraws. The weak reference lets the view be collected while
                // messages are pending.
                if (-1 == message.what) {
                    WeakReference weakReference = (WeakReference) this.target;
                    if (weakReference != null) {
                        QRCoverView coverView = (QRCoverView) weakReference.get();
                        if (coverView != null) {
                            // invalidate() must run on the UI thread, so this handler has to be
                            // bound to the main Looper.
                            coverView.invalidate();
                        }
                    }
                }
                return;
            case 2:
                super.handleMessage(message);
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }
}
