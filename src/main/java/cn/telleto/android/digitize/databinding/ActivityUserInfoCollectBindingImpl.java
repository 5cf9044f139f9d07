/*
 * Keeps the user-info-collect screen in step with its view model and adapters through a 64-bit
 * dirty mask. Each setter and each LiveData change ORs in its own bit and requests a rebind.
 * executeBindings then takes the mask under a lock, clears it and recomputes only the values whose
 * bits are set. It pushes them into three RecyclerViews, the visibility of two TextViews and the
 * button's enabled state. Three LiveData fields of the view model are observed in local slots 0–2,
 * whose callbacks reach onFieldChange, and invalidateAll sets bit 0x80, which every mask in
 * executeBindings includes, forcing a full pass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;
import welderex.hub.RecyclerViewBindings;

public class ActivityUserInfoCollectBindingImpl extends ActivityUserInfoCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_info_close, 7);
        sViewsWithIds.put(R.id.textView, 8);
        // These three views are referenced only by id and have no binding expressions, unlike the
        // views in slots 0–6.
        sViewsWithIds.put(R.id.sv_user_role_root, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityUserInfoCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are childRoleData, buttonEnable and gradeRoleData, in slots 0, 1 and
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags of views mapped into slots are cleared; ivInfoClose, textView and svUserRoleRoot
        // were found by id and keep theirs.
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvUserRoleThird.setTag(null);
        this.tvUserRoleSubhint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80 and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, and earlier bits can be dropped because 0x80
                // alone already selects every block.
                mDirtyFlags = 0x80L;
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
        // An unknown id leaves variableSet false, so the caller learns the variable is not part of
        // this layout. For example, setVariable(70, vm) goes to setVm, which then passes the same
        // 70 to notifyPropertyChanged.
        if (46 == variableId) {
            setRoleAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel) variable);
        }
        else if (19 == variableId) {
            setGradeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setChildAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RoleAdapter) {
        this.mRoleAdapter = RoleAdapter;
        synchronized(this) {
            // Bit 0x8 selects only the block that sets mboundView1's adapter (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the property with id 46 changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x91, 0x90, 0x92, 0x94), so a new vm makes all
            // its fields be read again and its LiveData re-registered. The adapter blocks lack
            // this bit and are skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setGradeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter GradeAdapter) {
        this.mGradeAdapter = GradeAdapter;
        synchronized(this) {
            // Bit 0x20 reaches only rvUserRoleThird's adapter (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setChildAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ChildAdapter) {
        this.mChildAdapter = ChildAdapter;
        synchronized(this) {
            // Bit 0x40 reaches only mboundView3's adapter (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler acts only on fieldId 0; any other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildRoleData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGradeRoleData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildRoleData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmChildRoleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true requests a rebind, and bit 0x1 then reruns only the
                        // child-list blocks (masks 0x97 and 0x91).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmButtonEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns only the button's enabled state.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmGradeRoleData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmGradeRoleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reruns only the grade-list blocks.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals, so the whole pass works on one set of values even if
        // a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.Adapter roleAdapter = mRoleAdapter;
        cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter gradeAdapter = mGradeAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter childAdapter = mChildAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmButtonEnable = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmChildRoleData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmGradeRoleData = null;
        java.util.ArrayList vmRoleOptions = null;
        java.util.List<java.lang.String> vmChildRoleDataValue = null;
        java.util.List<java.lang.String> vmGradeRoleDataValue = null;
        boolean vmChildRoleDataNotNull = false;
        boolean vmChildRoleDataNotEmpty = false;
        boolean vmGradeRoleDataNotNull = false;
        boolean vmGradeRoleDataNotEmpty = false;
        boolean vmButtonEnableValue = false;

        // 0x97 is the union of the view-model bits 0x1, 0x2, 0x4 and 0x10 with the full-refresh
        // bit 0x80, so a change that touches only adapters skips reading the view model.
        if ((dirtyFlags & 0x97L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.childRoleData
                        vmChildRoleData = vm.childRoleData;
                    }
                    // This also runs when vm is null, so slot 0 stops following the LiveData of a
                    // previous view model.
                    updateLiveDataRegistration(0, vmChildRoleData);

                    if (vmChildRoleData != null) {
                        // read vm.childRoleData.getValue()
                        vmChildRoleDataValue = vmChildRoleData.getValue();
                    }

                    // A null list leaves both flags false, while an empty list gives NotNull true
                    // and NotEmpty false. A list of two strings gives true for both.
                    vmChildRoleDataNotNull = vmChildRoleDataValue != null;
                    // read vm.childRoleData.getValue().size() > 0
                    vmChildRoleDataNotEmpty = (vmChildRoleDataValue != null ? vmChildRoleDataValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    if (vm != null) {
                        // read vm.roleOptions
                        vmRoleOptions = vm.roleOptions;
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.buttonEnable
                        vmButtonEnable = vm.buttonEnable;
                    }
                    updateLiveDataRegistration(1, vmButtonEnable);

                    // a null value counts as disabled
                    vmButtonEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonEnable != null ? vmButtonEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.gradeRoleData
                        vmGradeRoleData = vm.gradeRoleData;
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, vmGradeRoleData);

                    if (vmGradeRoleData != null) {
                        // read vm.gradeRoleData.getValue()
                        vmGradeRoleDataValue = vmGradeRoleData.getValue();
                    }

                    vmGradeRoleDataNotNull = vmGradeRoleDataValue != null;
                    // read vm.gradeRoleData.getValue().size() > 0
                    vmGradeRoleDataNotEmpty = (vmGradeRoleDataValue != null ? vmGradeRoleDataValue.size() : 0) > 0;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x92L) != 0) {

            // This runs for a buttonEnable change, a new vm or a full refresh, and a missing vm
            // also leaves the button disabled.
            this.materialButton.setEnabled(vmButtonEnableValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // For mboundView1 the adapter block comes before the items block, so on a full pass
            // the adapter is set first.
            RecyclerViewBindings.setAdapter(this.mboundView1, roleAdapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            RecyclerViewBindings.setItems(this.mboundView1, vmRoleOptions);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The label mboundView2 follows whether the child list exists, while mboundView3
            // follows whether it has items; an empty list gives true to the label and false to the
            // list.
            ViewStateHelper.setVisible(this.mboundView2, vmChildRoleDataNotNull);
            RecyclerViewBindings.setItems(this.mboundView3, vmChildRoleDataValue);
            ViewStateHelper.setVisible(this.mboundView3, vmChildRoleDataNotEmpty);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With mask 0xc0, only a new childAdapter or a full refresh replaces this adapter.
            RecyclerViewBindings.setAdapter(this.mboundView3, childAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            RecyclerViewBindings.setAdapter(this.rvUserRoleThird, gradeAdapter);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // This follows the child-list pattern: rvUserRoleThird gets true only for a non-empty
            // list, and tvUserRoleSubhint for any non-null list.
            RecyclerViewBindings.setItems(this.rvUserRoleThird, vmGradeRoleDataValue);
            ViewStateHelper.setVisible(this.rvUserRoleThird, vmGradeRoleDataNotEmpty);
            ViewStateHelper.setVisible(this.tvUserRoleSubhint, vmGradeRoleDataNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.childRoleData
        flag 1 (0x2L): vm.buttonEnable
        flag 2 (0x4L): vm.gradeRoleData
        flag 3 (0x8L): roleAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): gradeAdapter
        flag 6 (0x40L): childAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
