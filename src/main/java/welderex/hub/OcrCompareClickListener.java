/*
 * Click handler for the OCR text comparison screen. Kind 0 closes the activity. Any other kind
 * opens the translation text edit dialog held by the activity, and only when that dialog is
 * neither visible nor already added.
 */
package welderex.hub;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welderex.framework.base.AppBaseDialogFragment;
import com.welderex.lib.ocr.OcrTextCompareActivity;
import com.welderex.lib.ocr.TranslationTextEditDialogFragment;

public final class OcrCompareClickListener implements View.OnClickListener {

    public final int kind;
    public final OcrTextCompareActivity activity;

    public OcrCompareClickListener(OcrTextCompareActivity ocrTextCompareActivity, int i) {
        this.kind = i;
        this.activity = ocrTextCompareActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            // Only 0 closes the screen; every other value goes to the dialog branch.
            case 0:
                this.activity.finish();
                return;
            default:
                // Checking both isVisible and isAdded avoids showing a fragment that is already
                // added, which FragmentManager rejects with an IllegalStateException.
                if (!((TranslationTextEditDialogFragment) this.activity.textEditDialog.getValue()).isVisible()) {
                    TranslationTextEditDialogFragment fragment = (TranslationTextEditDialogFragment) this.activity.textEditDialog.getValue();
                    if (!fragment.isAdded()) {
                        AppBaseDialogFragment editDialog = (TranslationTextEditDialogFragment) this.activity.textEditDialog.getValue();
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        // The tag is the fragment's simple class name, under which the manager
                        // registers the dialog.
                        editDialog.show(supportFragmentManager, "TranslationTextEditDialogFragment");
                    }
                }
        }
    }
}
