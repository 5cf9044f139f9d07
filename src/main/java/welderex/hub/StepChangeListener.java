/*
 * Reacts to step changes from a handwriting paint view by updating one of two self-write dialogs:
 * the portrait DialogWordSelfWriteHonor when mode is 0, the landscape DialogWordSelfWriteHonorLand
 * otherwise. On the dialog's tab 0, each change sets the answer text for the current step, posts a
 * refresh and, if the dialog's flag (canGoBack or canRestorePath) is already set, puts the writing
 * view in action mode 0 and has the JS interface play the next SVG step for the word, then sets
 * that flag. On any other tab only the refresh is posted. The engine-init and loaded callbacks do
 * nothing in either mode.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWriteHonorBinding;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandHonorBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment;
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonor;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonorLand;

import com.welderex.log.api.WelderexLogApi;
import com.hihonor.android.magicx.app.penengine.view.IPaintViewListener;

public final class StepChangeListener implements IPaintViewListener {
    // 0 for the portrait dialog, any other value for the landscape one.
    public final int mode;
    public final BaseViewBindingDialogFragment fragment;

    /**
     * fragment must be the portrait dialog for mode 0 and the landscape one otherwise, since
     * onStepChanged casts it by mode.
     */
    public StepChangeListener(BaseViewBindingDialogFragment baseViewBindingDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = baseViewBindingDialogFragment;
    }

    private final void pauseStep() {
    }

    private final void resetStep() {
    }

    private final void restartStep() {
    }

    private final void resumeStep() {
    }

    public final void onEngineInit() {
        switch (this.mode) {
        }
    }

    public final void onLoaded() {
        switch (this.mode) {
        }
    }

    public final void onStepChanged(int step) {
        switch (this.mode) {
            case 0:
                WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
                DialogWordSelfWriteHonor dialogWordSelfWriteHonor = (DialogWordSelfWriteHonor) this.fragment;
                // Logs the canGoBack flag as it stands before this change may set it.
                welderexLogApi.info(dialogWordSelfWriteHonor.getLogTag(), "onStepChanged  isPlayNext = " + dialogWordSelfWriteHonor.getCanGoBack());
                // Only tab 0 updates the answer text and replays strokes; on any other tab only
                // postUpdate runs.
                if (dialogWordSelfWriteHonor.getCurrentTab() == 0) {
                    // The last step shows the title_write_complete text, any earlier step
                    // title_write_by_hand.
                    if (dialogWordSelfWriteHonor.isLastStep()) {
                        ViewDataBinding completeBinding = dialogWordSelfWriteHonor.getBinding();
                        Intrinsics.checkNotNull(completeBinding);
                        ((LayoutDialogWordSelfWriteHonorBinding) completeBinding).tvWordAnswer.setText(dialogWordSelfWriteHonor.getString(R.string.title_write_complete));
                    } else {
                        ViewDataBinding handBinding = dialogWordSelfWriteHonor.getBinding();
                        Intrinsics.checkNotNull(handBinding);
                        ((LayoutDialogWordSelfWriteHonorBinding) handBinding).tvWordAnswer.setText(dialogWordSelfWriteHonor.getString(R.string.title_write_by_hand));
                    }
                    dialogWordSelfWriteHonor.postUpdate();
                    // When canGoBack is still false this change only sets it, so playback starts
                    // with the next change seen on tab 0.
                    if (dialogWordSelfWriteHonor.getCanGoBack()) {
                        // Action mode 0 is set on the handwriting view before the next SVG step
                        // plays.
                        ViewDataBinding playBinding = dialogWordSelfWriteHonor.getBinding();
                        Intrinsics.checkNotNull(playBinding);
                        ((LayoutDialogWordSelfWriteHonorBinding) playBinding).hwHandWritingView.setActionMode(0);
                        WordPageJsInterface wordPageJsInterface = dialogWordSelfWriteHonor.getJsInterface();
                        // Without a JS interface nothing plays, yet the flag is still set below.
                        if (wordPageJsInterface != null) {
                            String word = dialogWordSelfWriteHonor.getWord();
                            wordPageJsInterface.playSvgNextStep(word);
                        }
                    }
                    dialogWordSelfWriteHonor.setCanGoBack(true);
                    return;
                }
                dialogWordSelfWriteHonor.postUpdate();
                return;
            default:
                // Landscape dialog: the same sequence, with isEndStep, postRefresh and
                // canRestorePath in place of isLastStep, postUpdate and canGoBack.
                WelderexLogApi landLogApi = WelderexLogApi.INSTANCE;
                DialogWordSelfWriteHonorLand dialogWordSelfWriteHonorLand = (DialogWordSelfWriteHonorLand) this.fragment;
                landLogApi.info(dialogWordSelfWriteHonorLand.getLogTag(), "onStepChanged  isPlayNext = " + dialogWordSelfWriteHonorLand.getCanRestorePath());
                if (dialogWordSelfWriteHonorLand.getCurrentTab() == 0) {
                    if (dialogWordSelfWriteHonorLand.isEndStep()) {
                        ViewDataBinding landCompleteBinding = dialogWordSelfWriteHonorLand.getBinding();
                        Intrinsics.checkNotNull(landCompleteBinding);
                        ((LayoutPopupWindowSelfWriteLandHonorBinding) landCompleteBinding).tvWordAnswer.setText(dialogWordSelfWriteHonorLand.getString(R.string.title_write_complete));
                    } else {
                        ViewDataBinding landHandBinding = dialogWordSelfWriteHonorLand.getBinding();
                        Intrinsics.checkNotNull(landHandBinding);
                        ((LayoutPopupWindowSelfWriteLandHonorBinding) landHandBinding).tvWordAnswer.setText(dialogWordSelfWriteHonorLand.getString(R.string.title_write_by_hand));
                    }
                    dialogWordSelfWriteHonorLand.postRefresh();
                    // As in portrait, the first change seen on tab 0 only sets canRestorePath;
                    // later ones play the next step.
                    if (dialogWordSelfWriteHonorLand.getCanRestorePath()) {
                        ViewDataBinding landPlayBinding = dialogWordSelfWriteHonorLand.getBinding();
                        Intrinsics.checkNotNull(landPlayBinding);
                        ((LayoutPopupWindowSelfWriteLandHonorBinding) landPlayBinding).hwHandWritingView.setActionMode(0);
                        WordPageJsInterface landJsInterface = dialogWordSelfWriteHonorLand.getJsInterface();
                        if (landJsInterface != null) {
                            String landWord = dialogWordSelfWriteHonorLand.getWord();
                            landJsInterface.playSvgNextStep(landWord);
                        }
                    }
                    dialogWordSelfWriteHonorLand.setCanRestorePath(true);
                    return;
                }
                dialogWordSelfWriteHonorLand.postRefresh();
                return;
        }
    }
}
