package com.welderex.framework.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    /** The item the row shows (set on bind). */
    public Object tag;
    /** The adapter that made this row. */
    public BaseBindingAdapter<?, ?> adapter;

    /**
     * A null binding throws in getRoot() before the check below runs.
     */
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Objects.requireNonNull(binding, "binding");
        this.binding = binding;
    }

    /**
     * A click on any of [views] is a click on this row: it reaches the adapter's item click
     * listener with the row's position and item.
     */
    public final void addOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION: the row is being removed, the click is dropped.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || adapter == null || tag == null) {
                    return;
                }
                kotlin.jvm.functions.Function3 listener = adapter.getOnItemClickListener();
                if (listener != null) {
                    listener.invoke(v, position, tag);
                }
            });
        }
    }

    public final void setVisible(View view, boolean isVisible) {
        // Hidden means GONE, so a hidden view takes no layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
