/*
 * Keeps the four bottom tab labels in step with the view model's selected tab. setVm stores the
 * model and setVariable routes id 70 to it. Changes to the LiveData reach onFieldChange. Each of
 * these paths sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock, re-registers slot 0 on the model's current selected-tab
 * LiveData, and marks at most one label active through ViewBindingAdapters.setTabActive.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import welderex.hub.ViewBindingAdapters;

public class LayoutMultiBottomTabsBindingImpl extends LayoutMultiBottomTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five children are found by id into slots 5 to 9. Slots 1 to 4 hold the four labels,
        // found by tag, and slot 0 holds the CardView root, which gives the 10 slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.bottom_switch_bg, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.dict_layout, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.learning_layout, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.game_layout, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.activate_layout, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutMultiBottomTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMultiBottomTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; slot 0 is the selected-tab LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root and the four labels carry mapping tags, so each tag is cleared before this
        // binding is stored on the root.
        this.mboundView0.setTag(null);
        this.tvActivate.setTag(null);
        this.tvDict.setTag(null);
        this.tvLearning.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with 0x1 (LiveData value changed) and 0x2
                // (vm set), it makes up the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 70 is the vm variable. Any other id returns false, telling the caller the
        // variable was not taken.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeActiveTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeActiveTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHomeActiveTab, int fieldId) {
        // Only fieldId 0 marks the tab value dirty. Returning true tells the base class to
        // schedule a rebind, while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A change that arrives during
        // this pass therefore sets a new bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmHomeActiveTab = null;
        cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel vm = mVm;
        java.lang.Integer vmHomeActiveTabGetValue = null;
        boolean activeTabShopTab = false;
        boolean activeTabDictTab = false;
        boolean activeTabActivateTab3 = false;
        boolean activeTabLearningTab = false;
        int vmHomeActiveTabGetValueUnbox = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.homeActiveTab
                    // the active home tab is the vm's selectedTab (0 dict, 1 learning, 2 shop, 3 activate)
                    vmHomeActiveTab = vm.getSelectedTab();
                }
                // Runs even when vm is null, so passing null drops the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, vmHomeActiveTab);


                // With no LiveData, or no value yet, the value stays null; safeUnbox then yields
                // 0, so the dict label is the one shown active.
                if (vmHomeActiveTab != null) {
                    // read vm.homeActiveTab.getValue()
                    vmHomeActiveTabGetValue = vmHomeActiveTab.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.homeActiveTab.getValue())
                vmHomeActiveTabGetValueUnbox = ViewDataBinding.safeUnbox(vmHomeActiveTabGetValue);
                // tab indices: 0 dict, 1 learning, 2 shop, 3 activate
                activeTabShopTab = (vmHomeActiveTabGetValueUnbox) == (2);
                // For example, a value of 3 sets only activeTabActivateTab3, so tvActivate goes
                // active and the other three labels inactive; a value outside 0 to 3 leaves all
                // four inactive.
                activeTabActivateTab3 = (vmHomeActiveTabGetValueUnbox) == (3);
                activeTabLearningTab = (vmHomeActiveTabGetValueUnbox) == (1);
                activeTabDictTab = (vmHomeActiveTabGetValueUnbox) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setTabActive(this.tvActivate, activeTabActivateTab3);
            ViewBindingAdapters.setTabActive(this.tvDict, activeTabDictTab);
            ViewBindingAdapters.setTabActive(this.tvLearning, activeTabLearningTab);
            ViewBindingAdapters.setTabActive(this.tvShop, activeTabShopTab);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
