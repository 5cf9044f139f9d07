/*
 * Binds the splitable layout with no variables or observables. The constructor takes the root and
 * three fragment containers from the mapped views. The dirty flag only records that a bind is
 * pending until executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeMainSplitableBindingImpl extends FragmentHomeMainSplitableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three containers have ids but no expressions. They fill slots 1 to 3, while slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pad_left, 1);
        sViewsWithIds.put(R.id.fragment_main, 2);
        sViewsWithIds.put(R.id.fragment_word_page, 3);
    }

    /**
     * Starts at -1 and is then narrowed to the single bit 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMainSplitableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainSplitableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The slot order differs from the parameter order, so slot 2
        // becomes fragmentMain and slot 1 becomes fragmentPadLeft.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.slidingRoot.setTag(null);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag only makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
