/*
 * Click listener whose action, fixed at construction, picks which static SkipView handler receives
 * the SkipView and the clicked view: 0 goes to b, 1 to a, 2 to c, 3 to d, and any other value to
 * e.
 */
package welderex.hub;

import android.view.View;

import com.daldatia.saas.common.widget.SkipView;

public final class SkipViewClickListener implements View.OnClickListener {
    public final int action;
    public final SkipView view;

    public SkipViewClickListener(SkipView skipView, int i) {
        this.action = i;
        this.view = skipView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SkipView.b(this.view, view);
                return;
            case 1:
                SkipView.a(this.view, view);
                return;
            case 2:
                SkipView.c(this.view, view);
                return;
            case 3:
                SkipView.d(this.view, view);
                return;
            default:
                SkipView.e(this.view, view);
                return;
        }
    }
}
