/*
 * Maps the thirteen id-bearing views of the VIP purchase tabs layout into typed handles and holds
 * a UserVipViewModel variable. The static table gives each id its array slot, and mapBindings
 * fills slots 0 to 13 from the inflated tree. The private constructor passes slots 1 to 13 to the
 * base class, cast to ImageView, ConstraintLayout, LinearLayout, View and TextView. setVm stores
 * the model and marks bit 0x1, invalidateAll marks 0x2, and executeBindings clears the flags
 * without writing to any view.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutVipPurchaseTabsRightsBindingImpl extends LayoutVipPurchaseTabsRightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must line up with the cast at the same index in the private
        // constructor. For example, ll_member_right at 4 is cast to ConstraintLayout, so that view
        // must be one in the layout.
        sViewsWithIds.put(R.id.iv_jurisdiction, 1);
        sViewsWithIds.put(R.id.iv_jurisdiction_hyzh, 2);
        sViewsWithIds.put(R.id.iv_jurisdiction_hyzh2, 3);
        sViewsWithIds.put(R.id.ll_member_right, 4);
        sViewsWithIds.put(R.id.ll_member_right_other, 5);
        sViewsWithIds.put(R.id.ll_vip_tab_root, 6);
        sViewsWithIds.put(R.id.tab_vip_rights, 7);
        sViewsWithIds.put(R.id.tab_vip_rights_line, 8);
        sViewsWithIds.put(R.id.tab_vip_rights_other, 9);
        sViewsWithIds.put(R.id.tab_vip_rights_other_line, 10);
        sViewsWithIds.put(R.id.text_vip_rights, 11);
        sViewsWithIds.put(R.id.text_vip_rights_other, 12);
        sViewsWithIds.put(R.id.tv_member_server_privacy_bd, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutVipPurchaseTabsRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutVipPurchaseTabsRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once the views and root tag are in place, so the rebind it requests works on a
        // fully set up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 70, the same id setVm reports, is accepted. The cast throws ClassCastException
        // if a non-null value of another type is passed.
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
        synchronized(this) {
            // Set under the same lock executeBindings uses to clear the flags, so the change is
            // not lost between read and reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets bits 0x1 and 0x2 alike, so hasPendingBindings stays false until setVm or
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
