/*
 * Binds an ExamSettingInfo to six switches in the exam settings dialog, in both directions.
 * setInfo and invalidateAll only record a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes the six booleans from the info into the
 * switches. On a full invalidation it also attaches one inverse listener per switch, and each
 * listener copies its switch's checked state back into whichever info is current when the user
 * toggles it. The info reference is shared by the listeners and executeBindings, and each of them
 * reads it once into a local.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.ExamSettingInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutExamSettingDialogBindingImpl extends LayoutExamSettingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views found by id to slots 7 to 10 of the bindings array; slots 0 to 6
        // (root and switches) are not listed here and are filled from the views' binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_setting_finish, 7);
        sViewsWithIds.put(R.id.cg_exam_setting_language, 8);
        sViewsWithIds.put(R.id.chip_exam_lang_cn, 9);
        sViewsWithIds.put(R.id.chip_exam_lang_en, 10);
    }
    /**
     * Root of the layout from slot 0; the parent class has no field for it, so this binding keeps
     * its own reference.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchExamAutosoundCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.autoSound
            //         is info.setAutoSound((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamAutosound.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setAutoSound(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the auto-sound listener, for night mode; the retry, auto-skip, auto-detail
     * and wrong-set listeners below repeat it unchanged apart from the switch read and the setter
     * called.
     */
    private InverseBindingListener switchExamNightCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.nightMode
            //         is info.setNightMode((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamNight.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setNightMode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener switchExamRetryCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.retry
            //         is info.setRetry((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamRetry.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setRetry(callbackArg_0);
            }
        }
    };
    private InverseBindingListener switchExamSkipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.autoSkip
            //         is info.setAutoSkip((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamSkip.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setAutoSkip(callbackArg_0);
            }
        }
    };
    private InverseBindingListener switchExamWrongdetailCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.autoDetail
            //         is info.setAutoDetail((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamWrongdetail.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setAutoDetail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener switchExamWrongsetCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.autoWrongset
            //         is info.setAutoWrongset((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExamWrongset.isChecked();
            // localize variables for thread safety
            // info
            ExamSettingInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setAutoWrongset(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: root at 0, switches at 1 to
     * 6, and the id-mapped views at 7 to 10. The private constructor then unpacks that array.
     */
    public LayoutExamSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutExamSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange below always
        // returning false; the slot order passed here, not the names, decides which switch lands
        // in which parent field.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, then setRootTag stores this binding on the
        // root so it can be found again from that view.
        this.rootLayout.setTag(null);
        this.switchExamAutosound.setTag(null);
        this.switchExamNight.setTag(null);
        this.switchExamRetry.setTag(null);
        this.switchExamSkip.setTag(null);
        this.switchExamWrongdetail.setTag(null);
        this.switchExamWrongset.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings both applies the switch states and
        // installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setInfo is dropped; that loses
                // nothing, because the 0x3 mask in executeBindings lets 0x2 alone reapply the
                // checked states.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no included child bindings
            // that would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 22 is accepted, and false for every other id tells the caller the variable does
        // not belong to this layout; a non-ExamSettingInfo object for id 22 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 22 is the binding id of the "info" variable
        if (22 == variableId) {
            setInfo((ExamSettingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ExamSettingInfo Info) {
        // Null is allowed, and the next bind then turns every switch off; bit 0x1 only refreshes
        // the checked states and never reinstalls listeners.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setInfo arriving mid-bind sets a
        // fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info
        ExamSettingInfo info = mInfo;
        // info.retry
        boolean infoRetry = false;
        // info.nightMode
        boolean infoNightMode = false;
        // info.autoSound
        boolean infoAutoSound = false;
        // info.autoSkip
        boolean infoAutoSkip = false;
        // info.autoDetail
        boolean infoAutoDetail = false;
        // info.autoWrongset
        boolean infoAutoWrongset = false;

        // Example: after setInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so values are read
        // and applied, while 0x1 & 0x2 is zero, so listener setup is skipped. After construction
        // or invalidateAll the flags are 0x2, which passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null every local keeps its default of false, so all six switches
                // are unchecked.
                if (info != null) {
                    // read info.retry
                    infoRetry = info.getRetry();
                    // read info.nightMode
                    infoNightMode = info.getNightMode();
                    // read info.autoSound
                    infoAutoSound = info.getAutoSound();
                    // read info.autoSkip
                    infoAutoSkip = info.getAutoSkip();
                    // read info.autoDetail
                    infoAutoDetail = info.getAutoDetail();
                    // read info.autoWrongset
                    infoAutoWrongset = info.getAutoWrongset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamAutosound, infoAutoSound);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamNight, infoNightMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamRetry, infoRetry);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamSkip, infoAutoSkip);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamWrongdetail, infoAutoDetail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExamWrongset, infoAutoWrongset);
        }
        // Passing null as the plain OnCheckedChangeListener leaves only the inverse listener
        // attached through this binding, so a toggle's only effect here is writing back to info.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamAutosound, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamAutosoundCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamNight, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamNightCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamRetry, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamRetryCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamSkip, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamSkipCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamWrongdetail, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamWrongdetailCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExamWrongset, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExamWrongsetCheckedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
