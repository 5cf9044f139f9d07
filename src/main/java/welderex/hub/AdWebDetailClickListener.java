package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.auth.ui.AdWebDetailActivity;

/**
 * One listener class for two activity buttons, selected by type.
 */
public final class AdWebDetailClickListener implements View.OnClickListener {
    public final int type;
    public final AdWebDetailActivity activity;

    public AdWebDetailClickListener(AdWebDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the action handler; every other value runs navigation.
        switch (this.type) {
            case 0:
                this.activity.onActionClick();
                return;
            default:
                this.activity.onNavigationClick();
                return;
        }
    }
}
