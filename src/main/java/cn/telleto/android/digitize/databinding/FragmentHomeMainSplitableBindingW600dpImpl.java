/*
 * Another implementation of FragmentHomeMainSplitableBinding with the same view mapping: a
 * LinearLayout root in slot 0 and three fragment containers found by id in slots 1 to 3. No
 * variables or LiveData are bound, so a binding pass just clears the pending flag.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeMainSplitableBindingW600dpImpl extends FragmentHomeMainSplitableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pad_left, 1);
        sViewsWithIds.put(R.id.fragment_main, 2);
        sViewsWithIds.put(R.id.fragment_word_page, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMainSplitableBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainSplitableBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters fragmentMain, fragmentPadLeft, fragmentWordPage and slidingRoot take
        // slots 2, 1, 3 and 0 in that order.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.slidingRoot.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observables are registered, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; with no expressions, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
