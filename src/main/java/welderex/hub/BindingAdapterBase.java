package welderex.hub;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapterBase extends ViewHolderBase {
    /**
     * Fixed at construction.
     */
    public final int viewType;
    /**
     * Starts null until assigned.
     */
    public ItemViewCallback itemBinder;

    public BindingAdapterBase(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    public abstract void bind(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder);
}
