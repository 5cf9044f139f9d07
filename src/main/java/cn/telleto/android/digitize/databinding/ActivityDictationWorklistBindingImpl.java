/*
 * Binds activity_dictation_worklist to a DictationWorkListViewModel and feeds vm.toolbarConfig's
 * current value into an included toolbar binding. The included binding is registered as contained,
 * so invalidateAll, hasPendingBindings and setLifecycleOwner reach it too, and executeBindings
 * runs its pending work right after setting its config. Changes arrive as bits ORed into
 * mDirtyFlags under the binding's lock: 0x1 from the toolbarConfig LiveData, 0x2 from setVm, 0x4
 * from setClick and 0x8 from invalidateAll.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationWorkListViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityDictationWorklistBindingImpl extends ActivityDictationWorklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the page's toolbar is included under the root (slot 0); its binding lands in slot 4
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The string names the include's tag and the last array gives the layout inflated for it,
        // so mapBindings can create its binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {4},
            new int[] {R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 1 to 3, after the root in slot 0 and before the include in
        // slot 4.
        sViewsWithIds.put(R.id.btn_dictation_work_delete, 1);
        sViewsWithIds.put(R.id.rv_dictation_work_list, 2);
        sViewsWithIds.put(R.id.srl_dictation_worklist, 3);
    }
    // views
    @Nullable
    private final cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDictationWorklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDictationWorklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed local field: 0 is the vm.toolbarConfig LiveData
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView01 = (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[4];
        // Makes the toolbar binding send its rebind requests to this binding, so both are bound in
        // one pass.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is reset as well, since its views are bound again only through this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 9 are the ids setVm and setClick notify with; other ids return false and change
        // nothing.
        if (70 == variableId) {
            setVm((DictationWorkListViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DictationWorkListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this page's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarConfig((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToolbarConfig(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfig, int fieldId) {
        // LiveData reports changes with field id 0; any other id is ignored and needs no rebind.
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
            // Read and cleared together under the lock, so bits set during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DictationWorkListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmToolbarConfig = null;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmToolbarConfigGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8. setClick sets only 0x4, and 0x4 & 0xb is 0, so a new click holder
        // rebinds nothing here.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.toolbarConfig
                    vmToolbarConfig = vm.getToolbarConfig();
                }
                // Runs with null too, which stops observing a LiveData taken from an earlier vm.
                updateLiveDataRegistration(0, vmToolbarConfig);

                if (vmToolbarConfig != null) {
                    // read vm.toolbarConfig.getValue()
                    vmToolbarConfigGetValue = vmToolbarConfig.getValue();
                }
        }
        // the page's toolbar shows the page's config (title, edit button)
        if ((dirtyFlags & 0xbL) != 0) {
            // With vm or its LiveData null, the toolbar gets a null config.
            this.mboundView01.setConfig(vmToolbarConfigGetValue);
        }
        // This sits outside the mask checks, so a toolbar that asked for its own rebind is bound
        // even when no bit here is set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
