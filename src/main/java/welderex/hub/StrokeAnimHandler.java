package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welderex.ciku.component.WordStrokeAnimView;

/**
 * Handles messages on the looper given at construction, not on the caller's thread.
 */
public final class StrokeAnimHandler extends Handler {
    public final WordStrokeAnimView view;

    public StrokeAnimHandler(WordStrokeAnimView strokeAnimView, Looper looper) {
        super(looper);
        this.view = strokeAnimView;
    }

    /**
     * Codes are checked in this order and the first match wins; any other code is ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == view.getInvalidateWhat()) {
            view.invalidate();
        } else if (message.what == view.getPaintWhat()) {
            PointPaintData pointPaintData = view.pendingPaint;
            // With no pending paint data, the paint message is simply dropped.
            if (pointPaintData != null) {
                view.drawPoint(pointPaintData.x1, pointPaintData.y1, pointPaintData.x2, pointPaintData.y2, pointPaintData.x3, pointPaintData.y3, pointPaintData.x4, pointPaintData.y4);
            }
        } else if (message.what == view.getNextWhat()) {
            view.drawNext();
        } else if (message.what == view.getResetWhat()) {
            view.resetStroke();
            // The repaint is queued rather than drawn now, so it runs after the reset finishes.
            sendEmptyMessage(view.getInvalidateWhat());
        }
    }
}
