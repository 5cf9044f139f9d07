/*
 * Keeps activity_activate_by_code's views in step with an ActivateCodeViewModel both ways:
 * executeBindings writes vm.codeLiveData's string into the code field and sets the button's click
 * listener, and an inverse listener writes typed text back into that LiveData. Setters and the
 * LiveData callback only OR bits into mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings then redoes only the steps whose bits are set.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityActivateByCodeBindingImpl extends ActivityActivateByCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Empty, so no view is found by id; mapBindings fills the three slots from the binding
        // tags on the root, the code field and the button.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActivateByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActivateByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: vm.codeLiveData is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btnActivate.setTag(null);
        this.etActivateCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // contains, so the first pass does every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 70 and 9 are the ids setVm and setClick notify with; any other id is ignored and returns
        // false.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel) variable);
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
    public void setVm(@Nullable cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm's LiveData is registered again in the next executeBindings, not here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCodeLiveData, int fieldId) {
        // A LiveData reports its changes with field id 0; returning true tells ViewDataBinding to
        // rebind.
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
            // The flags are read and cleared together under the lock, so bits set during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeLiveData = null;
        java.lang.String vmCodeLiveDataGetValue = null;
        java.lang.Object click = mClick;

        // 0xb = 0x1 | 0x2 | 0x8. Example: setClick alone leaves 0x4, and 0x4 & 0xb is 0, so the
        // code text is not touched.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.codeLiveData
                    vmCodeLiveData = vm.getCodeLiveData();
                }
                // This runs with null too, so a LiveData from an earlier vm stops being observed;
                // a non-null one reports back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, vmCodeLiveData);
                if (vmCodeLiveData != null) {
                    // read vm.codeLiveData.getValue()
                    vmCodeLiveDataGetValue = vmCodeLiveData.getValue();
                }
        }
        // 0xc = 0x4 | 0x8; a holder that is not a View.OnClickListener clears the button's
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            // the click holder takes the activate button's tap (ActivateCodeClickProxy)
            this.btnActivate.setOnClickListener(click instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) click : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter skips equal text, so text that comes back from the LiveData after typing
            // leaves the field and its cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etActivateCode, vmCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is attached, and only on a 0x8 pass rather than on every
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActivateCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActivateCodeandroidTextAttrChanged);
        }
    }
    /** Inverse of the text binding: the typed code is written to vm.codeLiveData. */
    private androidx.databinding.InverseBindingListener etActivateCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.codeLiveData.getValue()
            //         is vm.codeLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etActivateCode);
            cn.telleto.android.digitize.module.auth.vm.ActivateCodeViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeLiveData = vm.getCodeLiveData();
                if (vmCodeLiveData != null) {
                    // This LiveData change sets 0x1 and rebinds the field with the text it already
                    // shows.
                    vmCodeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.codeLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
