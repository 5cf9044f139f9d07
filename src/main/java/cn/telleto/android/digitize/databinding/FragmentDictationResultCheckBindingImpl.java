/*
 * Binds the dictation result check layout, whose LinearLayout root holds a RecyclerView and an
 * included toolbar layout with its own binding. Five dirty bits drive executeBindings: 0x1 when
 * local field 0 reports a change, 0x2 when the dictationResult LiveData changes, 0x4 from
 * setToolbarConfig, 0x8 from setVm and 0x10 for a full refresh. Under mask 0x1a the LiveData is
 * read, registered and its data list given to RecyclerViewBindings.setItems; under mask 0x14 the
 * config goes to the toolbar binding, which invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;

public class FragmentDictationResultCheckBindingImpl extends FragmentDictationResultCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in slot 0, the root, and its binding lands in slot 2 of the array.
        sIncludes.setIncludes(0,
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {2},
            new int[] {R.layout.layout_binding_toolbar_bd});
        // With no id table, the list reaches slot 1 through the binding tag it carries in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDictationResultCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDictationResultCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed local fields: 0 the included toolbar, 1 the vm.dictationResult LiveData
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[2]
            );
        // Makes toolBar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDictationResultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks 0x1a and 0x14, so the first pass reloads the list and
                // pushes the toolbar config.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated as well.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setToolbarConfig((cn.telleto.android.digitize.pojo.BaseToolbarConfig) variable);
        }
        else if (70 == variableId) {
            setVm((DictationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable cn.telleto.android.digitize.pojo.BaseToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
        synchronized(this) {
            // 0x4 is only in mask 0x14: a new config reaches the toolbar without reloading the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable DictationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is only in mask 0x1a: a new view model makes the list source be looked up and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so LiveData observed by the toolbar binding follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 counts for local field 0; it sets bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeVmDictationResult((androidx.lifecycle.MutableLiveData<DictationViewModel.DictationCheckResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDictationResult(androidx.lifecycle.MutableLiveData<DictationViewModel.DictationCheckResult> VmDictationResult, int fieldId) {
        // A LiveData reports changes as fieldId 0; bit 0x2 is in mask 0x1a, so the next pass reads
        // the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving during the pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DictationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<DictationViewModel.DictationCheckResult> vmDictationResult = null;
        DictationViewModel.DictationCheckResult vmDictationResultGetValue = null;
        java.util.List<cn.telleto.android.digitize.pojo.DictationDetailInfo> vmDictationResultData = null;

        // Example: a new LiveData value sets 0x2; 0x2 & 0x1a is 0x2, so this block runs, while 0x2
        // & 0x14 is 0 and the toolbar step is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
                // Each step checks for null, so a missing view model, LiveData or value leaves
                // vmDictationResultData null and null is passed as the list items.
                if (vm != null) {
                    // read vm.dictationResult
                    vmDictationResult = vm.getDictationResult();
                }
                // Runs even with null, so the LiveData of a replaced view model stops being
                // observed and changes of the current one reach onFieldChange as local field 1.
                updateLiveDataRegistration(1, vmDictationResult);

                if (vmDictationResult != null) {
                    // read vm.dictationResult.getValue()
                    vmDictationResultGetValue = vmDictationResult.getValue();
                }
                if (vmDictationResultGetValue != null) {
                    // read vm.dictationResult.getValue().data
                    vmDictationResultData = vmDictationResultGetValue.getData();
                }
        }
        // the page's toolbar shows the page's config (title, confirm button)
        if ((dirtyFlags & 0x14L) != 0) {
            toolBar.setConfig(mToolbarConfig);
        }
        // the words of the dictation are the list's items
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewBindings.setItems(this.rvDictationResultList, vmDictationResultData);
        }
        // Runs the toolbar binding's pending work in this same pass, after its config was set
        // above.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
