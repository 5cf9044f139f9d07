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
import kotlin.reflect.KProperty;

/**
 * type is set by the creator and decides how callback and extra are cast. A mismatched pair throws
 * ClassCastException on the first touch.
 */
public final class OcrTouchHandler implements View.OnTouchListener {

    // 0: voice input button, 1: OCR crop selection, otherwise: translation press button
    public final int type;

    public final KeyEvent.Callback callback;

    public final Object extra;

    public OcrTouchHandler(KeyEvent.Callback callback, Object obj, int i) {
        this.type = i;
        this.callback = callback;
        this.extra = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.extra;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            case 0:
                ImageView imageView = (ImageView) callback;
                kotlin.jvm.functions.Function2 playAudioCallback = (kotlin.jvm.functions.Function2) obj;
                Intrinsics.checkNotNullParameter(playAudioCallback, "$voiceInputListener");
                imageView.getLocationOnScreen(new int[2]);
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                WelderexLogApi.INSTANCE.info("TouchVoice", "x:" + rawX + ",y:" + rawY);
                // The copy carries raw screen coordinates instead of view-relative ones, so the
                // listener gets positions independent of where the button sits.
                MotionEvent obtain = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), rawX, rawY, motionEvent.getMetaState());
                int action = motionEvent.getAction();
                // Down (0) starts and up (1) or cancel (3) ends. Other actions, such as move (2),
                // still report pressed but return false, so the event is not consumed here.
                if (action == 0) {
                    playAudioCallback.invoke(Boolean.TRUE, obtain);
                } else if (action == 1 || action == 3) {
                    playAudioCallback.invoke(Boolean.FALSE, obtain);
                } else {
                    playAudioCallback.invoke(Boolean.TRUE, obtain);
                    return false;
                }
                return true;
            case 1:
                OcrRecognitionActivity ocrRecognitionActivity = (OcrRecognitionActivity) callback;
                ActivityOcrRecognitionBinding activityOcrRecognitionBinding = (ActivityOcrRecognitionBinding) obj;
                int stable = OcrRecognitionActivity.$stable;
                ArrayList<Point> arrayList = ocrRecognitionActivity.touchPoints;
                int pointerCount = motionEvent.getPointerCount();
                ConcatUtils.logInfo("触摸点个数：", pointerCount, WelderexLogApi.INSTANCE, ocrRecognitionActivity.getLogTag());
                // Two fingers go to the canvas for zooming. While it is scaling, single-finger
                // events are left unconsumed and nothing is traced.
                if (pointerCount == 2) {
                    activityOcrRecognitionBinding.fullCanvas.onTouchEvent(motionEvent);
                } else if (activityOcrRecognitionBinding.fullCanvas.getScaling()) {
                    return false;
                } else {
                    // Points are stored in content coordinates by subtracting the canvas content
                    // offset.
                    Point point = new Point((int) (motionEvent.getX() - activityOcrRecognitionBinding.fullCanvas.getContentLeft()), (int) (motionEvent.getY() - activityOcrRecognitionBinding.fullCanvas.getContentTop()));
                    int action2 = motionEvent.getAction();
                    // Down starts a new trace, move extends it, and up closes it and crops; other
                    // actions add nothing.
                    if (action2 == 0) {
                        arrayList.clear();
                        arrayList.add(point);
                    } else if (action2 != 1) {
                        if (action2 == 2) {
                            arrayList.add(point);
                        }
                    } else {
                        arrayList.add(point);
                        if (ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap() != null) {
                            // Crop the traced area with a 60px margin, clamped to the bitmap
                            Iterator<Point> it = arrayList.iterator();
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
                            // Left and top take a 60px margin but never go below 10. Right and
                            // bottom are capped at the bitmap size and are also at least 10.
                            // Example: x from 30 to 200 on a 500px-wide bitmap gives left 10,
                            // right 260, width 250.
                            int max = Math.max(0, minX - 60);
                            if (max < 10) {
                                max = 10;
                            }
                            int max2 = Math.max(0, minY - 60);
                            if (max2 < 10) {
                                max2 = 10;
                            }
                            Bitmap scaledBitmap = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                            int width = scaledBitmap != null ? scaledBitmap.getWidth() : 0;
                            int min = Math.min(width, maxX + 60);
                            if (min < 10) {
                                min = 10;
                            }
                            Bitmap scaledBitmap2 = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                            int height = scaledBitmap2 != null ? scaledBitmap2.getHeight() : 0;
                            int min2 = Math.min(height, maxY + 60);
                            if (min2 < 10) {
                                min2 = 10;
                            }
                            try {
                                Bitmap source = ocrRecognitionActivity.getBinding().fullCanvas.getScaledBitmap();
                                if (source != null) {
                                    // Width and height are at least 1, because createBitmap
                                    // rejects zero. A region reaching past the bitmap still throws
                                    // and is caught below.
                                    int cropWidth = min - max;
                                    int cropHeight = min2 - max2;
                                    Bitmap bitmap = Bitmap.createBitmap(source, max, max2, cropWidth < 1 ? 1 : cropWidth, cropHeight < 1 ? 1 : cropHeight);
                                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                    ocrRecognitionActivity.croppedBitmap = bitmap;
                                    ocrRecognitionActivity.getBinding().ivCropedImage.setImageBitmap(bitmap);
                                    ocrRecognitionActivity.onImageCropped();
                                    KResult.constructor_impl(Unit.INSTANCE);
                                }
                            } catch (Throwable e) {
                                KResult.constructor_impl(ResultKt.createFailure(e));
                            }
                        }
                    }
                }
                return true;
            default:
                // Press to talk in Chinese: down starts voice input with the button label; up or
                // cancel stops it and records which of the two ended the press.
                VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) callback;
                ActivityTranslationHomeBinding activityTranslationHomeBinding = (ActivityTranslationHomeBinding) obj;
                KProperty[] properties = VoiceTranslationActivity.delegatedProperties;
                int action3 = motionEvent.getAction();
                if (action3 == 0) {
                    voiceTranslationActivity.startVoiceInput("zh_cn", activityTranslationHomeBinding.btnTranslateCn.getText().toString(), "press_down_cn");
                } else if (action3 == 1 || action3 == 3) {
                    String eventName;
                    if (motionEvent.getAction() == 1) {
                        eventName = "press_release_cn";
                    } else {
                        eventName = "press_cancel_cn";
                    }
                    voiceTranslationActivity.logEvent(eventName, null, false);
                    voiceTranslationActivity.stopVoiceInput(eventName);
                    voiceTranslationActivity.updatePressState(eventName);
                }
                // Every event is consumed here, including moves.
                return true;
        }
    }
}
