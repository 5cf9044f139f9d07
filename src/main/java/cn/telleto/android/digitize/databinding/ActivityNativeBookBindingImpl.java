/*
 * Binds the native book activity layout, whose root is a CoordinatorLayout, to three views found
 * by id, and keeps a one-bit dirty mask for rebinding. The static table maps each view id to a
 * slot in the array that mapBindings fills from the inflated tree. The private constructor casts
 * slots 1 to 3 into the superclass fields and then marks everything dirty. With no variables or
 * observed fields, executeBindings only clears the mask.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityNativeBookBindingImpl extends ActivityNativeBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count of 4 passed to mapBindings, because slot 0 holds
        // the root view.
        sViewsWithIds.put(R.id.view_drawer, 1);
        // This id is read from another package's R class, so the container view is matched by that
        // resource id rather than one from this app's R.
        sViewsWithIds.put(com.mobile.auth.R.id.container, 2);
        sViewsWithIds.put(R.id.layout_left, 3);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityNativeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: slot 2 comes first, then
     * slot 3, then slot 1 for the DrawerLayout.
     */
    private ActivityNativeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and calls requestRebind, so a rebind is scheduled as soon as
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
