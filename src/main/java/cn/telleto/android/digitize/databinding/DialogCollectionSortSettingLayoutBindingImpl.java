/*
 * Connects dialog_collection_sort_setting_layout to its superclass's nine view fields under a
 * LinearLayout root. mapBindings fills a ten-slot array from sViewsWithIds. The private
 * constructor casts the slots, passes them to the superclass, tags the root and marks the binding
 * dirty. Because the layout declares no variables, later rebinds only clear mDirtyFlags.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class DialogCollectionSortSettingLayoutBindingImpl extends DialogCollectionSortSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The resource ids keep their original spelling, so sort_by_pinyin_A_to_Z becomes slot 4
        // and feeds the sortByPinyinAToZ field. Nine ids plus the root slot gives the length 10
        // used below.
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.sort_by_master, 2);
        sViewsWithIds.put(R.id.sort_by_master_line, 3);
        sViewsWithIds.put(R.id.sort_by_pinyin_A_to_Z, 4);
        sViewsWithIds.put(R.id.sort_by_pinyin_Z_to_A, 5);
        sViewsWithIds.put(R.id.sort_by_random, 6);
        sViewsWithIds.put(R.id.sort_by_time_distant, 7);
        sViewsWithIds.put(R.id.sort_by_time_near, 8);
        sViewsWithIds.put(R.id.sort_by_unmaster, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCollectionSortSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCollectionSortSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to View while the other eight are cast to TextView. A mismatch in the
        // inflated layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves this binding as the one attached to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because it requests a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since executeBindings ignores which bits are set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept, because the layout has no variables to hold.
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
            // Only the reset happens. No text or visibility is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
