/*
 * Handles touches in one of three ways, chosen by type, and reads callback and extra to match that
 * type. Type 0 copies each event with raw screen coordinates and passes it to a Function2 with a
 * pressed flag. Type 1 lets a two-finger gesture go to the OCR canvas for scaling. A one-finger
 * gesture records a trace in content coordinates, and on release it crops the traced area out of
 * the canvas's scaled bitmap and hands it to the activity. Any other type drives press-to-talk on
 * the translation screen: press starts voice input, and release or cancel stops it and records the
 * event.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityOcrRecognitionBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityTranslationHomeBinding;
import com.welderex.lib.ocr.OcrRecognitionActivity;
import com.welderex.lib.ocr.VoiceTranslationActivity;
import com.welderex.log.api.WelderexLogApi;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

public final class OcrTouchHandler implements View.OnTouchListener {

    // 0: voice input button, 1: OCR crop selection, otherwise: translation press button
    public final int type;

    /**
     * Holds the touched ImageView in type 0 and the activity in the other types. View and Activity
     * both implement KeyEvent.Callback.
     */
    public final KeyEvent.Callback callback;

    /**
     * Holds the Function2 listener in type 0 and the screen's view binding in the other types.
     */
    public final Object extra;

    public OcrTouchHandler(KeyEvent.Callback callback, Object extra, int type) {
        this.type = type;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object extra = this.extra;
        KeyEvent.Callback callback = this.callback;
        switch (type) {
            case 0:
                ImageView imageView = (ImageView) callback;
                kotlin.jvm.functions.Function2 playAudioCallback = (kotlin.jvm.functions.Function2) extra;
                Intrinsics.checkNotNullParameter(playAudioCallback, "$voiceInputListener");
                imageView.getLocationOnScreen(new int[2]);
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                WelderexLogApi.INSTANCE.info("TouchVoice", "x:" + rawX + ",y:" + rawY);
                // The copy keeps the original times, action and meta state but swaps in raw screen
                // coordinates.
                MotionEvent obtain = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), rawX, rawY, motionEvent.getMetaState());
                // getAction() includes the pointer index bits, so multi-touch pointer actions
                // never equal ACTION_DOWN or ACTION_UP and take the last branch.
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    playAudioCallback.invoke(Boolean.TRUE, obtain);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    playAudioCallback.invoke(Boolean.FALSE, obtain);
                } else {
                    // Moves and other actions still report pressed. Returning false lets the
                    // view's own touch handling see them too.
                    playAudioCallback.invoke(Boolean.TRUE, obtain);
                    return false;
                }
                return true;
            case 1:
                OcrRecognitionActivity ocrRecognitionActivity = (OcrRecognitionActivity) callback;
                ActivityOcrRecognitionBinding activityOcrRecognitionBinding = (ActivityOcrRecognitionBinding) extra;
                ArrayList<Point> touchPoints = ocrRecognitionActivity.touchPoints;
                int pointerCount = motionEvent.getPointerCount();
                ConcatUtils.logInfo("触摸点个数：", pointerCount, WelderexLogApi.INSTANCE, ocrRecognitionActivity.getLogTag());
                // Exactly two pointers go to the canvas, which handles pinch scaling.
                if (pointerCount == 2) {
                    activityOcrRecognitionBinding.fullCanvas.onTouchEvent(motionEvent);
                } else if (activityOcrRecognitionBinding.fullCanvas.getScaling()) {
                    // While the canvas is scaling, single-finger events are not consumed and add
                    // no trace points.
                    return false;
                } else {
                    // Subtracting the content offset turns view coordinates into coordinates in
                    // the scaled bitmap.
                    Point point = new Point((int) (motionEvent.getX() - activityOcrRecognitionBinding.fullCanvas.getContentLeft()), (int) (motionEvent.getY() - activityOcrRecognitionBinding.fullCanvas.getContentTop()));
                    int traceAction = motionEvent.getAction();
                    if (traceAction == MotionEvent.ACTION_DOWN) {
                        // A new press throws away the previous trace.
                        touchPoints.clear();
                        touchPoints.add(point);
                    } else if (traceAction != MotionEvent.ACTION_UP) {
                        if (traceAction == MotionEvent.ACTION_MOVE) {
                            touchPoints.add(point);
                        }
                    } else {
                        touchPoints.add(point);
                        // Without a scaled bitmap, the finished trace is kept but no crop is made.
                        if (ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap() != null) {
                            // Crop the traced area with a 60px margin, clamped to the bitmap
                            Iterator<Point> it = touchPoints.iterator();
                            int maxX = Integer.MIN_VALUE;
                            int maxY = Integer.MIN_VALUE;
                            int minX = Integer.MAX_VALUE;
                            int minY = Integer.MAX_VALUE;
                            while (it.hasNext()) {
                                Point next = it.next();
                                minX = Math.min(minX, next.x);
                                minY = Math.min(minY, next.y);
                                maxX = Math.max(maxX, next.x);
                                maxY = Math.max(maxY, next.y);
                            }
                            // The box grows by 60 on each side. The left and top edges never go
                            // below 10 and the right and bottom edges never pass the bitmap size.
                            // For points (100,200) and (300,250) on a 1000x800 bitmap, this gives
                            // left 40, top 140, right 360, bottom 310, a crop of 320x170.
                            int cropLeft = Math.max(0, minX - 60);
                            if (cropLeft < 10) {
                                cropLeft = 10;
                            }
                            int cropTop = Math.max(0, minY - 60);
                            if (cropTop < 10) {
                                cropTop = 10;
                            }
                            Bitmap widthBitmap = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                            int width = widthBitmap != null ? widthBitmap.getWidth() : 0;
                            int cropRight = Math.min(width, maxX + 60);
                            if (cropRight < 10) {
                                cropRight = 10;
                            }
                            Bitmap heightBitmap = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                            int height = heightBitmap != null ? heightBitmap.getHeight() : 0;
                            int cropBottom = Math.min(height, maxY + 60);
                            if (cropBottom < 10) {
                                cropBottom = 10;
                            }
                            try {
                                Bitmap source = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                                if (source != null) {
                                    int cropWidth = cropRight - cropLeft;
                                    int cropHeight = cropBottom - cropTop;
                                    // Width and height are kept at least 1. A box that still falls
                                    // outside the bitmap makes createBitmap throw
                                    // IllegalArgumentException, which the catch below takes.
                                    Bitmap bitmap = Bitmap.createBitmap(source, cropLeft, cropTop, cropWidth < 1 ? 1 : cropWidth, cropHeight < 1 ? 1 : cropHeight);
                                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                    // On success the activity keeps the crop, shows it in the
                                    // preview view and is told through onImageCropped.
                                    ocrRecognitionActivity.croppedBitmap = bitmap;
                                    ocrRecognitionActivity.getBinding().ivCropedImage.setImageBitmap(bitmap);
                                    ocrRecognitionActivity.onImageCropped();
                                    KResult.constructor_impl(Unit.INSTANCE);
                                }
                            } catch (Throwable e) {
                                // A failure is wrapped in a failed result and then dropped, so the
                                // previous crop stays in place.
                                KResult.constructor_impl(ResultKt.createFailure(e));
                            }
                        }
                    }
                }
                // Every type-1 event is consumed except those that arrive while the canvas is
                // scaling.
                return true;
            default:
                VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) callback;
                ActivityTranslationHomeBinding activityTranslationHomeBinding = (ActivityTranslationHomeBinding) extra;
                int pressAction = motionEvent.getAction();
                if (pressAction == MotionEvent.ACTION_DOWN) {
                    // The Chinese voice button starts recognition with the button's current text.
                    // Each press and release is identified by the event names passed along.
                    voiceTranslationActivity.startVoiceInput("zh_cn", activityTranslationHomeBinding.btnTranslateCn.getText().toString(), "press_down_cn");
                } else if (pressAction == MotionEvent.ACTION_UP || pressAction == MotionEvent.ACTION_CANCEL) {
                    String eventName;
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        eventName = "press_release_cn";
                    } else {
                        eventName = "press_cancel_cn";
                    }
                    // Release and cancel share one path; only the event name passed to logging,
                    // stopping and the press state differs.
                    voiceTranslationActivity.logEvent(eventName, null, false);
                    voiceTranslationActivity.stopVoiceInput(eventName);
                    voiceTranslationActivity.updatePressState(eventName);
                }
                return true;
        }
    }
}
