/*
 * Binds the wide-screen VIP member layout to a UserVipViewModel and keeps its views in step with
 * the model. The constructor maps the inflated view tree into a 20-slot array, hands those slots
 * to the base binding and marks everything dirty. Setting the vm sets a bit in mDirtyFlags and
 * requests a rebind. So does a change to either of the vm's two observed LiveData booleans or to
 * either included binding. executeBindings then takes and clears those bits under the lock, reads
 * the LiveData values, sets visibilities and the HTML text, and passes the vm to both included
 * bindings. The two included bindings also receive this binding's lifecycle owner, invalidation
 * and pending-binding checks.
 */
package cn.telleto.android.digitize.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * fragment_layout_vip_member
 * Binding impl for w600dp
 */
@SuppressWarnings({"ConstantConditions", "unused", "RedundantSuppression"})
public class FragmentLayoutVipMemberBindingW600dpImpl extends FragmentLayoutVipMemberBinding  {

    // Describes the 20 binding slots and which of them are filled by included layouts rather than
    // plain views.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Both includes have slot 1 (the LinearLayout kept as mboundView1) as their parent. They
        // land in slots 5 and 6, which the constructor casts to MergeVipUserContentsBinding and
        // LayoutVipPurchaseTabsRightsBinding, so the two arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"merge_vip_user_contents", "layout_vip_purchase_tabs_rights"},
            new int[] {5, 6},
            new int[] {R.layout.merge_vip_user_contents,
                R.layout.layout_vip_purchase_tabs_rights});
        // Maps ids of views that have no expression to slots 7–19. Each slot number must match the
        // bindings[] index the constructor casts. For example, scrollerPurchase is put in slot 7
        // and cast to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollerPurchase, 7);
        sViewsWithIds.put(R.id.cl_purchase_buttons, 8);
        sViewsWithIds.put(R.id.layout_purchase_content, 9);
        sViewsWithIds.put(R.id.iv_purchase_promotion_container_inside, 10);
        sViewsWithIds.put(R.id.tv_purchase_commit_inside, 11);
        sViewsWithIds.put(R.id.tv_download_app, 12);
        sViewsWithIds.put(R.id.tv_copyright_title, 13);
        sViewsWithIds.put(R.id.iv_chart, 14);
        sViewsWithIds.put(R.id.ll_purchase_btns, 15);
        sViewsWithIds.put(R.id.iv_purchase_promotion_container, 16);
        sViewsWithIds.put(R.id.tv_purchase_commit, 17);
        sViewsWithIds.put(R.id.ll_close_buy_hint, 18);
        sViewsWithIds.put(R.id.tv_close_buy_hint_content, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Fills the slot array with mapBindings. The count of 20 must cover the highest slot used,
    // which is 19.
    public FragmentLayoutVipMemberBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutVipMemberBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the two LiveData fields (ids 0 and 1) and the two
        // included bindings (ids 2 and 3), dispatched by onFieldChange. Slot 0 is the root
        // FrameLayout stored as clPurchaseRoot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.clPurchaseRoot.setTag(null);
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.includeMergeVip);
        setContainedBinding(this.includePurchaseRights);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.spacePageBottom.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first binding pass can touch every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) has no source. It still passes every mask in executeBindings:
                // 0x33, 0x31, 0x32, 0x30 and 0x20. A full invalidation therefore recomputes every
                // expression, including the HTML text that only this flag triggers.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so their own expressions are recomputed on the
        // next pass.
        includeMergeVip.invalidateAll();
        includePurchaseRights.invalidateAll();
        requestRebind();
    }

    // Reports true if this binding or either included binding has dirty bits waiting.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMergeVip.hasPendingBindings()) {
            return true;
        }
        if (includePurchaseRights.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            // 0x10 (flag 4) falls inside masks 0x31, 0x32 and 0x30 but not 0x20. A new vm
            // therefore re-reads both LiveData values and is pushed into both includes, but the
            // HTML text is not set again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMergeVip.setLifecycleOwner(lifecycleOwner);
        includePurchaseRights.setLifecycleOwner(lifecycleOwner);
    }

    // Local ids 0 and 1 are the LiveData objects registered in executeBindings through
    // updateLiveDataRegistration. Ids 2 and 3 are the included bindings. Any other id returns
    // false, so no rebind follows.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMemberRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasUnitMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludePurchaseRights((cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMergeVip((cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a whole-object change of the LiveData. It sets 0x1, which only the
    // 0x31 and 0x33 masks test, so only spacePageBottom is recomputed.
    private boolean onChangeVmShowMemberRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMemberRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Sets 0x2, which only masks 0x32 and 0x33 test, so only mboundView2's visibility is
    // recomputed.
    private boolean onChangeVmHasUnitMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasUnitMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Sets 0x4. executeBindings tests no mask containing 0x4; the include is refreshed through
    // executeBindingsOn at the end of every pass.
    private boolean onChangeIncludePurchaseRights(cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding IncludePurchaseRights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Sets 0x8. Like 0x4, no mask in executeBindings tests it.
    private boolean onChangeIncludeMergeVip(cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding IncludeMergeVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that changes arriving during
            // the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserVipViewModel vm = mVm;
        int vmHasUnitMemberViewVisibility = 0;
        int vmShowMemberRightViewVisibility = 0;

        // 0x33 covers flags 0, 1, 4 and 5, which are all the reasons to read a LiveData value.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> vmShowMemberRight = null;
                if (vm != null) {
                    // read vm.showMemberRight
                    vmShowMemberRight = vm.getShowMemberRight();
                }
                // Observes the current vm's LiveData under local id 0, replacing any earlier
                // registration. Passing null (no vm) drops the observation.
                updateLiveDataRegistration(0, vmShowMemberRight);

                // read safeUnbox(vm.showMemberRight.getValue())
                boolean vmShowMemberRightValue = safeUnbox(vmShowMemberRight != null ? vmShowMemberRight.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmShowMemberRightValue) {
                            // 0x200 and 0x100 are set only in the local copy and never written
                            // back to mDirtyFlags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read vm.showMemberRight.getValue() ? View.VISIBLE : View.GONE
                vmShowMemberRightViewVisibility = vmShowMemberRightValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> vmHasUnitMember = null;
                if (vm != null) {
                    // read vm.hasUnitMember
                    vmHasUnitMember = vm.hasUnitMember;
                }
                // Observes hasUnitMember under local id 1, so its changes arrive at
                // onChangeVmHasUnitMember.
                updateLiveDataRegistration(1, vmHasUnitMember);

                // read safeUnbox(vm.hasUnitMember.getValue())
                boolean vmHasUnitMemberValue = safeUnbox(vmHasUnitMember != null ? vmHasUnitMember.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmHasUnitMemberValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read vm.hasUnitMember.getValue() ? View.VISIBLE : View.GONE
                vmHasUnitMemberViewVisibility = vmHasUnitMemberValue ? View.VISIBLE : View.GONE;
            }
        }
        // Runs on a vm change or a full invalidation. Both includes receive the same vm, possibly
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeMergeVip.setVm(vm);
            this.includePurchaseRights.setVm(vm);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(vmHasUnitMemberViewVisibility);
        }
        // Only invalidateAll sets 0x20, so the text is parsed from the string resource once per
        // full invalidation and not on vm or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3,
                    Html.fromHtml(this.mboundView3.getResources().getString(R.string.app_unit_member_recommend)));
        }
        // The visibility of spacePageBottom follows showMemberRight.
        if ((dirtyFlags & 0x31L) != 0) {
            this.spacePageBottom.setVisibility(vmShowMemberRightViewVisibility);
        }
        // Included bindings run after this layout's own views are set, on every pass, even when no
        // bits were dirty.
        executeBindingsOn(includeMergeVip);
        executeBindingsOn(includePurchaseRights);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showMemberRight
        flag 1 (0x2L): vm.hasUnitMember
        flag 2 (0x4L): includePurchaseRights
        flag 3 (0x8L): includeMergeVip
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.hasUnitMember.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.hasUnitMember.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showMemberRight.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.showMemberRight.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
