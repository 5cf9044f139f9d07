/*
 * Runs one of several UI updates on a DialogWordSelfWriteLand dialog, with the type field choosing
 * which one. Type 0 starts handwriting, 1 recolors the last-step and refresh icons and toggles the
 * start button, 2 disables canvas input and shows the step count, 3 hides the hint and resets the
 * panel, and any other value restores the handwriting title and redraws. Every branch fetches the
 * dialog's binding afresh and null-checks it, so the task must run while the dialog's view exists.
 */
package welderex.hub;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteLand;

import java.util.ArrayList;

public final class WordSelfWriteLandUiTask implements Runnable {
    public final int type;
    public final DialogWordSelfWriteLand dialog;

    public WordSelfWriteLandUiTask(DialogWordSelfWriteLand dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        DialogWordSelfWriteLand dialogWordSelfWriteLand = this.dialog;
        switch (taskType) {
            case 0:
                // Hooks the last-step button to a SwitchClickListener with code 28, then sets the
                // handwriting title before enabling canvas input and requesting a redraw.
                ViewDataBinding viewDataBinding = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding).ivStepLast.setOnClickListener(new SwitchClickListener(dialogWordSelfWriteLand, 28));
                ViewDataBinding viewDataBinding2 = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding2);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding2).tvWordAnswer.setText(dialogWordSelfWriteLand.getString(R.string.title_write_by_hand));
                dialogWordSelfWriteLand.enableCanvasInput();
                dialogWordSelfWriteLand.requestRedraw();
                return;
            case 1:
                // Each icon uses the theme color when there is something to act on and the hint
                // color otherwise; what counts as something depends on the mode.
                ArrayList arrayList = dialogWordSelfWriteLand.getStrokeBitmaps();
                int currentMode = dialogWordSelfWriteLand.getMode();
                // refreshColor starts as the hint color, and only the active branch below may
                // switch it.
                int refreshColor = R.color.font_color_hint;
                if (currentMode != 0) {
                    // In mode 1 the stroke bitmap list decides: a null or empty list gives both
                    // icons the hint color, while three stored bitmaps, for example, give both the
                    // theme color.
                    if (currentMode == 1) {
                        ViewDataBinding viewDataBinding3 = dialogWordSelfWriteLand.getBinding();
                        Intrinsics.checkNotNull(viewDataBinding3);
                        ImageView ivStepLast = ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding3).ivStepLast;
                        int lastColor;
                        if (arrayList == null || arrayList.isEmpty()) {
                            lastColor = R.color.font_color_hint;
                        } else {
                            lastColor = R.color.theme_color;
                        }
                        ivStepLast.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteLand.requireContext(), lastColor));
                        ViewDataBinding viewDataBinding4 = dialogWordSelfWriteLand.getBinding();
                        Intrinsics.checkNotNull(viewDataBinding4);
                        ImageView ivStepRefresh = ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding4).ivStepRefresh;
                        if (arrayList != null && !arrayList.isEmpty()) {
                            refreshColor = R.color.theme_color;
                        }
                        ivStepRefresh.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteLand.requireContext(), refreshColor));
                    }
                } else {
                    // In mode 0 the step count decides: step 2 colors both icons with the theme
                    // color, step 0 with the hint color. Modes other than 0 and 1 leave both
                    // colors as they are.
                    ViewDataBinding viewDataBinding5 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding5);
                    ImageView ivStepLast2 = ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding5).ivStepLast;
                    ivStepLast2.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteLand.requireContext(), dialogWordSelfWriteLand.getStep() > 0 ? R.color.theme_color : R.color.font_color_hint));
                    ViewDataBinding viewDataBinding6 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding6);
                    ImageView ivStepRefresh2 = ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding6).ivStepRefresh;
                    if (dialogWordSelfWriteLand.getStep() > 0) {
                        refreshColor = R.color.theme_color;
                    }
                    ivStepRefresh2.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteLand.requireContext(), refreshColor));
                }
                // Once a step exists, the start button is hidden and the canvas
                // accepts input. At step 0 in mode 0, the button is shown and the
                // canvas stays disabled until writing starts. Other modes at step 0 change nothing
                // here.
                if (dialogWordSelfWriteLand.getStep() > 0) {
                    ViewDataBinding viewDataBinding7 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding7);
                    ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding7).btnStartWrite.setVisibility(View.GONE);
                    ViewDataBinding viewDataBinding8 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding8);
                    ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding8).handCanvas.setEnabled(true);
                    return;
                } else if (dialogWordSelfWriteLand.getMode() == 0) {
                    ViewDataBinding viewDataBinding9 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding9);
                    ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding9).btnStartWrite.setVisibility(View.VISIBLE);
                    ViewDataBinding viewDataBinding10 = dialogWordSelfWriteLand.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding10);
                    ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding10).handCanvas.setEnabled(false);
                    return;
                } else {
                    return;
                }
            case 2:
                // Input is disabled before the step text is shown; the text is formatted from
                // title_step_of_write with the current step as its argument.
                dialogWordSelfWriteLand.disableCanvasInput();
                ViewDataBinding viewDataBinding11 = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding11);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding11).tvWordAnswer.setText(dialogWordSelfWriteLand.getString(R.string.title_step_of_write, Integer.valueOf(dialogWordSelfWriteLand.getStep())));
                return;
            case 3:
                // The hint is set GONE, so it stops taking layout space before the panel is reset.
                ViewDataBinding viewDataBinding12 = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding12);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding12).tvWordHint.setVisibility(View.GONE);
                ViewDataBinding viewDataBinding13 = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding13);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding13).svPanel.reset();
                return;
            default:
                // Unlike type 0, this restores the title and redraws without setting the click
                // handler or enabling canvas input.
                ViewDataBinding viewDataBinding14 = dialogWordSelfWriteLand.getBinding();
                Intrinsics.checkNotNull(viewDataBinding14);
                ((LayoutPopupWindowSelfWriteLandBinding) viewDataBinding14).tvWordAnswer.setText(dialogWordSelfWriteLand.getString(R.string.title_write_by_hand));
                dialogWordSelfWriteLand.requestRedraw();
                return;
        }
    }
}
