/*
 * Puts the bound RecyclerView.Adapter onto rvSourceList through RecyclerViewBindings and gives the
 * list a default layout manager. No LiveData is observed, so rebinds come only from setAdapter and
 * invalidateAll. Each sets a bit in mDirtyFlags that executeBindings reads and clears under the
 * lock.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;

// CHECKSTYLE:OFF
public class FragmentSourceListTeacherBindingImpl extends FragmentSourceListTeacherBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the SwipeRefreshLayout is reached by id, at slot 2. The RecyclerView in slot 1 is a
        // bound view.
        sViewsWithIds.put(R.id.srl_source_list, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSourceListTeacherBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSourceListTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSourceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is part of both masks, so a full refresh sets the adapter and the
                // layout manager.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the adapter, the same id setAdapter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x3 means either a new adapter or a full refresh. The adapter is passed as held,
        // including null.
        if ((dirtyFlags & 0x3L) != 0) {
                RecyclerViewBindings.setAdapter(this.rvSourceList, adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The layout manager is set only on a full refresh, so replacing the adapter
                // leaves the current layout manager in place.
                RecyclerViewBindings.setDefaultLayoutManager(this.rvSourceList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
