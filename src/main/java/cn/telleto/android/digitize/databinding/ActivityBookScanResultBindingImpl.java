/*
 * Concrete binding for the book scan result layout. The static tables tell mapBindings where each
 * view goes in a five-slot array, and the constructor casts those slots into the base class
 * fields. After that, the class keeps a dirty-flag word in step with its one included toolbar
 * binding. No variables are bound, so a rebind only forwards to the toolbar's pending bindings.
 * Flag 0x1 marks a toolbar change and flag 0x2 marks a full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityBookScanResultBindingImpl extends ActivityBookScanResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2 to 4 are
        // the views found by id below. The size 5 must match the count passed to mapBindings.
        IncludedLayouts _includes = new IncludedLayouts(5);
        // Declares that the view in slot 0 hosts the include layout_toolbar_bd, whose binding is
        // placed in slot 1.
        _includes.setIncludes(0, new String[] {"layout_toolbar_bd"}, new int[] {1}, new int[] {R.layout.layout_toolbar_bd});
        sIncludes = _includes;
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.recyclerView, 2);
        _viewsWithIds.put(R.id.btn_pre_page, 3);
        _viewsWithIds.put(R.id.btn_next_page, 4);
        sViewsWithIds = _viewsWithIds;
    }

    public ActivityBookScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The cast indices must agree with the static tables: 4 is the next button, 3 the previous
     * button, 1 the toolbar, 0 the root and 2 the list.
     */
    private ActivityBookScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar binding as a child, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbarLayout);
        this.llQrcodeResult.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view can find it.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, so an earlier toolbar flag 0x1 is dropped. It
                // is not needed because 0x2 already forces a full pass.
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
        // Pending work in the included toolbar counts as pending here too, because executeBindings
        // is what runs it.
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
        // localFieldId 0 is the toolbar binding, the only observed field, since super was given a
        // count of 1. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        // Only field id 0 sets flag 0x1. Any other field id leaves the flags unchanged and reports
        // no change.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets a fresh flag that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarLayout);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before it is
     * first read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
