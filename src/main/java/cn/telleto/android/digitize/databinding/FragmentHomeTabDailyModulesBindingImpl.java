/*
 * Maps the inflated daily-modules views into three slots and keeps an included empty-state binding
 * as a child. It shows or hides that child according to the count. setCount stores the value, sets
 * dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4. When either bit is set,
 * executeBindings passes count <= 0 (a null count counts as 0) to ViewStateHelper.setVisible for
 * the empty layout's root. Every read and write of the dirty mask is guarded by
 * synchronized(this).
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;

public class FragmentHomeTabDailyModulesBindingImpl extends FragmentHomeTabDailyModulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 for the root FrameLayout, 1 for the included empty-state binding
        // placed under slot 0, and 2 for the view with id flex_module_fragments.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_daily_module_empty"},
            new int[] {1},
            new int[] {R.layout.layout_daily_module_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_module_fragments, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final cn.telleto.android.digitize.databinding.LayoutDailyModuleEmptyBinding mboundView01;

    public FragmentHomeTabDailyModulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the three-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabDailyModulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing here is observed, and onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView01 = (cn.telleto.android.digitize.databinding.LayoutDailyModuleEmptyBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first executeBindings applies the
        // count-based visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the empty-state layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 32 or 12 is reported back as not set.
        if (32 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (12 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
    }
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 marks the count as changed; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Raises a change for id 12, the same id that setVariable routes to setCount, before
        // scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setCount arriving during the
            // pass sets its bit afresh and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Integer countJavaLangObjectNull = mCount;

        boolean countSmallerEqual0 = false;
        // Example: a null count unboxes to 0, so the flag is true; a count of 3 leaves it false.
        // The 0x6 mask matches either the setCount bit 0x2 or the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.safeUnbox(countJavaLangObjectNull) <= 0) {
            countSmallerEqual0 = true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // This runs only when a relevant bit was set, so an unrelated rebind leaves the
                // empty layout's visibility as it was.
                ViewStateHelper.setVisible(this.mboundView01.getRoot(), countSmallerEqual0);
        }
        // Runs the included binding's pending work even when this binding had nothing of its own
        // to update.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
