/*
 * Wires the dict home tab layout by mapping the inflated hierarchy into ten slots and passing the
 * typed views and three included bindings to the base class. It forwards invalidation,
 * pending-work checks, the lifecycle owner and rebinding to those includes. The three local
 * fields, ids 0 to 2, are the header, logo-motion and banner bindings. A change with fieldId 0 on
 * one of them sets dirty bit 0x1, 0x2 or 0x4 and returns true, while invalidateAll sets 0x8.
 * executeBindings binds nothing itself: it clears the mask and then runs the three includes.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeTabDictBindingImpl extends FragmentHomeTabDictBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are laid out as 0 coordinator root, 1 app bar, 2 inner LinearLayout, 3 the
        // logo-motion include under slot 1, 4 and 5 the banner and header includes under slot 2,
        // and 6 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"motion_home_tab_logo_transition"},
            new int[] {3},
            new int[] {R.layout.motion_home_tab_logo_transition});
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_banner", "layout_daily_modules_header"},
            new int[] {4, 5},
            new int[] {R.layout.layout_home_banner, R.layout.layout_daily_modules_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_home_main_content, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.iv_home_big_mic, 8);
        sViewsWithIds.put(R.id.iv_home_float_container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeTabDictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabDictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (cn.telleto.android.digitize.databinding.LayoutDailyModulesHeaderBinding) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutHomeBannerBinding) bindings[4]
            , (cn.telleto.android.digitize.databinding.MotionHomeTabLogoTransitionBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.appbarLayout.setTag(null);
        this.homeMainRoot.setTag(null);
        setContainedBinding(this.includeDailyHeader);
        setContainedBinding(this.includeHomeBanner);
        setContainedBinding(this.includeTopMotionBd);
        // Kept private because slot 2 has no entry in sViewsWithIds and serves only as the parent
        // of the banner and header includes.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8, replacing the all-ones starting value, and invalidates every
        // include before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind so that the scheduled pass finds their
        // work pending.
        includeTopMotionBd.invalidateAll();
        includeHomeBanner.invalidateAll();
        includeDailyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each include in the same order executeBindings uses; the
        // first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopMotionBd.hasPendingBindings()) {
            return true;
        }
        if (includeHomeBanner.hasPendingBindings()) {
            return true;
        }
        if (includeDailyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes receive the same lifecycle owner as this binding.
        includeTopMotionBd.setLifecycleOwner(lifecycleOwner);
        includeHomeBanner.setLifecycleOwner(lifecycleOwner);
        includeDailyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header, 1 the logo motion and 2 the banner; any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDailyHeader((cn.telleto.android.digitize.databinding.LayoutDailyModulesHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopMotionBd((cn.telleto.android.digitize.databinding.MotionHomeTabLogoTransitionBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHomeBanner((cn.telleto.android.digitize.databinding.LayoutHomeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDailyHeader(cn.telleto.android.digitize.databinding.LayoutDailyModulesHeaderBinding IncludeDailyHeader, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id from the include is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopMotionBd(cn.telleto.android.digitize.databinding.MotionHomeTabLogoTransitionBinding IncludeTopMotionBd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to the logo-motion include, 0x1 to the header and 0x4 to the
                    // banner; executeBindings clears all of them without testing any single bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeBanner(cn.telleto.android.digitize.databinding.LayoutHomeBannerBinding IncludeHomeBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before the includes run, so a change reported
            // during their pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The includes run in the order logo motion, banner, then header.
        executeBindingsOn(includeTopMotionBd);
        executeBindingsOn(includeHomeBanner);
        executeBindingsOn(includeDailyHeader);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
