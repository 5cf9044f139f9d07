/*
 * Implements the daily-modules binding with the same three slots, dirty bits and visibility rule
 * as the other implementation of FragmentHomeTabDailyModulesBinding. A count change sets bit 0x2
 * and a full invalidation sets 0x4. If either bit is present, executeBindings shows or hides the
 * included empty-state root by passing count <= 0 to ViewStateHelper.setVisible. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound along
 * with this one.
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

public class FragmentHomeTabDailyModulesBindingW600dpImpl extends FragmentHomeTabDailyModulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, slot 1 holds the empty-state include nested under slot
        // 0, and slot 2 is flex_module_fragments.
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

    public FragmentHomeTabDailyModulesBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-entry array from mapBindings is unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabDailyModulesBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView01 = (cn.telleto.android.digitize.databinding.LayoutDailyModuleEmptyBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x4 so that the first pass evaluates the
        // count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full refresh rebind the empty-state layout too.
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
        // This binding reports pending work whenever its included binding has any.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns the variable was not taken.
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
            // Bit 0x2 is one of the two bits in the 0x6 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 12, the same id setVariable maps to the count.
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
            // Taking and zeroing the mask under the lock keeps a concurrent setCount's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Integer countJavaLangObjectNull = mCount;

        boolean countSmallerEqual0 = false;
        // Example: with count 0 or null, safeUnbox yields 0 and the flag becomes true; with count
        // 5 it stays false.
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.safeUnbox(countJavaLangObjectNull) <= 0) {
            countSmallerEqual0 = true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Skipped when neither bit 0x2 nor 0x4 is set, which keeps the current visibility.
                ViewStateHelper.setVisible(this.mboundView01.getRoot(), countSmallerEqual0);
        }
        // The include's own pending work runs on every pass.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
