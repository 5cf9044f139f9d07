/*
 * Implements the VIP member binding. It passes the view model to the two included bindings and
 * shows or hides spacePageBottom based on the LiveData returned by getShowMemberRight. Changes
 * from setVm, invalidateAll and the three observed slots (that LiveData and both includes) become
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes the bits, updates
 * only what they cover, then runs any pending bindings in the includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both includes, so the tree is
 * refreshed, queried and observed as one unit.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentLayoutVipMemberBindingImpl extends FragmentLayoutVipMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots in total. Slot 1, the inner LinearLayout, hosts both includes, and their
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"merge_vip_user_contents", "layout_vip_purchase_tabs_rights"},
            new int[] {3, 4},
            new int[] {R.layout.merge_vip_user_contents, R.layout.layout_vip_purchase_tabs_rights});
        // Id-mapped views fill slots 5 to 17. Slots 0 to 4 hold the root, the inner layout, the
        // bottom space and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollerPurchase, 5);
        sViewsWithIds.put(R.id.cl_purchase_buttons, 6);
        sViewsWithIds.put(R.id.layout_purchase_content, 7);
        sViewsWithIds.put(R.id.iv_purchase_promotion_container_inside, 8);
        sViewsWithIds.put(R.id.tv_purchase_commit_inside, 9);
        sViewsWithIds.put(R.id.tv_download_app, 10);
        sViewsWithIds.put(R.id.tv_copyright_title, 11);
        sViewsWithIds.put(R.id.iv_chart, 12);
        sViewsWithIds.put(R.id.ll_purchase_btns, 13);
        sViewsWithIds.put(R.id.iv_purchase_promotion_container, 14);
        sViewsWithIds.put(R.id.tv_purchase_commit, 15);
        sViewsWithIds.put(R.id.ll_close_buy_hint, 16);
        sViewsWithIds.put(R.id.tv_close_buy_hint_content, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLayoutVipMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must match the IncludedLayouts size and reach the highest index used,
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutVipMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.clPurchaseRoot.setTag(null);
        // Registers both includes as contained bindings, so a rebind either one requests is routed
        // to this binding.
        setContainedBinding(this.includeMergeVip);
        setContainedBinding(this.includePurchaseRights);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spacePageBottom.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidate bit, so the visibility and the
        // includes' model are set even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x19 and 0x18 masks, so a full pass reads the LiveData
                // again and sends the model to both includes again.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        includeMergeVip.invalidateAll();
        includePurchaseRights.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings runs
        // their bindings too.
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
        // Only id 70 is accepted; any other id returns false and changes nothing.
        if (70 == variableId) {
            setVm((UserVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserVipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x18, so a new model both reads showMemberRight again
            // and is handed to the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes share the same owner. For this binding, the owner is what lets
        // the LiveData in slot 0 deliver changes.
        super.setLifecycleOwner(lifecycleOwner);
        includeMergeVip.setLifecycleOwner(lifecycleOwner);
        includePurchaseRights.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showMemberRight LiveData, and slots 1 and 2 are the included bindings.
        // Their handlers set bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMemberRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludePurchaseRights((cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding) object, fieldId);
            case 2 :
                return onChangeIncludeMergeVip((cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowMemberRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMemberRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 mainly causes a pass to be requested. In that pass the includes run their own
     * pending work through executeBindingsOn.
     */
    private boolean onChangeIncludePurchaseRights(cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBinding IncludePurchaseRights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMergeVip(cn.telleto.android.digitize.databinding.MergeVipUserContentsBinding IncludeMergeVip, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock; changes made later set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        int AndroidViewViewVISIBLEVmShowMemberRightViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmShowMemberRightGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMemberRight = null;
        UserVipViewModel vm = mVm;
        boolean vmShowMemberRightGetBoolean = false;

        // 0x19 covers a LiveData change (0x1), a new vm (0x8) and a full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.showMemberRight
                    vmShowMemberRight = vm.getShowMemberRight();
                }
                // Observes the current LiveData in slot 0, or drops the observation when vm is
                // null, so a replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmShowMemberRight);


                if (vmShowMemberRight != null) {
                    // read vm.showMemberRight.getValue()
                    vmShowMemberRightGet = vmShowMemberRight.getValue();
                }


                // safeUnbox turns a null Boolean into false. With no vm, or no value in the
                // LiveData, the result is false.
                vmShowMemberRightGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMemberRightGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(vmShowMemberRightGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMemberRight.getValue())
                vmShowMemberRightGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMemberRightGet);
            // Example: a value of true gives View.VISIBLE. false or null gives View.GONE, which
            // also removes the space from the layout.
            AndroidViewViewVISIBLEVmShowMemberRightViewVISIBLEViewGONE = ((vmShowMemberRightGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 means a new vm or a full invalidate. A LiveData change alone (0x1) does not send
        // the model to the includes again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeMergeVip.setVm(vm);
            this.includePurchaseRights.setVm(vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same 0x19 mask as the read above, so the computed visibility is
            // applied only when it was just computed.
            this.spacePageBottom.setVisibility(AndroidViewViewVISIBLEVmShowMemberRightViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings after it has received the model, so they update in
        // this same pass instead of on their own schedule.
        executeBindingsOn(includeMergeVip);
        executeBindingsOn(includePurchaseRights);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showMemberRight
        flag 1 (0x2L): includePurchaseRights
        flag 2 (0x4L): includeMergeVip
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showMemberRight.getValue())? View.VISIBLE:View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showMemberRight.getValue())? View.VISIBLE:View.GONE
    flag mapping end*/
}
