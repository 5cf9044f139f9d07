package welderex.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding list adapter with two row layouts: view type 0 is a header row (layout
 * [headerLayout], bound by bindHeaderView), every other type an item row (layout [itemLayout],
 * bound by bindItemView). The subclass decides each row's type in getItemViewType. A tap on an
 * item row is told to [itemListener].
 */
public abstract class HeaderItemBindingAdapter extends ViewHolderBase {
    public final int headerLayout;
    public final int itemLayout;
    /** Told the position of a tapped item row (header rows are not told); null until set. */
    public ItemViewCallback itemListener;

    public HeaderItemBindingAdapter(Context context, int headerLayout, int itemLayout) {
        super(context);
        this.headerLayout = headerLayout;
        this.itemLayout = itemLayout;
    }

    public abstract void bindHeaderView(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder);

    public abstract void bindItemView(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), type == 0 ? headerLayout : itemLayout, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((RowHolder) holder).binding;
        if (getItemViewType(position) == 0) {
            bindHeaderView(binding, items.get(position), holder);
        } else {
            bindItemView(binding, items.get(position), holder);
            holder.itemView.setOnClickListener(view -> {
                ItemViewCallback listener = itemListener;
                if (listener != null) {
                    listener.onItemView(holder.getBindingAdapterPosition(), view);
                }
            });
        }
        binding.executePendingBindings();
    }

    /** A row: its data binding. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
