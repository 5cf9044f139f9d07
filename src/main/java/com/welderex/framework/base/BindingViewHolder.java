package com.welderex.framework.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import welderex.hub.ActionClickListener;
import welderex.hub.cr0;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public Object tag;
    public AppMediaClient adapter;

    /**
     * A null binding throws in getRoot() before the check below runs.
     */
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        cr0.g(binding, "binding");
        this.binding = binding;
    }

    /**
     * Each view gets its own wrapped listener tied to this holder.
     */
    public final void addOnClickListener(View... views) {
        for (View view : views) {
            AppBaseBindingViewHolder$addOnClickListener$1$1 action = new AppBaseBindingViewHolder$addOnClickListener$1$1(this, view);
            cr0.g(view, "<this>");
            view.setOnClickListener(new ActionClickListener(action));
        }
    }

    public final void setVisible(View view, boolean isVisible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
        view.setVisibility(isVisible ? 0 : 8);
    }
}
