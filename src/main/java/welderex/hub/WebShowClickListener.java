/*
 * Sends a click to WebShowActivity: action 0 closes the page, and any other value calls
 * goBackOrFinish.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.set.ui.WebShowActivity;

public final class WebShowClickListener implements View.OnClickListener {
    public final WebShowActivity activity;
    /**
     * Fixed per instance, so one activity can hold two listeners that differ only in action.
     */
    public final int action;

    public WebShowClickListener(WebShowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.closePage();
                break;
            default:
                activity.goBackOrFinish();
        }
    }
}
