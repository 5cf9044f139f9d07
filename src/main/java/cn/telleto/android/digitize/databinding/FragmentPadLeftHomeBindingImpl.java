/*
 * Shows the view model's left tab titles in tabMainLeft and observes that LiveData for changes.
 * setVm and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits and pushes the current title array into the tab layout. The adapter setter
 * only stores its value.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPadLeftHomeBindingImpl extends FragmentPadLeftHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 2 and 3 are found by id; slots 0 and 1 come from binding tags in the layout.
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.vp_main_left, 2);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_main_left_content, 3);
    }
    /**
     * Bits: 0x1 left tab title LiveData changed, 0x2 vm set, 0x8 full rebind. It starts at -1
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPadLeftHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPadLeftHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the left tab title LiveData, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Only the root row and the tab layout carried binding tags, so only their tags are
        // cleared.
        this.llMainLeft.setTag(null);
        this.tabMainLeft.setTag(null);
        setRootTag(root);
        // Triggers the first pass, which registers the title LiveData and fills the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches the 0xb mask, so a full invalidate re-reads the titles.
                mDirtyFlags = 0x8L;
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
        // 70 is vm and 31 is leftAdapter; any other id returns false.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel) variable);
        }
        else if (31 == variableId) {
            setLeftAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLeftAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter LeftAdapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mLeftAdapter = LeftAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftTabTitle((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeftTabTitle(androidx.lifecycle.LiveData<java.lang.String[]> VmLeftTabTitle, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel vm = mVm;
        java.lang.String[] vmLeftTabTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String[]> vmLeftTabTitle = null;

        // 0xb is 0x8, 0x2 and 0x1 combined. A null vm gives a null LiveData, and registering null
        // drops the observer on a previous vm's titles.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.leftTabTitle
                    vmLeftTabTitle = vm.getLeftTabTitles();
                }
                updateLiveDataRegistration(0, vmLeftTabTitle);


                if (vmLeftTabTitle != null) {
                    // read vm.leftTabTitle.getValue()
                    vmLeftTabTitleGetValue = vmLeftTabTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null array, from no vm or no value yet, is still passed to setTabData.
            this.tabMainLeft.setTabData(vmLeftTabTitleGetValue);
        }
    }
}
