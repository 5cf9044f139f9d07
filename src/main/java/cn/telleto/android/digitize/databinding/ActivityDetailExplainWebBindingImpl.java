/*
 * Connects the view model's toolbar-config LiveData to the included toolbar binding of
 * activity_detail_explain_web. mapBindings fills three slots: 0 is the root LinearLayout, 1 the
 * included toolbar binding, and 2 the fragment container. mDirtyFlags uses bit 0x1 for a toolbar
 * LiveData change, 0x2 for a replaced vm and 0x4 for a full invalidation. executeBindings
 * snapshots and clears these bits under the lock. It then re-reads vm.getToolbarConfig(),
 * re-registers its observer in local field 0, and pushes the current value into the child before
 * running the child's bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.module.dict.vm.DetailExplainViewModel;

public class ActivityDetailExplainWebBindingImpl extends ActivityDetailExplainWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count; setIncludes(0, ...) places the toolbar include inside the
        // root at slot 0 and its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {1},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_fragment_container, 2);
    }
    /**
     * The included toolbar binding from slot 1; executeBindings writes the current config into it.
     */
    @Nullable
    private final cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailExplainWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetailExplainWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (id 0) is reserved for the toolbar-config LiveData; slot 2 becomes
        // flFragmentContainer.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        // Taken from slot 1 and registered as a contained child so it is tied to this binding.
        this.mboundView01 = (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; because 0x4 is within the 0x7 mask, the next
                // executeBindings re-reads and re-pushes the config.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means pending work; otherwise the answer comes from the toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 70 is the same id that setVm notifies; any other id leaves variableSet false, so
            // callers can tell the variable was not handled.
            if (70 == variableId) {
                setVm((DetailExplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailExplainViewModel Vm) {
        // A null vm is accepted; executeBindings then passes a null config to the toolbar.
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending are kept; for example 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 70 before the rebind is scheduled.
        notifyPropertyChanged(70);
        // Only schedules the work; the new model reaches the views the next time executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds whichever LiveData was last registered in executeBindings.
                return onChangeVmToolbarConfig((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToolbarConfig(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfig, int fieldId) {
        // Field id 0 sets bit 0x1, so the next pass re-reads the LiveData value; any other field
        // id is ignored.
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during binding sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailExplainViewModel vm = mVm;
        androidx.lifecycle.LiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmToolbarConfig = null;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmToolbarConfigGetValue = null;

        // The mask 0x7 covers all three bits, so any change re-reads the whole chain; for example
        // setVm alone leaves 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no vm the LiveData stays null, and so does the value pushed to the toolbar.
                if (vm != null) {
                    // read vm.toolbarConfig
                    vmToolbarConfig = vm.getToolbarConfig();
                }
                // Re-registers local field 0 with the current LiveData, replacing any earlier one;
                // LiveData changes are observed only once a lifecycle owner is set.
                updateLiveDataRegistration(0, vmToolbarConfig);


                // The value is read only when the LiveData exists; otherwise null is passed on.
                if (vmToolbarConfig != null) {
                    // read vm.toolbarConfig.getValue()
                    vmToolbarConfigGetValue = vmToolbarConfig.getValue();
                }
        }
        // Uses the same mask as the read above, so the config is pushed exactly when it has been
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the config, which may be null, to the included toolbar binding.
            this.mboundView01.setConfig(vmToolbarConfigGetValue);
        }
        // Runs the child's pending bindings now, so the config appears in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getToolbarConfig()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag mapping end*/
}
