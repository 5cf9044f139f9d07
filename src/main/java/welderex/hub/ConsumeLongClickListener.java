/*
 * A long-click listener that marks every long click as handled, and does nothing else.
 */
package welderex.hub;

import android.view.View;

public final /* synthetic */ class ConsumeLongClickListener implements View.OnLongClickListener {
    public /* synthetic */ ConsumeLongClickListener() {
    }
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the event.
        return true;
    }
}
