/*
 * Concrete binding for the bottom list dialog. The constructor walks the inflated tree once into a
 * two-slot array, with the RelativeLayout root in slot 0 and the list in slot 1. It passes the
 * list to the parent as recycleView. Since the layout has no variables, the dirty flag only
 * records whether a rebind is pending.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogBottomListBindingImpl extends LayoutDialogBottomListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the only mapped id, R.id.recycle_view, goes to
        // bindings[1].
        LayoutDialogBottomListBindingImpl.sViewsWithIds.put(R.id.recycle_view, 1);
    }

    /**
     * Nonzero means a rebind is pending. Only executeBindings sets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutDialogBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root plus one mapped view. It must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutDialogBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RecyclerView)bindings[1]));
        this.mDirtyFlags = -1;
        this.mboundView0 = ((RelativeLayout)bindings[0]);
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules the first rebind. hasPendingBindings returns true until executeBindings clears
        // the flag.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds no variables and reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
