/*
 * Serves as a click listener in one of two modes, chosen by the constructor. In mode 0 it sends a
 * key's text to the keyboard's key listener. If shift is on, it also turns every letter key back
 * to lower case and clears the flag, so shift applies to one key press. In the other mode it
 * builds a view Intent for a page that carries the speech SDK's appid. Before starting that
 * activity from the application context, it stops and resets the voice input view.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.telleto.android.digitize.module.exam.fragment.ExamTestMultiInputFragment;
import cn.telleto.android.digitize.widgets.DictTestKeyboard;

import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.util.log.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class InputViewClickHandler implements View.OnClickListener {

    // 0: keyboard key click, 1: open the speech service page
    public final int mode;

    /**
     * Holds a DictTestKeyboard in mode 0 and a Context otherwise. onClick casts it to match the
     * mode.
     */
    public final Object target;

    /**
     * Holds the key's TextView in mode 0 and the VoiceInputView otherwise.
     */
    public final View targetView;

    /**
     * Sets up the speech-page mode.
     */
    public InputViewClickHandler(VoiceInputView voiceInputView, Context context) {
        this.mode = 1;
        this.targetView = voiceInputView;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                View keyView = this.targetView;
                // Throws NullPointerException when the clicked view is null.
                Intrinsics.checkNotNullParameter(view, "v");
                // When the keyboard has no key listener, the click does nothing, and the shift
                // state is left as it is.
                if (((DictTestKeyboard) this.target).getOnKeyTypeListener() != null) {
                    KeyTypeListener onKeyTypeListener = ((DictTestKeyboard) this.target).getOnKeyTypeListener();
                    Intrinsics.checkNotNull(onKeyTypeListener);
                    // The text comes from the key view stored at construction, not from the view
                    // passed to onClick. The listener must be an ExamTestMultiInputFragment, or
                    // the cast that follows throws.
                    String keyText = ((TextView) keyView).getText().toString();
                    ((ExamTestMultiInputFragment) onKeyTypeListener).handleKeyInput(keyText);
                    if (((DictTestKeyboard) this.target).shifted) {
                        ArrayList<TextView> arrayList = ((DictTestKeyboard) this.target).letterKeys;
                        Intrinsics.checkNotNull(arrayList);
                        Iterator<TextView> it = arrayList.iterator();
                        while (it.hasNext()) {
                            TextView next = it.next();
                            Intrinsics.checkNotNull(next);
                            String lowerCase = next.getText().toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            next.setText(lowerCase);
                        }
                        ((DictTestKeyboard) this.target).shifted = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                try {
                    // The appid parameter comes from the speech SDK and passes through
                    // StringCodec.encode before it is appended to the query string.
                    Uri parse = Uri.parse("http://www.xunfei.cn/?appid=" + StringCodec.encode(SpeechUtility.getUtility().getParameter("appid")));
                    DebugLog.LogD(parse.toString());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // The intent needs FLAG_ACTIVITY_NEW_TASK because it is started from the
                    // application context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((VoiceInputView) this.targetView).state = 1;
                    ((VoiceInputView) this.targetView).resetState();
                    ((VoiceInputView) this.targetView).recognizer.stopListening();
                    VoiceInputView voiceInputView = (VoiceInputView) this.targetView;
                    // The recognizer is created on first use with the application context, so the
                    // view's context is not held.
                    if (voiceInputView.speechRecognizer == null) {
                        voiceInputView.speechRecognizer = new VoiceInputRecognizer(voiceInputView.getContext().getApplicationContext());
                    }
                    voiceInputView.state = 1;
                    voiceInputView.resetState();
                    ((Context) this.target).getApplicationContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Any failure is logged and swallowed, including a missing appid or no
                    // activity for the intent. Any state changes already made before the failure
                    // remain.
                    DebugLog.LogW("failed");
                    return;
                }
        }
    }

    /**
     * Sets up the keyboard key mode for one key's TextView.
     */
    public InputViewClickHandler(DictTestKeyboard dictTestKeyboard, TextView textView) {
        this.mode = 0;
        this.target = dictTestKeyboard;
        this.targetView = textView;
    }
}
