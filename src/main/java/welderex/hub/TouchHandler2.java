package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityTranslationHomeBinding;
import com.welderex.lib.ocr.VoiceTranslationActivity;
import com.welderex.log.api.WelderexLogApi;


import kotlin.reflect.KProperty;

/**
 * type is set by the creator and decides how callback and extra are cast. A mismatched pair throws
 * ClassCastException on the first touch.
 */
public final class TouchHandler2 implements View.OnTouchListener {

    // 0: voice input button, otherwise: translation press button (1, the OCR crop trace: DROPPED-KINDS.md)
    public final int type;

    public final KeyEvent.Callback callback;

    public final Object extra;

    public TouchHandler2(KeyEvent.Callback callback, Object obj, int i) {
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
                MotionEvent obtain = MotionEvent.obtain(motionEvent.getEventTime(), motionEvent.getDownTime(), motionEvent.getAction(), rawX, rawY, motionEvent.getMetaState());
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
