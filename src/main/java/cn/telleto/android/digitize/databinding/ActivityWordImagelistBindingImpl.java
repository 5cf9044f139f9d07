/*
 * Implements the image list screen binding, which has no variables or expressions of its own and
 * only manages two included layouts, the toolbar and the search input. The constructor maps six
 * slots, registers both includes as contained bindings and then invalidates. Invalidation, pending
 * checks, lifecycle owner changes and executeBindings are all forwarded to both includes. Changes
 * reported on observable slots 0 and 1 set dirty bits, but executeBindings only clears those bits
 * and runs the includes' bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

public class ActivityWordImagelistBindingImpl extends ActivityWordImagelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 search input slot, 0x2 toolbar slot, 0x4 full invalidate; starting at -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, which includes the toolbar and search layouts; their
        // bindings go into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar_bd", "layout_word_discrimination_search_bd"},
                new int[] {1, 2},
                new int[] {R.layout.layout_toolbar_bd, R.layout.layout_word_discrimination_search_bd});
        // The tab container, tab bar and pager are found by id and take slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_layout_content, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.vp_imagelist, 5);
    }

    public ActivityWordImagelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWordImagelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarBdBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (LayoutWordDiscriminationSearchBdBinding) bindings[2]
            , (SlidingTabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // Contained bindings let this binding forward rebinds to the includes.
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchInputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; the includes are invalidated separately because
                // each tracks its own dirty state.
                mDirtyFlags = 0x4L;
        }
        includeToolbarLayout.invalidateAll();
        searchInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set without storing anything, since this
        // binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
        searchInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search input and slot 1 the toolbar; field id 0 means the whole included
        // binding changed, and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInputLayout((LayoutWordDiscriminationSearchBdBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbarLayout((LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInputLayout(LayoutWordDiscriminationSearchBdBinding SearchInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are only cleared before the includes run
            // their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarLayout);
        executeBindingsOn(searchInputLayout);
    }
}
