package welderex.hub;

import android.view.View;

/**
 * Callback receiving a position together with the View for that position.
 */
public interface ItemViewCallback {
    void onItemView(int position, View view);
}
