package welderex.hub;

import android.view.View;

/**
 * Callback receiving an item's view, its position and the item object bound to it.
 */
public interface ViewBindCallback {
    void onItemBound(View itemView, int position, Object item);
}
