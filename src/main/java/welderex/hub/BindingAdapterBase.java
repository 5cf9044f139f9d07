package welderex.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are one data-binding layout: each row's binding is inflated
 * from the layout given at construction, bind(...) fills it from the row's item, and a click on
 * the row goes to itemBinder with the row's position.
 */
public abstract class BindingAdapterBase extends ViewHolderBase {
    /**
     * Fixed at construction: the layout id every row is inflated from.
     */
    public final int viewType;
    /**
     * Starts null until assigned.
     */
    public ItemViewCallback itemBinder;
    /**
     * The rows' items; null shows no rows.
     */
    public List items;

    public BindingAdapterBase(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    public abstract void bind(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder);

    /** Replaces the rows' items and redraws the list. */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((Holder) holder).binding;
        bind(binding, items != null ? items.get(position) : null, holder);
        binding.getRoot().setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (itemBinder != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemBinder.onItemView(adapterPosition, v);
            }
        });
        binding.executePendingBindings();
    }

    /** The row holder: keeps the row's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
