package welderex.hub;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base of the data-binding chip and row adapters (BindingAdapterBase): keeps the
 * context and the items the list shows.
 */
public abstract class ViewHolderBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The items shown, in order; empty until the list's binding hands them over.
     */
    public List items = new ArrayList();

    public ViewHolderBase(Context context) {
        this.context = context;
    }

    /**
     * Shows [list] (null shows nothing).
     */
    @SuppressWarnings("unchecked")
    public void setItems(List list) {
        this.items = list == null ? new ArrayList() : new ArrayList(list);
        notifyDataSetChanged();
    }

    public List getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
