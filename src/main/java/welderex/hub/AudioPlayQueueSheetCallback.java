/*
 * Logs each slide and state change of a bottom sheet belonging to an audio play-queue dialog,
 * using that dialog's log tag. Neither callback changes the sheet or the dialog. The callback only
 * records the sheet's motion for diagnostics.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.media.components.AudioPlayQueueDialog;

public final class AudioPlayQueueSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Held only to read its log tag on every event, so the entries from this sheet share the
     * dialog's tag.
     */
    public final AudioPlayQueueDialog dialog;

    public AudioPlayQueueSheetCallback(AudioPlayQueueDialog audioPlayQueueDialog) {
        this.dialog = audioPlayQueueDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View bottomSheet, float f) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // The slide offset is logged raw as the float the behavior passes in, one entry per slide
        // event.
        WelderexLogApi.INSTANCE.info(this.dialog.getLogTag(), "onSlide() slideOffset=" + f);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // The new state is logged as the raw BottomSheetBehavior state integer, not as a named
        // constant.
        WelderexLogApi.INSTANCE.info(this.dialog.getLogTag(), "onStateChanged() newState=" + i);
    }
}
