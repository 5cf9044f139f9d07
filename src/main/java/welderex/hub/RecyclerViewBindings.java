package welderex.hub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters for RecyclerViews in data-binding layouts: the list gets a layout manager
 * (vertical, unless one is set already), its adapter, and the adapter gets the bound items.
 */
public abstract class RecyclerViewBindings {

    /** A vertical LinearLayoutManager, unless the list already has a layout manager. */
    public static void setDefaultLayoutManager(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        setDefaultLayoutManager(recyclerView);
    }

    public static void bind(RecyclerView recyclerView) {
        setDefaultLayoutManager(recyclerView);
    }

    public static void setup(RecyclerView recyclerView) {
        setDefaultLayoutManager(recyclerView);
    }

    /** Gives the list its adapter (and a layout manager if it has none); a null adapter is skipped. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        setDefaultLayoutManager(recyclerView);
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /**
     * Hands the items to the list's adapter: a BaseQuickAdapter or a ViewHolderBase gets them as
     * its new data (null clears it); any other adapter is told its data changed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView recyclerView, List<?> items) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setNewData(items == null ? new ArrayList() : new ArrayList(items));
        } else if (adapter instanceof ViewHolderBase) {
            ((ViewHolderBase) adapter).setItems(items);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void setData(RecyclerView recyclerView, List<?> items) {
        setItems(recyclerView, items);
    }
}
