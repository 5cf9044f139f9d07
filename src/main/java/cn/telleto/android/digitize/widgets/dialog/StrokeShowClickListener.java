package cn.telleto.android.digitize.widgets.dialog;

import android.view.View;

/**
 * Action 0 retries through the changeSvgByPosition path. Any other value retries through the
 * initData path.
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
        switch(i) {
            case 0:
                DialogStrokeShow$changeSvgByPosition$1.onRetryClick(dialogStrokeShow, view);
                return;
            default:
                DialogStrokeShow$initData$1.onRetryClick(dialogStrokeShow, view);
                return;
        }
    }
}
