/*
 * Concrete binding for the payment selector. It maps ten slots from the inflated tree, passes nine
 * typed views to the parent and keeps the root LinearLayout. The layout binds no expressions, so
 * the dirty-flag cycle is only bookkeeping. invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears the flags so hasPendingBindings turns false.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogPaySelectorBindingImpl extends LayoutDialogPaySelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every non-root view is found by id, so slots run 1 to 9 and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ali_pay, 2);
        sViewsWithIds.put(R.id.ali_divider, 3);
        sViewsWithIds.put(R.id.wx_pay, 4);
        sViewsWithIds.put(R.id.wx_divider, 5);
        sViewsWithIds.put(R.id.hw_pay, 6);
        sViewsWithIds.put(R.id.hw_divider, 7);
        sViewsWithIds.put(R.id.qr_pay, 8);
        sViewsWithIds.put(R.id.qr_divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set until invalidateAll sets it to 1; any non-zero value reports
     * pending bindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutDialogPaySelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDialogPaySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] (aliDivider) is the first argument,
        // while bindings[1] (ivClose) comes fifth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that the root is held in a field.
        this.rootLayout.setTag(null);



        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass has nothing to apply beyond resetting the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
