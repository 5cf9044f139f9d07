/*
 * Routes touch events to a target object chosen by an integer kind and casts the target to the
 * type that kind expects. Kind 1 opens the purchase page on release. Kind 5 runs a press-and-hold
 * voice input: it starts on press, and on release or cancel it logs, stops and updates state.
 * Every other kind hands the event to a DragStartHelper target.
 */
package welderex.hub;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import cn.telleto.android.digitize.module.home.fragment.HomeTabMineFragment;

import com.welderex.lib.ocr.VoiceTranslationActivity;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Touch listeners by kind: 0 DragStartHelper, 1 the mine tab's focus switch, 5 the voice translation
 * screen's foreign-language press button (kinds 2, 3, 4 and the ActivityRef one: DROPPED-KINDS.md).
 */
public final class MultiTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public MultiTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        HomeTabMineFragment homeTabMineFragment;
        boolean consumed = false;
        // Kinds 1 and 5 always return true; every other kind, not only 0, reaches the
        // DragStartHelper call at the end, so its target must be a DragStartHelper.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                homeTabMineFragment = (HomeTabMineFragment) this.target;

                // Action 1 is ACTION_UP, so the page opens on release; down and move events are
                // still consumed by the return below.
                if (event.getAction() == 1) {
                    homeTabMineFragment.showPurchasePage();
                }

                return true;
            }
            case 5: {
                VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN: {
                        String modeLabel = voiceTranslationActivity.getString(R.string.voice_foreign_language_mode);
                        // Returning true on press keeps the later move, up and cancel events
                        // coming to this listener.
                        voiceTranslationActivity.startVoiceInput(modeLabel, "", "press_down_en");
                        return true;
                    }
                    default: {
                        // Only release and cancel end the press
                        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            String pressEvent;
                            // One label feeds logging, stopping and the press state; for example,
                            // a cancelled gesture sends press_cancel_en to all three calls.
                            if(event.getAction() == MotionEvent.ACTION_UP) {
                                pressEvent = "press_release_en";
                            }
                            else {
                                pressEvent = "press_cancel_en";
                            }
                            voiceTranslationActivity.logEvent(pressEvent, null, false);
                            voiceTranslationActivity.stopVoiceInput(pressEvent);
                            voiceTranslationActivity.updatePressState(pressEvent);
                        }
                        // Move and other actions are consumed without any effect.
                        return true;
                    }
                }

            }
        }
        // The drag helper's own result decides whether the event counts as consumed.
        return ((DragStartHelper)this.target).onTouch(view, event);
    }
}
