/*
 * Creates an AnchorViewState for a child view from two collaborators fixed at construction. The
 * layout manager supplies the view's adapter position, and the positioner supplies the view's
 * rectangle.
 */
package welderex.hub;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public abstract class AnchorStateFactory implements AnchorStateSource {
    public final RecyclerView.LayoutManager layoutManager;
    public final RectProvider positioner;

    public AnchorStateFactory(RecyclerView.LayoutManager layoutManager, RectProvider positioner) {
        this.layoutManager = layoutManager;
        this.positioner = positioner;
    }

    public final AnchorViewState createAnchorState(View view) {
        int position = layoutManager.getPosition(view);
        // The positioner must be a LayoutCanvas at runtime; any other RectProvider makes this cast
        // throw ClassCastException.
        Rect rect = ((LayoutCanvas) this.positioner).getViewRect(view);

        AnchorViewState state = new AnchorViewState();
        state.b = 0;
        state.b = position;
        state.c = rect;
        return state;
    }
}
