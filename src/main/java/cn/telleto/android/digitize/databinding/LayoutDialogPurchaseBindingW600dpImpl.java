/*
 * Builds a LayoutDialogPurchaseBinding from a purchase dialog layout that holds eleven id-tagged
 * views under a root LinearLayout, passing those views to the inherited fields in slot order. The
 * views are an InterceptNestedScrollView, two FrameLayouts, an ImageView, a LinearLayout, a
 * RelativeLayout and five TextViews. Nothing is bound by expression and no field is observed, so
 * the only state is a dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogPurchaseBindingW600dpImpl extends LayoutDialogPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 through 11 in the order the inherited constructor takes its view
        // arguments; slot 0 is mboundView0.
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.fl_commit_button_outer, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.rl_scroll_float, 6);
        sViewsWithIds.put(R.id.tv_limit_content, 7);
        sViewsWithIds.put(R.id.tv_login_tip, 8);
        sViewsWithIds.put(R.id.tv_purchase_commit_inside, 9);
        sViewsWithIds.put(R.id.tv_scroll_float, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogPurchaseBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: mboundView0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDialogPurchaseBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextView slots (7 to 11) and two FrameLayout slots (2 and 3) share types, so a
        // mismatch between sViewsWithIds and the argument order would bind the wrong view without
        // any cast error.
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.InterceptNestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the root LinearLayout after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1, leaving one rebind pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read holds the lock that guards every write, so the latest value of the long is
            // seen whole.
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
            // A rebind only clears the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
