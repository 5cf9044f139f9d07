/*
 * Connects the home screen layout's views to typed fields, and reruns the probation stub's inner
 * binding whenever this binding executes. The static table gives each view id a slot. mapBindings
 * fills an array of that size from the root, and the private constructor casts each slot into the
 * superclass's fields. mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it. No variables or observable fields are bound, so a rebind only
 * reaches the stub.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeMainV6LayoutBindingImpl extends FragmentHomeMainV6LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root layout, so the ids use slots 1 to 13. For example,
        // R.id.viewpager lands in bindings[1] and is passed last to the superclass as the
        // ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.fl_switch_tips, 2);
        sViewsWithIds.put(R.id.abl_home_appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_change_hyzh, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tv_home_title, 7);
        sViewsWithIds.put(R.id.iv_menu_right_appinfo, 8);
        sViewsWithIds.put(R.id.iv_menu_right, 9);
        sViewsWithIds.put(R.id.iv_menu_right_alert, 10);
        sViewsWithIds.put(R.id.iv_toolbar_setting, 11);
        sViewsWithIds.put(R.id.probationViewStub, 12);
        sViewsWithIds.put(R.id.iv_home_float_container, 13);
    }
    /**
     * All bits set marks work as pending even before the constructor calls invalidateAll. That
     * call sets it to 1, and executeBindings later sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentHomeMainV6LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids in the table. A new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainV6LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 (the
        // AppBarLayout) comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the stub proxy to this binding so that a binding made when the stub inflates can
        // be found by the check in executeBindings.
        this.probationViewStub.setContainingBinding(this);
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
        // Reports success for any id without storing a value, because this binding keeps no
        // variables.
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
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so nothing runs for the stub
        // before then.
        if (probationViewStub.getBinding() != null) {
            executeBindingsOn(probationViewStub.getBinding());
        }
    }
}
