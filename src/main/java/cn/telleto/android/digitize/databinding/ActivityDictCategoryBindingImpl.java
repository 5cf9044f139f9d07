/*
 * Binds the dict category layout: a static include table and id map tell
 * ViewDataBinding.mapBindings where each view sits, and the constructor pulls the views out of the
 * resulting eight-slot array. The layout has no expressions of its own, so the dirty-flag methods
 * only mark state and forward invalidation, lifecycle and execution to the included toolbar
 * binding. mDirtyFlags is only read or written inside synchronized(this) blocks, since change
 * callbacks and setters mark bits while executeBindings clears them.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityDictCategoryBindingImpl extends ActivityDictCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root FrameLayout, 1 the inner LinearLayout, 2 the toolbar
        // binding, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits inside the view at index 1, and its binding is stored at index
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_bd"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_index_list, 3);
        sViewsWithIds.put(R.id.word_intro_list, 4);
        sViewsWithIds.put(R.id.loading_progress_bar, 5);
        sViewsWithIds.put(R.id.fl_category_guide, 6);
        sViewsWithIds.put(R.id.iv_category_guide, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDictCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling each slot from the include table and the
        // id map before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDictCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 watches the included toolbar binding, as routed in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the toolbar binding as a child so its rebinds are coordinated with this one.
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings locates views by their tags; once mapped, the tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs even though nothing has
        // changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single field bit 0x1; assignment rather than OR drops
                // earlier field bits because a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        includeToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // waits on both.
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the toolbar dirty with bit 0x1; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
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
        synchronized(this) {
            // No expressions read the flags, so they are just cleared; the included binding then
            // runs its own pending work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
