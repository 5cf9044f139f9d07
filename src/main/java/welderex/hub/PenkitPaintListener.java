/*
 * Forwards handwriting-engine step changes to one of two self-write dialogs, chosen by kind: 0
 * casts fragment to the portrait dialog, any other value casts it to the landscape one. Both
 * branches follow the same sequence. They log the flag, and if another tab is selected they
 * refresh and stop. Otherwise they set the answer caption from the animation-end flag, refresh,
 * advance the word's SVG playback when the flag is set, and then set the flag to true. The flag
 * therefore gates playback on a later step change rather than the current one, and the early tab
 * return leaves it untouched.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWritePenkitBinding;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandPenkitBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment;
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkit;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkitLand;

import com.welderex.log.api.WelderexLogApi;
import com.huawei.stylus.penengine.view.IPaintViewListener;

/**
 * Paint listener shared by the portrait (kind 0) and landscape self-write dialogs.
 */
public final class PenkitPaintListener implements IPaintViewListener {
    /**
     * 0 selects the portrait dialog and every other value falls through to the landscape branch,
     * so fragment must be of the matching dialog type or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseViewBindingDialogFragment fragment;

    public PenkitPaintListener(BaseViewBindingDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onAttach() {
    }

    private final void onDetach() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    public final void onEngineInit() {
        int kind = this.kind;
    }

    public final void onLoaded() {
        int kind = this.kind;
    }

    public final void onStepChanged(int n) {
        // Only case 0 returns inside the switch; any other kind drops out to the landscape code
        // below it.
        switch (this.kind) {
            case 0: {
                WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
                DialogWordSelfWritePenkit dialogWordSelfWritePenkit = (DialogWordSelfWritePenkit)this.fragment;
                welderexLogApi.info(dialogWordSelfWritePenkit.getLogTag(), "onStepChanged  isPlayNext = " + dialogWordSelfWritePenkit.getBHwViewSetHasNewPath());
                // On any tab other than 0 the view is only refreshed; the caption, playback and
                // flag stay as they were.
                if (dialogWordSelfWritePenkit.getCurrentTab() != 0) {
                    dialogWordSelfWritePenkit.postRefresh();
                    return;
                }
                // The caption shows the completion string once the current animation has ended and
                // the write-by-hand prompt otherwise; the binding must exist here, or checkNotNull
                // throws.
                if (dialogWordSelfWritePenkit.getCurrentAnimEnd()) {
                    ViewDataBinding binding = dialogWordSelfWritePenkit.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((LayoutDialogWordSelfWritePenkitBinding)binding).tvWordAnswer.setText(dialogWordSelfWritePenkit.getString(R.string.title_write_complete));
                } else {
                    ViewDataBinding binding = dialogWordSelfWritePenkit.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((LayoutDialogWordSelfWritePenkitBinding)binding).tvWordAnswer.setText(dialogWordSelfWritePenkit.getString(R.string.title_write_by_hand));
                }
                dialogWordSelfWritePenkit.postRefresh();
                // If the flag was set before this call, reset the writing view's action mode to 0
                // and ask the JS interface, when one is present, to play the next SVG step for the
                // current word.
                if (dialogWordSelfWritePenkit.getBHwViewSetHasNewPath()) {
                    ViewDataBinding binding = dialogWordSelfWritePenkit.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((LayoutDialogWordSelfWritePenkitBinding)binding).hwHandWritingView.setActionMode(0);
                    WordPageJsInterface wordPageJsInterface = dialogWordSelfWritePenkit.getMJsInterface();
                    if (wordPageJsInterface != null) {
                        wordPageJsInterface.playSvgNextStep(dialogWordSelfWritePenkit.getMWord());
                    }
                }
                // Set on every tab-0 step, so only a call that finds the flag false skips
                // playback.
                dialogWordSelfWritePenkit.setBHwViewSetHasNewPath(true);
                return;
            }
        }
        // The landscape path mirrors the portrait one, using refreshUi, getUndoPending,
        // getJsInterface and getWord in place of the portrait accessors.
        WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
        DialogWordSelfWritePenkitLand dialogWordSelfWritePenkitLand = (DialogWordSelfWritePenkitLand)this.fragment;
        welderexLogApi.info(dialogWordSelfWritePenkitLand.getLogTag(), "onStepChanged  isPlayNext = " + dialogWordSelfWritePenkitLand.getUndoPending());
        if (dialogWordSelfWritePenkitLand.getCurrentTab() != 0) {
            dialogWordSelfWritePenkitLand.refreshUi();
            return;
        }
        if (dialogWordSelfWritePenkitLand.getAnimEnd()) {
            ViewDataBinding binding = dialogWordSelfWritePenkitLand.getBinding();
            Intrinsics.checkNotNull(binding);
            ((LayoutPopupWindowSelfWriteLandPenkitBinding)binding).tvWordAnswer.setText(dialogWordSelfWritePenkitLand.getString(R.string.title_write_complete));
        } else {
            ViewDataBinding binding = dialogWordSelfWritePenkitLand.getBinding();
            Intrinsics.checkNotNull(binding);
            ((LayoutPopupWindowSelfWriteLandPenkitBinding)binding).tvWordAnswer.setText(dialogWordSelfWritePenkitLand.getString(R.string.title_write_by_hand));
        }
        dialogWordSelfWritePenkitLand.refreshUi();
        // Same gate as the portrait branch: playback advances only when the flag was already true
        // on entry.
        if (dialogWordSelfWritePenkitLand.getUndoPending()) {
            ViewDataBinding binding = dialogWordSelfWritePenkitLand.getBinding();
            Intrinsics.checkNotNull(binding);
            ((LayoutPopupWindowSelfWriteLandPenkitBinding)binding).hwHandWritingView.setActionMode(0);
            WordPageJsInterface wordPageJsInterface = dialogWordSelfWritePenkitLand.getJsInterface();
            if (wordPageJsInterface != null) {
                wordPageJsInterface.playSvgNextStep(dialogWordSelfWritePenkitLand.getWord());
            }
        }
        // Set after each tab-0 step here too, so the next step change will advance playback.
        dialogWordSelfWritePenkitLand.setUndoPending(true);
    }
}
