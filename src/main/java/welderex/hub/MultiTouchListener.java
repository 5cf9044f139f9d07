package welderex.hub;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import cn.telleto.android.digitize.module.home.fragment.HomeTabMineFragment;

import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialEnvelopeView;
import com.daldatia.saas.s2s.mixNative.S2SNative;
import com.google.android.material.search.SearchView;
import com.welderex.lib.ocr.VoiceTranslationActivity;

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
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                homeTabMineFragment = (HomeTabMineFragment) this.target;

                if (event.getAction() == 1) {
                    homeTabMineFragment.showPurchasePage();
                }

                return true;
            }
            case 2: {
                return InterstitialEnvelopeView.b((InterstitialEnvelopeView) this.target, view, event);
            }
            case 3: {
                return S2SNative.v((S2SNative) this.target, view, event);
            }
            case 4: {
                return SearchView.c((SearchView) this.target, view, event);
            }
            case 5: {
                VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
                int action = event.getAction();
                switch(action) {
                    case 0: {
                        String modeLabel = voiceTranslationActivity.getString(StringIds.voice_foreign_language_mode);
                        voiceTranslationActivity.onPressDown(modeLabel, "", "press_down_en");
                        return true;
                    }
                    default: {
                        // Only release (1) and cancel (3) end the press
                        if(action == 1 || action == 3) {
                            String pressEvent;
                            if(event.getAction() == 1) {
                                pressEvent = "press_release_en";
                            }
                            else {
                                pressEvent = "press_cancel_en";
                            }
                            VoiceTranslationActivity.trackPressEvent(voiceTranslationActivity, pressEvent, null, false, 12);
                            voiceTranslationActivity.onPressEnd(pressEvent);
                            voiceTranslationActivity.afterPressEnd(pressEvent);
                        }
                        return true;
                    }
                }

            }
            default: {
                if (event.getAction() == 1) {
                    ((ActivityRef)this.target).activity.finish();
                    return consumed;
                }
                return true;
            }
        }
        return ((DragStartHelper)this.target).onTouch(view, event);
    }
}
