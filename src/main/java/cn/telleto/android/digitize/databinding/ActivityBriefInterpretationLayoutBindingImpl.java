/*
 * Concrete binding for the brief interpretation layout, built on an eight-slot binding array.
 * mapBindings fills the slots using the include table and the id table, the constructor casts them
 * into the inherited fields, and it keeps the root LinearLayout privately. The dirty-flag logic
 * tracks the included toolbar as its single observed field: a toolbar change sets flag 0x1 and a
 * full invalidation sets 0x2. Executing bindings clears the flags and runs only the toolbar's
 * pending work.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityBriefInterpretationLayoutBindingImpl extends ActivityBriefInterpretationLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is the toolbar include, and 2 to 7 are the six views
        // listed below.
        IncludedLayouts _includes = new IncludedLayouts(8);
        // Slot 0 hosts the include named layout_toolbar_bd; its binding object goes to slot 1.
        _includes.setIncludes(0, new String[] {"layout_toolbar_bd"}, new int[] {1}, new int[] {R.layout.layout_toolbar_bd});
        sIncludes = _includes;
        SparseIntArray _viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, so the constructor's casts can pick the views by
        // index.
        _viewsWithIds.put(R.id.chinese_english, 2);
        _viewsWithIds.put(R.id.chinese_english_check, 3);
        _viewsWithIds.put(R.id.chinese, 4);
        _viewsWithIds.put(R.id.chinese_check, 5);
        _viewsWithIds.put(R.id.english, 6);
        _viewsWithIds.put(R.id.english_check, 7);
        sViewsWithIds = _viewsWithIds;
    }

    /**
     * The root view is kept here because the base class exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBriefInterpretationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBriefInterpretationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 2, 3, 6 and 7 follow the order of the base constructor's parameters, not
        // slot order; the mapping table above decides which view sits in each slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[1]
            );
        // Links the toolbar binding to this one, so the toolbar's rebind requests pass through
        // this binding.
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by mapping, before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because invalidateAll calls into
        // includeToolbarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind and replaces any earlier bits.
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
        // A binding is only considered settled when both its own flags and the toolbar's pending
        // state are clear.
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
        // Only local field 0, the toolbar binding, is tracked, matching the count of 1 given to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        // Any field id other than 0 is ignored and reports no change, so it does not cause a
        // rebind.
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
            // Flags are reset under the lock first, so a change that arrives while the toolbar
            // executes is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
