/*
 * Creates the fragment_word_show_write binding by mapping the inflated tree into an 8-slot array,
 * with slot 0 as the root and slots 1 to 7 filled from the id table. The slots are then cast and
 * handed to the superclass. The layout has no variables, so a long of dirty flags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.utils.WebInsideViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentWordShowWriteBindingImpl extends FragmentWordShowWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;

        // Slot numbers for each view id. Slot 0 belongs to the root, so the 7 ids take slots 1 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_divider, 3);
        sViewsWithIds.put(R.id.tab_bottom_divider, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.ll_write_self, 6);
        sViewsWithIds.put(R.id.ll_hf_shufa, 7);
    }
    /**
     * Root LinearLayout, read from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWordShowWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the 7 id slots and must grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWordShowWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout. The leading 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TabLayout) bindings[2]
            , (WebInsideViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag data binding set on the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole layout. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones means dirty until the first executeBindings. The constructor's invalidateAll sets
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
