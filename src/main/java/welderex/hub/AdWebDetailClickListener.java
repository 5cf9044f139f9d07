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
        // Type 0 (the reload button) loads the page of the activity's action again; every other
        // value (the close icon) closes the page.
        switch (this.type) {
            case 0:
                this.activity.applyActionState();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
