/*
 * Wraps a row view in a RecyclerView holder that has no extra fields or binding logic.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
        // Runs after super, so a null view is rejected only by that call or by this check.
        Intrinsics.checkNotNull(view);
    }
}
