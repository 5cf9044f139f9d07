/*
 * Connects a quiz settings dialog's views to a QuizSettingViewModel and a QuizSettingClick holder.
 * Three checkboxes are two-way bound to the view model's phaseThreeCheck, phaseFourCheck and
 * phaseFiveCheck LiveData: executeBindings pushes LiveData values into the boxes, and the inverse
 * listeners write toggled states back. Setters, LiveData callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind, so the next executeBindings does only the work those bits
 * ask for. Clicks on the button and the image reach _internalCallbackOnClick, which either saves
 * the enabled phase list to preferences and closes the dialog, or just closes it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.module.exam.popup.ExamQuizSettingDialog;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;

import com.welderex.framework.repo.io.api.EventReporter;

import welderex.hub.HubInternalCallback;
import welderex.hub.HubListener;
import welderex.hub.ListUtils;
import welderex.hub.QuizSettingClick;
import welderex.hub.QuizSettingViewModel;
import welderex.hub.ConcatUtils;

import java.util.ArrayList;

public class FragmentDialogQuizSelectSettingBindingImpl extends FragmentDialogQuizSelectSettingBinding implements HubListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id map, mapBindings finds the six views by their binding
     * tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the checkboxes for phases three, four and five in that order;
     * mboundView4 is the button that saves and mboundView5 the image that closes without saving.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's checked state changes and copies it into vm.phaseThreeCheck;
        // with a null vm or a null LiveData the change is dropped, so box and model can differ
        // until the next rebind.
        @Override
        public void onChange() {
            // Inverse of vm.phaseThreeCheck.get()
            //         is vm.phaseThreeCheck.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // vm.phaseThreeCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseThreeCheck = null;
            // vm
            QuizSettingViewModel vm = mVm;
            // vm.phaseThreeCheck != null
            boolean vmPhaseThreeCheckJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhaseThreeCheck = vm.phaseThreeCheck;

                vmPhaseThreeCheckJavaLangObjectNull = (vmPhaseThreeCheck) != (null);
                if (vmPhaseThreeCheckJavaLangObjectNull) {




                    // setValue rather than postValue makes the update immediate, and LiveData
                    // requires it on the main thread, where checkbox callbacks are delivered.
                    vmPhaseThreeCheck.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for phase three, from mboundView2 into vm.phaseFourCheck, with the
        // same silent drop when vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.phaseFourCheck.get()
            //         is vm.phaseFourCheck.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // vm
            QuizSettingViewModel vm = mVm;
            // vm.phaseFourCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseFourCheck = null;
            // vm.phaseFourCheck != null
            boolean vmPhaseFourCheckJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhaseFourCheck = vm.phaseFourCheck;

                vmPhaseFourCheckJavaLangObjectNull = (vmPhaseFourCheck) != (null);
                if (vmPhaseFourCheckJavaLangObjectNull) {




                    vmPhaseFourCheck.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back again, from mboundView3 into vm.phaseFiveCheck.
        @Override
        public void onChange() {
            // Inverse of vm.phaseFiveCheck.get()
            //         is vm.phaseFiveCheck.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // vm.phaseFiveCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseFiveCheck = null;
            // vm.phaseFiveCheck != null
            boolean vmPhaseFiveCheckJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            QuizSettingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhaseFiveCheck = vm.phaseFiveCheck;

                vmPhaseFiveCheckJavaLangObjectNull = (vmPhaseFiveCheck) != (null);
                if (vmPhaseFiveCheckJavaLangObjectNull) {




                    vmPhaseFiveCheck.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the layout's 6 views into an array indexed 0 to 5, which the private
     * constructor casts into the view fields.
     */
    public FragmentDialogQuizSelectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogQuizSelectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, ids 0 to 2, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        //  initialize variables
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new HubInternalCallback(this, 1);
        mCallback37 = new HubInternalCallback(this, 2);
        // binding post-execution
        invalidateAll();
    }
    /**
     * Reports pending work while any dirty bit is set; the field starts with every bit set and
     * only executeBindings clears it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            // Bits of mDirtyFlags: 0x1 phaseFourCheck changed, 0x2 phaseThreeCheck, 0x4
            // phaseFiveCheck, 0x8 vm replaced, 0x10 click replaced, 0x20 full rebind. Setting just
            // 0x20 is enough because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Routes variable id 70 to setVm and 9 to setClick; any other id returns false to tell the
     * caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((QuizSettingViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((QuizSettingClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable QuizSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable QuizSettingClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 phaseFourCheck, 1
     * phaseThreeCheck, 2 phaseFiveCheck. A true return marks a rebind as due; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhaseFourCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhaseThreeCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhaseFiveCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets 0x1, which the 0x29 mask in executeBindings picks up to
     * refresh mboundView2.
     */
    private boolean onChangeVmPhaseFourCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPhaseFourCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which the 0x2a mask turns into a refresh of mboundView1.
     */
    private boolean onChangeVmPhaseThreeCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPhaseThreeCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which the 0x2c mask turns into a refresh of mboundView3.
     */
    private boolean onChangeVmPhaseFiveCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPhaseFiveCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values first and writes views after, per dirty bit. Example: after setVm the flags are
     * 0x8, so 0x2f, 0x29, 0x2a and 0x2c all match and the three boxes are set, while the 0x20
     * block that installs listeners is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseThreeCheck = null;
        boolean vmPhaseFiveCheckJavaLangBooleanF = false;
        QuizSettingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseFourCheck = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPhaseFiveCheck = null;
        java.lang.Boolean vmPhaseFourCheckJavaLangBoolean = null;
        java.lang.Boolean vmPhaseFiveCheckJavaLangBoolean = null;
        boolean vmPhaseFourCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseFourCheckJavaLangBoolean = false;
        java.lang.Boolean vmPhaseThreeCheckJavaLangBoolean = null;
        boolean vmPhaseThreeCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseThreeCheckJavaLangBoolean = false;

        // Taking and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.phaseFourCheck
                        vmPhaseFourCheck = vm.phaseFourCheck;
                    }
                    // Points observation slot 0 at the current view model's LiveData, so a
                    // replaced vm stops driving this box.
                    updateLiveDataRegistration(0, vmPhaseFourCheck);


                    if (vmPhaseFourCheck != null) {
                        // read vm.phaseFourCheck.get()
                        vmPhaseFourCheckJavaLangBoolean = vmPhaseFourCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phaseFourCheck.get())
                    vmPhaseFourCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseFourCheckJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPhaseFourCheckJavaLangBoolean);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.phaseThreeCheck
                        vmPhaseThreeCheck = vm.phaseThreeCheck;
                    }
                    // Slot 1 follows phaseThreeCheck the same way, for mboundView1.
                    updateLiveDataRegistration(1, vmPhaseThreeCheck);


                    if (vmPhaseThreeCheck != null) {
                        // read vm.phaseThreeCheck.get()
                        vmPhaseThreeCheckJavaLangBoolean = vmPhaseThreeCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phaseThreeCheck.get())
                    vmPhaseThreeCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseThreeCheckJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPhaseThreeCheckJavaLangBoolean);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.phaseFiveCheck
                        vmPhaseFiveCheck = vm.phaseFiveCheck;
                    }
                    // Slot 2 follows phaseFiveCheck the same way, for mboundView3.
                    updateLiveDataRegistration(2, vmPhaseFiveCheck);


                    if (vmPhaseFiveCheck != null) {
                        // read vm.phaseFiveCheck.get()
                        vmPhaseFiveCheckJavaLangBoolean = vmPhaseFiveCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phaseFiveCheck.get())
                    vmPhaseFiveCheckJavaLangBooleanF = androidx.databinding.ViewDataBinding.safeUnbox(vmPhaseFiveCheckJavaLangBoolean);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The adapter leaves the box alone when it already matches, which keeps the write-back
            // listener from echoing the same value around in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmPhaseThreeCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseThreeCheckJavaLangBoolean);
        }
        // Listeners are installed only on a full rebind, such as the one the constructor requests,
        // not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The null first argument means no plain checked-change listener; only the inverse
            // listener reacts, writing toggles back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView1, null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView2, null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView3, null, mboundView3androidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmPhaseFourCheck_androidXDatabindingViewDataBindingSafeUnboxVmPhaseFourCheckJavaLangBoolean);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmPhaseFiveCheckJavaLangBooleanF);
        }
    }
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * sourceId 1 comes from the button and 2 from the image; both cases do nothing while mClick is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                QuizSettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    ExamQuizSettingDialog dialog = click.dialog;
                    // The view model comes from the dialog, not from mVm, so the dialog's view
                    // model must be a QuizSettingViewModel or the cast fails.
                    QuizSettingViewModel vm = (QuizSettingViewModel) dialog.getViewModel();
                    // the enabled quiz phases are stored as a JSON list of phase numbers
                    SharedPreferenceDelegate phasesPref = new SharedPreferenceDelegate(
                            ConcatUtils.concat("134_", vm.keySuffix), "[1,2,3,4,5]");
                    // All five phases start in the list; 1 and 2 are never removed, and 3 to 5 are
                    // removed only when their LiveData holds exactly FALSE, so a null value keeps
                    // the phase.
                    ArrayList<String> phases = ListUtils.arrayListOf(new String[]{"1", "2", "3", "4", "5"});
                    // One event is reported on every save, plus one for each of phases 3 to 5 that
                    // is kept.
                    EventReporter.reportEvent("\u8bcd\u5f62", "app_32_");
                    if (Boolean.FALSE.equals(vm.phaseThreeCheck.getValue())) {
                        phases.remove("3");
                    } else {
                        EventReporter.reportEvent("\u8bcd\u4e49", "app_32_");
                    }
                    if (Boolean.FALSE.equals(vm.phaseFourCheck.getValue())) {
                        phases.remove("4");
                    } else {
                        EventReporter.reportEvent("\u542c\u529b", "app_32_");
                    }
                    if (Boolean.FALSE.equals(vm.phaseFiveCheck.getValue())) {
                        phases.remove("5");
                    } else {
                        EventReporter.reportEvent("\u62fc\u5199", "app_32_");
                    }
                    // Example: phaseThreeCheck false and the other two true leave 1, 2, 4 and 5;
                    // Gson writes them as quoted strings, giving ["1","2","4","5"].
                    String json = vm.getGson().toJson(phases);
                    phasesPref.setValue(json, null);
                    // The dialog closes only after the preference write call has returned.
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                QuizSettingClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Closes without saving the phase list; toggles the inverse listeners already
                    // copied into the view model's LiveData stay there.
                    click.dialog.dismiss();
                }
                break;
            }
        }
    }
}
