/*
 * Concrete binding for the review result screen. It maps the inflated tree into eight slots and
 * passes the views and the nested share-content binding to the abstract parent. It then wires that
 * nested binding in as its only observed field. It binds no expressions of its own, so a rebind
 * clears its flags and runs the nested binding's pending work. Invalidation, pending checks and
 * the lifecycle owner are passed down the same way.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityReviewResultBindingImpl extends ActivityReviewResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 1, the share card, includes layout_review_result_content,
        // whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_review_result_content"},
            new int[] {2},
            new int[] {R.layout.layout_review_result_content});
        // Views matched by id take slots 3 to 7. Slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_review_close, 3);
        sViewsWithIds.put(R.id.ll_bottom_btns, 4);
        sViewsWithIds.put(R.id.btn_result_share, 5);
        sViewsWithIds.put(R.id.iv_left_close, 6);
        sViewsWithIds.put(R.id.iv_right_close, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the share
        // button comes from slot 5 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.telleto.android.digitize.databinding.LayoutReviewResultContentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root and the card are public fields here, so there is no separate mboundView0. Their
        // tags are cleared once they are mapped.
        this.clReviewResultRoot.setTag(null);
        this.cvShareContent.setTag(null);
        setContainedBinding(this.layoutClReviewShareRoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any pending bits. The nested binding is
                // invalidated too, because it tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        layoutClReviewShareRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested share-content binding counts as pending for this binding.
        if (layoutClReviewShareRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutClReviewShareRoot((cn.telleto.android.digitize.databinding.LayoutReviewResultContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutClReviewShareRoot(cn.telleto.android.digitize.databinding.LayoutReviewResultContentBinding LayoutClReviewShareRoot, int fieldId) {
        // Only BR._all (id 0) sets flag 0x1. Other field ids return false.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.layoutClReviewShareRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work is the nested binding's pass. The cleared flags are not consulted
        // beforehand.
        ViewDataBinding.executeBindingsOn(layoutClReviewShareRoot);
    }
    /* flag mapping
        flag 0 (0x1L): layoutClReviewShareRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
