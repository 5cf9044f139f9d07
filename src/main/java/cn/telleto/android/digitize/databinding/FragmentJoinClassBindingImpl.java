/*
 * Implements the join-class binding. It keeps the text field and the view model's inputGroupId
 * field in sync in both directions and sets the no-group hint text. setVm, invalidateAll and the
 * field-change callback record their changes as bits in mDirtyFlags under a lock, and each
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they affect. Text typed into the field flows back through etJoinClassInputandroidTextAttrChanged
 * into inputGroupId; that change marks bit 0x1 for the next pass.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class FragmentJoinClassBindingImpl extends FragmentJoinClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 hold the root,
        // the input and the no-group text, which the private constructor reads directly, so the
        // id-mapped views take slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.btn_join_class_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJoinClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJoinClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed slot, slot 0, which executeBindings registers for
        // vm.inputGroupId.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etJoinClassInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinClassNoGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the hint text and the
        // text watcher are set up even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks that executeBindings tests
                // (0x7 and 0x4), so this bit alone triggers every update, including attaching the
                // text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this binding has no included
            // layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell that the variable was not used.
        if (70 == variableId) {
            setVm((DictationSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DictationSourceViewModel Vm) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the text is read again from the new model. It lies
            // outside 0x4, so the watcher is not attached a second time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for vm.inputGroupId; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputGroupId((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputGroupId(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmInputGroupId, int fieldId) {
        // Only fieldId 0 marks the text dirty. Other property ids return false and request no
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
            // Takes a snapshot of the bits and clears them under the lock. Changes that arrive
            // while the rest of this method runs set new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputGroupIdGet = null;
        DictationSourceViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputGroupId = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.inputGroupId
                    vmInputGroupId = vm.inputGroupId;
                }
                // Re-registers slot 0 on the current field, or on null when vm or its field is
                // null, so changes to a replaced model's field stop triggering rebinds.
                updateRegistration(0, vmInputGroupId);


                if (vmInputGroupId != null) {
                    // read vm.inputGroupId.get()
                    vmInputGroupIdGet = vmInputGroupId.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm sets null text. TextViewBindingAdapter.setText skips the call when the
            // text is unchanged, which keeps the cursor in place and stops a loop with the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJoinClassInput, vmInputGroupIdGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a 0x4 pass, so the inverse listener is installed once rather than on
            // every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJoinClassInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJoinClassInputandroidTextAttrChanged);
            // The no-group text comes from a string resource and depends on no variable, so it is
            // set only on the 0x4 pass.
            FontLoader.setText(this.tvJoinClassNoGroup, this.tvJoinClassNoGroup.getResources().getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.join_class_no_classnum));
        }
    }
    /**
     * The text watcher calls this after each edit. It reads the field's current text and writes it
     * into vm.inputGroupId, and does nothing when vm or the field is null. That write reaches
     * onFieldChange and sets bit 0x1. The next pass pushes the same text back, and setText skips
     * it.
     */
    private androidx.databinding.InverseBindingListener etJoinClassInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputGroupId.get()
            //         is vm.inputGroupId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJoinClassInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputGroupId
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputGroupId = null;
            // vm.inputGroupId != null
            boolean vmInputGroupIdJavaLangObjectNull = false;
            // vm
            DictationSourceViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputGroupId = vm.inputGroupId;

                vmInputGroupIdJavaLangObjectNull = (vmInputGroupId) != (null);
                if (vmInputGroupIdJavaLangObjectNull) {




                    vmInputGroupId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputGroupId
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
