/*
 * Flips the translated state of the toggle switch in an OCR image history detail binding on each
 * click. Both kind values run the same steps, reading the current state and setting its opposite,
 * so the kind given at construction does not change the behavior.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentOcrImageHistoryDetailBinding;
import com.welderex.lib.ocr.widget.ToggleSwitchRoundedView;

public final class ToggleSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentOcrImageHistoryDetailBinding binding;

    public ToggleSwitchClickListener(FragmentOcrImageHistoryDetailBinding fragmentOcrImageHistoryDetailBinding, int i) {
        this.kind = i;
        this.binding = fragmentOcrImageHistoryDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentOcrImageHistoryDetailBinding fragmentOcrImageHistoryDetailBinding = this.binding;
                Intrinsics.checkNotNullParameter(fragmentOcrImageHistoryDetailBinding, "$this_with");
                ToggleSwitchRoundedView toggleSwitchRoundedView = fragmentOcrImageHistoryDetailBinding.toggleSwitch;
                // Each click reads and then writes the state on the main thread, so two quick
                // clicks toggle twice and leave the switch where it started.
                toggleSwitchRoundedView.setTranslated(!toggleSwitchRoundedView.getTranslated());
                return;
            default:
                FragmentOcrImageHistoryDetailBinding fragmentOcrImageHistoryDetailBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(fragmentOcrImageHistoryDetailBinding2, "$this_with");
                ToggleSwitchRoundedView toggleSwitchRoundedView2 = fragmentOcrImageHistoryDetailBinding2.toggleSwitch;
                toggleSwitchRoundedView2.setTranslated(!toggleSwitchRoundedView2.getTranslated());
                return;
        }
    }
}
