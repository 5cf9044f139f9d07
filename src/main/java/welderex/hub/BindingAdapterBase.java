/*
 * Adapter base that inflates every row from one data-binding layout and passes row taps to an
 * optional callback. onCreateViewHolder wraps each inflated binding in a BindingHolder.
 * onBindViewHolder gets that binding back, lets the subclass's bind fill it from the inherited
 * items list, and flushes the bindings at once.
 */
package welderex.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapterBase extends ViewHolderBase {
    /**
     * A layout resource id, not a view type: every row is inflated from it, and the type argument
     * of onCreateViewHolder is ignored.
     */
    public final int viewType;
    /**
     * Read when a tap happens, so it may be set or replaced after rows are bound; while it is
     * null, taps do nothing.
     */
    public ItemViewCallback itemBinder;

    public BindingAdapterBase(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    public abstract void bind(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder);

    /**
     * Every row is the data-binding layout [viewType].
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BindingHolder(binding);
    }

    /**
     * Binds the item, then a tap on the row tells [itemBinder] its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindingHolder rows.
        ViewDataBinding binding = ((BindingHolder) holder).binding;
        bind(binding, items.get(position), holder);
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // the previous item's data.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            ItemViewCallback callback = itemBinder;
            if (callback != null) {
                // The position is read at tap time, not taken from the bind-time argument, so it
                // stays right if rows moved since binding; during removal it can be
                // RecyclerView.NO_POSITION (-1).
                callback.onItemView(holder.getAdapterPosition(), view);
            }
        });
    }

    /**
     * A row: its data binding.
     */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
