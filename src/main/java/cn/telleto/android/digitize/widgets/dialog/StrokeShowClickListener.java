package cn.telleto.android.digitize.widgets.dialog;

import android.view.View;

/**
 * Action 0 is the retry tap of changeSvgByPosition, any other value the one of initData; both
 * retry through initData.
 */
public final class StrokeShowClickListener implements View.OnClickListener {
    public final int action;
    public final DialogStrokeShow dialog;

    public StrokeShowClickListener(DialogStrokeShow dialogStrokeShow, int i) {
        this.action = i;
        this.dialog = dialogStrokeShow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DialogStrokeShow dialogStrokeShow = this.dialog;
        // Both retry paths hide the retry view and load again through initData, as the dialog's
        // own retry taps do (changeSvgByPosition and initData).
        switch(i) {
            case 0:
            default:
                dialogStrokeShow.getBinding().layoutLlRetry.setVisibility(View.GONE);
                dialogStrokeShow.initData();
                return;
        }
    }
}
