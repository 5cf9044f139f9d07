/*
 * Binds the screen's view model to a layout made of a root LinearLayout, two included layouts (a
 * toolbar and a search box), a TabLayout and a ViewPager2. Setting the view model, or a change in
 * either of its two observed LiveData values, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reads only the values whose bits are set.
 * It passes the toolbar config to the toolbar include and drives the search include's visibility
 * from a Boolean. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to both includes.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;

public class ActivityFuluStudyBindingImpl extends ActivityFuluStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 and 2 hold the two included bindings, and 3 and 4
        // the views found by id. setIncludes(0, ...) declares both includes inside slot 0's view,
        // the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd", "layout_word_discrimination_search_bd"},
            new int[] {1, 2},
            new int[] {R.layout.layout_binding_toolbar_bd,
                R.layout.layout_word_discrimination_search_bd});
        // Views reachable only by resource id; their slot numbers follow the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_fulu, 3);
        sViewsWithIds.put(R.id.vp_fulu_pager, 4);
    }
    // views
    @Nullable
    private final cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding mboundView0;

    /**
     * mapBindings walks root once and fills a five-element array by the slot numbers declared
     * above, which the private constructor then casts to the expected types.
     */
    public ActivityFuluStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFuluStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed upward is the count of local observable slots, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (cn.telleto.android.digitize.databinding.LayoutWordDiscriminationSearchBdBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the layout tag that marked the root for slot mapping; setRootTag below then
        // attaches this binding to the root view.
        this.llFuluRoot.setTag(null);
        this.mboundView0 = (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[1];
        // Making both includes contained bindings routes any rebind they request through this
        // binding, so they update in its pass.
        setContainedBinding(this.mboundView0);
        setContainedBinding(this.searchInputLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside both masks used in executeBindings
                // (0x19 and 0x1c), so every expression is recomputed; the includes are invalidated
                // as well because they keep their own flags.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        searchInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has unapplied changes; the first true
        // answer returns at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (searchInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id of the vm variable; any other id changes nothing and returns false.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model refreshes both the toolbar config
            // and the search visibility on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 is the toolbar LiveData, 1 the search
        // include, 2 the filter LiveData. Each handler accepts only fieldId 0 and sets its own
        // dirty bit; any other fieldId returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarConfigData((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
            case 1 :
                return onChangeSearchInputLayout((cn.telleto.android.digitize.databinding.LayoutWordDiscriminationSearchBdBinding) object, fieldId);
            case 2 :
                return onChangeVmFilterKeyData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToolbarConfigData(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfigData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInputLayout(cn.telleto.android.digitize.databinding.LayoutWordDiscriminationSearchBdBinding SearchInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches neither mask in executeBindings, so it only keeps this
                    // binding pending; the include itself is bound by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterKeyData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> VmFilterKeyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets any LiveData they observe follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        searchInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel vm = mVm;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig toolbarConfigDataGetValue = null;
        androidx.lifecycle.LiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmToolbarConfigData = null;
        kotlin.Pair vmFilterKeyDataGetValue = null;
        boolean vmFilterKeyDataGetValueGetFirst = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> vmFilterKeyData = null;
        java.lang.Boolean vmFilterKeyDataGetValueGetFirstJavaLangObjectNull = null;

        // 0x19 is toolbar LiveData (0x1) | vm (0x8) | full refresh (0x10). For example, if only
        // the toolbar LiveData changes, dirtyFlags is 0x1: this block runs, but 0x1 & 0x1c = 0, so
        // the visibility block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.toolbarConfigData
                        vmToolbarConfigData = vm.getToolbarConfigLiveData();
                    }
            // Re-registering on each pass follows a swapped LiveData; with a null vm the slot gets
            // null, which drops the old observer, and the config stays null.
            updateLiveDataRegistration(0, vmToolbarConfigData);


            if (vmToolbarConfigData != null) {
                // read vm.toolbarConfigData.getValue()
                toolbarConfigDataGetValue = vmToolbarConfigData.getValue();
            }
        }
        // 0x1c is filter LiveData (0x4) | vm (0x8) | full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                    // The Pair comes from getLoadingStateLiveData; only its first element is used
                    // below.
                    if (vm != null) {
                        // read vm.filterKeyData
                        vmFilterKeyData = vm.getLoadingStateLiveData(); // the filter key state (shown, key) FuluStudyActivity posts
                    }
            updateLiveDataRegistration(2, vmFilterKeyData);


            if (vmFilterKeyData != null) {
                // read vm.filterKeyData.getValue()
                vmFilterKeyDataGetValue = vmFilterKeyData.getValue();
            }


            // A null at any step (vm, LiveData, value or first element) leaves the Boolean null,
            // which safeUnbox turns into false; a Pair whose first element is true yields true.
            if (vmFilterKeyDataGetValue != null) {
                // read vm.filterKeyData.getValue().getFirst()
                vmFilterKeyDataGetValueGetFirstJavaLangObjectNull = (java.lang.Boolean) vmFilterKeyDataGetValue.getFirst();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterKeyData.getValue().getFirst())
            vmFilterKeyDataGetValueGetFirst = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterKeyDataGetValueGetFirstJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the config, possibly null, to the toolbar include.
            this.mboundView0.setConfig(toolbarConfigDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewStateHelper.bindVisibility(this.searchInputLayout.getRoot(), vmFilterKeyDataGetValueGetFirst);
        }
        // The includes are bound last, so they see the values set above in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(searchInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toolbarConfigData
        flag 1 (0x2L): searchInputLayout
        flag 2 (0x4L): vm.filterKeyData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
