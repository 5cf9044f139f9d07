/*
 * Binds fragment_init_loading to its views and runs the dirty-flag cycle, though the layout has no
 * variables or expressions, so a rebind only clears the flag. The public constructor walks the
 * root view once through mapBindings, collecting views into an array by the indexes registered in
 * sViewsWithIds. The private constructor hands those slots to the base class. invalidateAll marks
 * the binding dirty and asks for a rebind, executeBindings later clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentInitLoadingBindingImpl extends FragmentInitLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 of the bindings array is the root view, so the named views take slots 1 and 2,
        // which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.startLoadingView, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInitLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInitLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is startLoadingView and bindings[2] is tv_loading, matching the indexes
        // registered above; changing one requires changing the other.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any nonzero value makes hasPendingBindings
            // return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
