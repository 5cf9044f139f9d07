/*
 * Concrete binding for the home layout; it has no variables or expressions of its own and
 * coordinates the two included bindings, search and home index. The static tables tell mapBindings
 * where each include sits and which ids fill the remaining slots, and the constructor registers
 * both includes as children. Each pass clears this binding's dirty bits and then executes both
 * children. Invalidation, pending-binding checks and the lifecycle owner are forwarded to both
 * children. Bits are 1 search child, 2 index child and 4 full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDigitizeHomeBindingImpl extends FragmentDigitizeHomeBinding {
    /**
     * Slot 1, the logo RelativeLayout, holds the search include bound in slot 3, and slot 2, the
     * index LinearLayout, holds the index include bound in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 5 to 9; slots 0 to 2 are found through binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_home_search"}, new int[]{3},
                new int[]{R.layout.layout_home_search});
        sIncludes.setIncludes(2, new String[]{"layout_home_index_bd"}, new int[]{4},
                new int[]{R.layout.layout_home_index_bd});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_home_main_title, 5);
        sparseIntArray.put(R.id.btn_version_multi, 6);
        sparseIntArray.put(R.id.iv_market_icon, 7);
        sparseIntArray.put(R.id.app_tag, 8);
        sparseIntArray.put(R.id.iv_main_publish_name, 9);
    }

    public FragmentDigitizeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDigitizeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1, which onFieldChange routes to the search and
        // index handlers.
        super(bindingComponent, root, 2, (TextView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[9], (ImageView) bindings[7], (LayoutHomeSearchBinding) bindings[3],
                (LayoutHomeIndexBdBinding) bindings[4], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[1]);
        setContainedBinding(this.layoutFlSearchView);
        setContainedBinding(this.layoutHomeIndex);
        this.llHomeRoot.setTag((Object) null);
        this.llIndexContent.setTag((Object) null);
        this.rlHomeLogo.setTag((Object) null);
        setRootTag(root);
        // Leaves the flags at 4 and invalidates both children, so the first pass runs the bindings
        // of both children.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no expressions here, the bits matter only to
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // On every pass, the search bindings run before the index bindings.
        executeBindingsOn(this.layoutFlSearchView);
        executeBindingsOn(this.layoutHomeIndex);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already forces a full pass.
            this.mDirtyFlags = 4;
        }
        this.layoutFlSearchView.invalidateAll();
        this.layoutHomeIndex.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so the index child is checked only when the search child has nothing
        // pending.
        return this.layoutFlSearchView.hasPendingBindings() || this.layoutHomeIndex.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner, so any LiveData they bind follows the same lifecycle.
        this.layoutFlSearchView.setLifecycleOwner(lifecycleOwner);
        this.layoutHomeIndex.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLayoutFlSearchView((LayoutHomeSearchBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLayoutHomeIndex((LayoutHomeIndexBdBinding) object, fieldId);
    }

    private boolean onChangeLayoutFlSearchView(LayoutHomeSearchBinding layoutHomeSearchBinding, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the bit and returns true, which makes
        // the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutHomeIndex(LayoutHomeIndexBdBinding layoutHomeIndexBdBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
