package welderex.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A data-binding list of group headers and their children, one layout each. View type 0 is a
 * header, every other view type a child; subclasses say which row is which in getItemViewType
 * (all rows are children by default) and bind the two kinds in onHeaderBindItem / onChildBindItem.
 * A click on a row reaches the item click listener with the row's adapter position.
 */
public abstract class HeaderChildAdapter<T> extends RecyclerView.Adapter<HeaderChildAdapter.BindingHolder> {

    public final Context context;
    public final int headerLayoutId;
    public final int childLayoutId;
    /** The rows, replaced as a whole by the pages (then notifyDataSetChanged). */
    public List<T> items = new ArrayList<>();
    public ItemViewCallback itemClickListener;

    public HeaderChildAdapter(Context context, int headerLayoutId, int childLayoutId) {
        this.context = context;
        this.headerLayoutId = headerLayoutId;
        this.childLayoutId = childLayoutId;
    }

    public abstract void onHeaderBindItem(ViewDataBinding binding, Object data, RecyclerView.ViewHolder holder);

    public abstract void onChildBindItem(ViewDataBinding binding, Object data, RecyclerView.ViewHolder holder);

    public List<T> getDataList() {
        return items;
    }

    public void setDataList(List<T> list) {
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** The row at position, or null outside the list. */
    public T getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setItemClickListener(ItemViewCallback listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                viewType == 0 ? headerLayoutId : childLayoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        T item = getItem(position);
        if (getItemViewType(position) == 0) {
            onHeaderBindItem(holder.binding, item, holder);
        } else {
            onChildBindItem(holder.binding, item, holder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemView(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
        holder.binding.executePendingBindings();
    }

    /** Holds the row's binding. */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
