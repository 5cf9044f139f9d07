/*
 * Keeps three outputs of the VIP user screen in step with a UserVipViewModel: the account row's
 * visibility, the limit-time prompt's visibility and the prompt's text. The layout has several
 * root views. Each input has a bit in mDirtyFlags. setVm, invalidateAll and the LiveData callbacks
 * routed through onFieldChange set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the bits, reads only the inputs whose masks are hit, and
 * writes only the views that depend on them.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class MergeVipUserContentsBindingImpl extends MergeVipUserContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 22-entry bindings array. Slots 0 to 4 are not listed;
     * those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.is_vip_two, 11);
        sViewsWithIds.put(R.id.ll_select_pay_type, 17);
        sViewsWithIds.put(R.id.tv_select_pay_type, 19);
        sViewsWithIds.put(R.id.iv_pay_type_arrow, 20);
        sViewsWithIds.put(R.id.ic_purchase_vip, 6);
        sViewsWithIds.put(R.id.tv_special_alert, 16);
        sViewsWithIds.put(R.id.tv_broadcast, 14);
        sViewsWithIds.put(R.id.is_vip_app, 9);
        sViewsWithIds.put(R.id.is_multi_vip_app, 10);
        sViewsWithIds.put(R.id.vip_contents, 15);
        sViewsWithIds.put(R.id.tv_user_info, 7);
        sViewsWithIds.put(R.id.purchase_ad_btn, 12);
        sViewsWithIds.put(R.id.iv_select_pay_type, 18);
        sViewsWithIds.put(R.id.tv_user_mobile, 8);
        sViewsWithIds.put(R.id.tv_member_title, 13);
        sViewsWithIds.put(R.id.content_member_service_policy, 21);
        sViewsWithIds.put(R.id.iv_user_icon, 5);
    }

    public MergeVipUserContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root view and fills a 22-slot array, one more than the highest
        // slot used (21). The private constructor then unpacks it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private MergeVipUserContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 3 is the local field count, one per LiveData slot handled in onFieldChange (0 to 2).
        // Each cast must fit the view found in that slot, or a ClassCastException is thrown.
        super(bindingComponent, roots[0], 3
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welderex.policy.ui.AppMemberServicePolicyView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[0]
            , (cn.telleto.android.digitize.widgets.HorizontalRecycleView) bindings[15]
            );
        // Slots 0 to 4 were located through their tags during mapping, and those tags are cleared
        // afterwards.
        this.contentLimitTimePrompt.setTag(null);
        this.llPayContent.setTag(null);
        this.rlAccountInfo.setTag(null);
        this.tvLimitTimePrompt.setTag(null);
        this.tvUserVipInfo.setTag(null);
        // setRootTag stores this binding on the root views, and invalidateAll then schedules a
        // first pass that evaluates every expression.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 4 (0x10) on its own lies in all three masks 0x19, 0x1a
        // and 0x1c, so the next pass recomputes every output.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; there are no included bindings to ask.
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
        // Only id 70 is accepted, and it goes to setVm. The cast throws ClassCastException for an
        // object that is not a UserVipViewModel. Any other id leaves state alone and returns
        // false.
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
        // The field is written before the lock is taken. Bit 3 (0x8) is in all three masks, so a
        // new view model, or null, reruns every output.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the coupon name, 1 is showAccountView and 2 is the purchase info. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLimitTimePurchaseCouponName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowAccountView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLimitTimePurchaseInfo((androidx.lifecycle.MutableLiveData<com.welderex.framework.repo.network.pojo.GenCouponBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0, which only mask 0x19 tests, so just the tvLimitTimePrompt text is
     * recomputed. Any other fieldId returns false and sets nothing.
     */
    private boolean onChangeVmLimitTimePurchaseCouponName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLimitTimePurchaseCouponName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is tested only by mask 0x1a, so a change here recomputes just rlAccountInfo's
     * visibility.
     */
    private boolean onChangeVmShowAccountView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAccountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is tested only by mask 0x1c, so a change here recomputes just contentLimitTimePrompt's
     * visibility.
     */
    private boolean onChangeVmLimitTimePurchaseInfo(androidx.lifecycle.MutableLiveData<com.welderex.framework.repo.network.pojo.GenCouponBean> VmLimitTimePurchaseInfo, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        int vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountDataVisible = 0;
        int vmLimitTimePurchaseInfoVmLimitTimePurchaseInfoContentLimitTimePromptVisibilityGoneContentLimitTimePromptVisibilityVisible = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel Vm = mVm;
        boolean vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountData = false;
        boolean vmLimitTimePurchaseInfoNotNull = false;
        com.welderex.framework.repo.network.pojo.GenCouponBean vmLimitTimePurchaseInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAccountView = null;
        java.lang.String vmLimitTimePurchaseCouponName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLimitTimePurchaseCouponNameData = null;
        androidx.lifecycle.LiveData<com.welderex.framework.repo.network.pojo.GenCouponBean> vmLimitTimePurchaseInfoData = null;

        // 0x1f covers bits 0 to 4, which is every input. Each inner block then tests its own input
        // bit plus bits 3 and 4; for example, 0x19 is bits 0, 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    // With a null Vm the LiveData stays null, the registration for slot 0 is
                    // dropped and the text resolves to null.
                    if (Vm != null) {
                        // read Vm.limitTimePurchaseCouponName
                        vmLimitTimePurchaseCouponNameData = Vm.getLimitTimePurchaseCouponName();
                    }
                    updateLiveDataRegistration(0, vmLimitTimePurchaseCouponNameData);

                    if (vmLimitTimePurchaseCouponNameData != null) {
                        // read Vm.limitTimePurchaseCouponName.getValue()
                        vmLimitTimePurchaseCouponName = vmLimitTimePurchaseCouponNameData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (Vm != null) {
                        // read Vm.showAccountView
                        vmShowAccountView = Vm.getShowAccountView();
                    }
                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // account row is GONE unless the value is true.
                    updateLiveDataRegistration(1, vmShowAccountView);

                    // read safeUnbox(Vm.showAccountView.getValue())
                    vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountData = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAccountView != null ? vmShowAccountView.getValue() : null);
                // Records in the local copy which branch was taken: 0x40 for true and 0x20 for
                // false, which are bits 6 and 5 of the flag mapping.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(Vm.showAccountView.getValue()) ? View.VISIBLE : View.GONE
                    vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountDataVisible = ((vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Only whether the current GenCouponBean is non-null matters, not its contents. A
                // LiveData holding null, or a null Vm, gives GONE.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (Vm != null) {
                        // read Vm.limitTimePurchaseInfo
                        vmLimitTimePurchaseInfoData = Vm.getLimitTimePurchaseInfo();
                    }
                    updateLiveDataRegistration(2, vmLimitTimePurchaseInfoData);

                    if(vmLimitTimePurchaseInfoData != null) {
                        // read Vm.limitTimePurchaseInfo.getValue()
                        vmLimitTimePurchaseInfo = vmLimitTimePurchaseInfoData.getValue();
                    }

                    // read Vm.limitTimePurchaseInfo.getValue() != null
                    vmLimitTimePurchaseInfoNotNull = ((vmLimitTimePurchaseInfo) != (null));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmLimitTimePurchaseInfoNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read Vm.limitTimePurchaseInfo.getValue() != null ? View.VISIBLE : View.GONE
                    vmLimitTimePurchaseInfoVmLimitTimePurchaseInfoContentLimitTimePromptVisibilityGoneContentLimitTimePromptVisibilityVisible = ((vmLimitTimePurchaseInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes run outside the lock and only where a mask meets the snapshot. For example,
        // a snapshot of 0x2 from showAccountView matches only 0x1a, so only rlAccountInfo is
        // touched.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.contentLimitTimePrompt.setVisibility(vmLimitTimePurchaseInfoVmLimitTimePurchaseInfoContentLimitTimePromptVisibilityGoneContentLimitTimePromptVisibilityVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rlAccountInfo.setVisibility(vmShowAccountViewVmSetShowAccountDataGoneVmSetShowAccountDataVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitTimePrompt, vmLimitTimePurchaseCouponName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: Vm.getLimitTimePurchaseCouponName()
        1: Vm.getShowAccountView()
        2: Vm.getLimitTimePurchaseInfo()
        3: vm
        4: invalidate all
        5: vm.getShowAccountView() == true ? View.VISIBLE : View.GONE
        6: vm.getShowAccountView() == true ? View.VISIBLE : View.GONE
        7: vm.getLimitTimePurchaseInfo().getValue() != null ? View.VISIBLE : View.GONE
        8: vm.getLimitTimePurchaseInfo().getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
