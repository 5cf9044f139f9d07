/*
 * Click listener for a StudyVipPaymentFragment whose action is chosen by type: type 0 opens the
 * account module, and any other type ignores the click.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.module.auth.ui.StudyVipPaymentFragment;

public final class StudyVipPaymentClickListener implements View.OnClickListener {

    public final int type;
    public final StudyVipPaymentFragment fragment;

    public StudyVipPaymentClickListener(StudyVipPaymentFragment studyVipPaymentFragment, int type) {
        this.type = type;
        this.fragment = studyVipPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseApplication.Companion.getClass();
                AppContextHolder.get();
                // The activity is read at click time, not at construction, and the three remaining
                // arguments are passed as null.
                BaseApplication.openAccountModule(this.fragment.getActivity(), null, null, null);
                return;
            default:
                return;
        }
    }
}
