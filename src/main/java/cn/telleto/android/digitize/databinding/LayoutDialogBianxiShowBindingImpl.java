/*
 * Concrete binding for the bianxi show layout. The constructor walks the inflated tree once into a
 * three-slot array, with the RelativeLayout root in slot 0. It passes slots 2 and 1 to the parent
 * as fabClose and webviewContent. With no variables in the layout, the dirty flag only records
 * whether a rebind is pending.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LayoutDialogBianxiShowBindingImpl extends LayoutDialogBianxiShowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start after the root's slot 0. R.id.webview_content goes to bindings[1] and
        // R.id.fab_close to bindings[2], which matches the order of the casts in the constructor.
        LayoutDialogBianxiShowBindingImpl.sViewsWithIds.put(R.id.webview_content, 1);
        LayoutDialogBianxiShowBindingImpl.sViewsWithIds.put(R.id.fab_close, 2);
    }

    /**
     * Nonzero means a rebind is pending. It starts at -1 and is reset to 0 only by
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutDialogBianxiShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDialogBianxiShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((FloatingActionButton)bindings[2]), ((FrameLayout)bindings[1]));
        this.mDirtyFlags = -1;
        this.mboundView0 = ((RelativeLayout)bindings[0]);
        // Drops the plain tag on the root once mapping is done. setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings returns true.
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
     * No variables exist, yet every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
