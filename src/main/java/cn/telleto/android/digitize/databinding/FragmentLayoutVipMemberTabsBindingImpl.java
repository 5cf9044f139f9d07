/*
 * Concrete binding for the VIP tabs layout. It has no binding expressions: it maps seven id'd
 * views into slots 1–7 and the root into slot 0, then passes them to the base class. Its dirty
 * flag only records whether a pass is pending. setVm stores the model without setting a flag or
 * notifying observers, so executeBindings does nothing but clear the flag.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * fragment_layout_vip_member_tabs
 */
@SuppressWarnings({"ConstantConditions", "unused", "RedundantSuppression"})
public class FragmentLayoutVipMemberTabsBindingImpl extends FragmentLayoutVipMemberTabsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // The slot numbers must match the constructor's indices. iv_bg_content_multi takes slot 3
        // and iv_bg_content_dict takes slot 4, so the constructor passes bindings[4] as
        // ivBgContentDict.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_button_dict, 1);
        sViewsWithIds.put(R.id.iv_bg_button_multi, 2);
        sViewsWithIds.put(R.id.iv_bg_content_multi, 3);
        sViewsWithIds.put(R.id.iv_bg_content_dict, 4);
        sViewsWithIds.put(R.id.tv_vip_tab_1, 5);
        sViewsWithIds.put(R.id.tv_vip_tab_2, 6);
        sViewsWithIds.put(R.id.guide_middle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLayoutVipMemberTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutVipMemberTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 70 is the id of the vm variable
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads flags, so clearing them is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
