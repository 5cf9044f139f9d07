/*
 * Runnable that applies one fixed update to a handwriting dialog's views, chosen by the action
 * code given at construction. Action 0 clears the panel, and 1 rewires the last-step button and
 * restarts writing. Action 2 recolors the step buttons and toggles the start button and canvas, 3
 * shows the current step, and any other code restores the default title. Action 1 and the default
 * also call postUpdate.
 */
package welderex.hub;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWrite;

import java.util.ArrayList;

public final class WriteDialogUpdater implements Runnable {
    public final int action;
    public final DialogWordSelfWrite dialog;

    public WriteDialogUpdater(DialogWordSelfWrite dialogWordSelfWrite, int i) {
        this.action = i;
        this.dialog = dialogWordSelfWrite;

    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The hint is hidden and the panel is cleared.
                dialog.getBinding().tvWordHint.setVisibility(View.GONE);
                dialog.getBinding().svPanel.clear();
                break;
            case 1:
                // A SwitchClickListener with code 25 becomes the last-step button's handler before
                // the write state is reset.
                dialog.getBinding().ivStepLast
                        .setOnClickListener(new SwitchClickListener(dialog, 25));
                dialog.getBinding().tvWordAnswer
                        .setText(dialog.getString(R.string.title_write_by_hand));
                dialog.resetWrite();
                dialog.postUpdate();
                break;

            case 2:


                java.util.List strokes = dialog.getStrokeHistory();
                int mode = dialog.getMode();
                // color equals the hint color used in the other branch, so both icons switch
                // between the same two colors.
                int color = R.color.font_color_hint;

                // Mode 0 tints both icons by whether strokeStep is positive, and mode 1 by whether
                // the stroke history is non-empty; other modes leave the tints unchanged.
                if (mode == 0) {
                    dialog.getBinding().ivStepLast
                            .setColorFilter(androidx.core.content.ContextCompat.getColor(dialog.requireContext(), 
                                    dialog.getStrokeStep() > 0 ? R.color.theme_color
                                            : R.color.font_color_hint));

                    dialog.getBinding().ivStepRefresh
                            .setColorFilter(androidx.core.content.ContextCompat.getColor(dialog.requireContext(), dialog.getStrokeStep() > 0 ? R.color.theme_color : color));
                } else if(mode == 1){
                    dialog.getBinding().ivStepLast
                            .setColorFilter(androidx.core.content.ContextCompat.getColor(dialog.requireContext(), strokes != null && !strokes.isEmpty() ? R.color.theme_color
                                    : R.color.font_color_hint));

                    dialog.getBinding().ivStepRefresh
                            .setColorFilter(androidx.core.content.ContextCompat.getColor(dialog.requireContext(), strokes != null && !strokes.isEmpty() ? R.color.theme_color : color));
                }
                // The canvas is enabled only after a step exists. With no steps, mode 0 shows the
                // start button and disables the canvas. Other modes leave both
                // unchanged.
                if (dialog.getStrokeStep() > 0) {
                    dialog.getBinding().btnStartWrite.setVisibility(View.GONE);
                    dialog.getBinding().handCanvas.setEnabled(true);

                }else if( dialog.getMode() == 0){
                    dialog.getBinding().btnStartWrite.setVisibility(View.VISIBLE);
                    dialog.getBinding().handCanvas.setEnabled(false);
                }

                break;
            case 3:

                // The dialog has already advanced strokeStep when it posts this kind, so the title
                // shows the new step.
                dialog.getBinding().tvWordAnswer

                        .setText(dialog.getString(R.string.title_step_of_write, Integer.valueOf(
                                dialog.getStrokeStep())));
                break;
            default:
                // Any action outside 0 to 3 lands here and resets the title to the handwriting
                // prompt, as action 1 does, but leaves the buttons and write state untouched.
                dialog.getBinding().tvWordAnswer
                        .setText(dialog.getString(R.string.title_write_by_hand));
                dialog.postUpdate();
                break;

        }
    }
}
