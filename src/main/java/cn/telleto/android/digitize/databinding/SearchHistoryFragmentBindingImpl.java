/*
 * Binds the search history fragment layout. The constructor collects five entries, namely the
 * NestedScrollView root, a LinearLayout, two RecyclerViews and the included header binding, then
 * registers the header as a child and marks everything dirty. setAdapter and changes in the header
 * set bits in mDirtyFlags. executeBindings takes a snapshot of the bits and clears them, sets up
 * both RecyclerViews on a full pass, binds the adapter to the recommendation list when needed, and
 * then runs the header's own pass.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.dict.adapter.HotWordAdapter;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;

public class SearchHistoryFragmentBindingImpl extends SearchHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, one per entry in the bindings array, and the LinearLayout in slot
        // 1 includes the header layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"search_history_header_layout_bd"},
            new int[] {4},
            new int[] {R.layout.search_history_header_layout_bd});
        // With no id lookups, every view is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public SearchHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SearchHistoryHeaderLayoutBdBinding) bindings[4]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.historyRecycleView.setTag(null);
        // Registers the header as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutLlSearchHistory);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollview.setTag(null);
        this.searchRecommendRecyclerIew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it has to be invalidated on its own for a full
        // refresh to reach it.
        layoutLlSearchHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too, because executeBindings runs the
        // header's pass.
        if (layoutLlSearchHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "adapter" variable
        if (1 == variableId) {
            setAdapter((HotWordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable HotWordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The OR keeps any bits already set, so a full invalidation that is still pending is
            // not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header uses the same lifecycle owner as this binding.
        layoutLlSearchHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlSearchHistory((SearchHistoryHeaderLayoutBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlSearchHistory(SearchHistoryHeaderLayoutBdBinding LayoutLlSearchHistory, int fieldId) {
        // Only field id 0 marks the header dirty, and returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotWordAdapter adapter = mAdapter;

        // Only invalidateAll sets bit 0x4, so both RecyclerViews are set up on each full
        // invalidation and not on each adapter change.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.initRecyclerView(this.historyRecycleView);
            RecyclerViewBindings.initRecyclerView(this.searchRecommendRecyclerIew);
        }
        // The mask 0x6 covers the adapter bit and the full bit. After setAdapter alone, dirtyFlags
        // is 0x2: since 0x2 & 0x4 is 0, set-up is skipped, and since 0x2 & 0x6 is 0x2, the
        // adapter, which may be null, is bound.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindings.bindAdapter(this.searchRecommendRecyclerIew, adapter);
        }
        // Runs the header's pending bindings straight after this binding's, whatever the state of
        // its dirty bit.
        executeBindingsOn(layoutLlSearchHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlSearchHistory
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
