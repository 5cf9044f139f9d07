/*
 * Fills LayoutShareChanelBdBinding's six share rows from the inflated tree. mapBindings places the
 * root at slot 0 and the views in slots 1 to 6, then the private constructor casts them to
 * LinearLayout and hands them to the base class. No variables are bound, so the dirty flag only
 * moves between 0x1, set by invalidateAll, and 0, set by executeBindings, with both guarded by the
 * instance lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutShareChanelBdBindingImpl extends LayoutShareChanelBdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout embeds no other binding layouts, so there is nothing to pass here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of the base constructor's parameters: friends 1, qq 2,
        // qzone 3, sina 4, system 5, weixin 6.
        sViewsWithIds.put(R.id.share_by_friends, 1);
        sViewsWithIds.put(R.id.share_by_qq, 2);
        sViewsWithIds.put(R.id.share_by_qzone, 3);
        sViewsWithIds.put(R.id.share_by_sina, 4);
        sViewsWithIds.put(R.id.share_by_system, 5);
        sViewsWithIds.put(R.id.share_by_weixin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutShareChanelBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of slots, root plus six rows, and it must cover the largest slot
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutShareChanelBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding observes no objects, and onFieldChange
        // returns false for any field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so any scheduled rebind finds the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use. Setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Clearing the flag is all that happens, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
