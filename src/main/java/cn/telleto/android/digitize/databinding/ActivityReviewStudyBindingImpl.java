/*
 * Drives the review study screen from a ReviewStudyViewModel. Three of the model's LiveData fields
 * decide which result buttons are shown, whether they are enabled, and whether the bottom button
 * row is shown. Setting the model, or a change in any observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags, re-reads
 * only the fields whose bits are set, re-registers their observers, and pushes the values into the
 * views through ViewStateHelper and setEnabled. Bits 0x8 (model replaced) and 0x10 (full refresh)
 * are in every mask, so either one recomputes all three groups.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;

public class ActivityReviewStudyBindingImpl extends ActivityReviewStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and twelve slots in total. Ids map slots 6 to 11; the
        // root, bottom row and four buttons take slots 0 to 5 and are not found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_review_top_content, 6);
        sViewsWithIds.put(R.id.tv_review_show_mode, 7);
        sViewsWithIds.put(R.id.iv_review_autoplay, 8);
        sViewsWithIds.put(R.id.tv_review_show_page, 9);
        sViewsWithIds.put(R.id.iv_review_close, 10);
        sViewsWithIds.put(R.id.rv_review_show_list, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The initial -1 is replaced by 0x10 in the constructor's invalidateAll. After that only bits
     * 0x1 to 0x10 are ORed in here, and 0x20 and 0x40 appear only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReviewStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is showModeObs, 1 is btnEnabled and 2 is
        // btnVisible, numbered as in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views that were found without ids have their tags cleared once mapped.
        this.btnReviewResultContinue.setTag(null);
        this.btnReviewResultMaster.setTag(null);
        this.btnReviewResultNay.setTag(null);
        this.btnReviewResultSure.setTag(null);
        this.llReviewBottomContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 replaces any pending bits. It is part of every mask,
                // so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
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
        // 70 is this binding's id for the vm variable. Any other id is left unset and reported as
        // false, so the caller knows it was not applied.
        if (70 /* BR.vm */ == variableId) {
            setVm((cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every mask, so a new model re-reads all three LiveData fields and moves
            // their observers to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, under the same id 70, that vm changed before the
        // rebind is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These numbers match the first argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowModeObs((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE>) object, fieldId);
            case 1 :
                return onChangeVmBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowModeObs(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE> vmShowModeObs, int fieldId) {
        // Only BR._all (id 0) counts as a change; it sets bit 0x1 so that the next pass re-reads
        // showModeObs.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnEnabled, int fieldId) {
        // Bit 0x2 re-runs only the enabled-state group.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnVisible, int fieldId) {
        // Bit 0x4 re-runs only the bottom row's shown state.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel vm = mVm;
        // Defaults stay null or false when their group is skipped. Each group's setters below use
        // the same mask, so a skipped default is never applied to a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnVisible = null;
        cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE vmShowModeObsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnEnabled = null;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE> vmShowModeObs = null;
        java.lang.Boolean vmBtnEnabledGetValue = null;
        boolean vmBtnVisibleBoolean = false;
        boolean vmBtnEnabledBoolean = false;
        java.lang.Boolean vmBtnVisibleGetValue1 = null;
        boolean vmShowModeObsTYPEWRONGVmShowTypeWrong = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibleGetValue = false;

        // 0x1f covers bits 0x1 to 0x10. With none of them set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is showModeObs (0x1) | vm (0x8) | full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.showModeObs
                        vmShowModeObs = vm.showModeObs;
                    }
                    // Runs even when vmShowModeObs is null, so a missing model or field clears the
                    // registration for field 0.
                    updateLiveDataRegistration(0, vmShowModeObs);


                    if (vmShowModeObs != null) {
                        // read vm.showModeObs.getValue()
                        vmShowModeObsGetValue = vmShowModeObs.getValue();
                    }


                    // read vm.showModeObs.getValue() == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL
                    vmBtnVisibleBoolean = false;
                    // Holds whether the mode is TYPE_ALL. A null mode makes this and the TYPE_WORD
                    // test below false.
                    vmBtnVisibleBoolean = vmShowModeObsGetValue == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL;
                    // read vm.showModeObs.getValue() == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_WORD
                    vmBtnEnabledBoolean = false;
                    // Holds whether the mode is TYPE_WORD; this value drives the three answer
                    // buttons.
                    vmBtnEnabledBoolean = vmShowModeObsGetValue == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_WORD;
                    if((dirtyFlags & 0x19L) != 0) {
                        // Marks on the local copy whether the TYPE_WRONG test is needed: 0x40 for
                        // TYPE_ALL and 0x20 otherwise. The comparison under 0x20 therefore runs
                        // only when TYPE_ALL is false.
                        if(vmBtnVisibleBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
                // 0x1a is btnEnabled (0x2) | vm | full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.btnEnabled
                            vmBtnEnabled = vm.btnEnabled;
                        }
                        updateLiveDataRegistration(1, vmBtnEnabled);


                        // safeUnbox turns a null value, including one from a missing LiveData,
                        // into false, so the buttons are then disabled.
                        if (vmBtnEnabled != null) {
                            // read vm.btnEnabled.getValue()
                            vmBtnEnabledGetValue = vmBtnEnabled.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.btnEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnEnabledGetValue);
                }
                // 0x1c is btnVisible (0x4) | vm | full refresh. A null value here also unboxes to
                // false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.btnVisible
                            vmBtnVisible = vm.btnVisible;
                        }
                        updateLiveDataRegistration(2, vmBtnVisible);


                        if (vmBtnVisible != null) {
                            // read vm.btnVisible.getValue()
                            vmBtnVisibleGetValue1 = vmBtnVisible.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.btnVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnVisibleGetValue1);
                }
        }
        // Reached only when the mode is not TYPE_ALL. For example, TYPE_WRONG gives false at 0x19
        // and sets 0x20, which makes this true. The continue button then gets true, while the
        // three answer buttons get false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vm.showModeObs.getValue() == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_WRONG
                vmShowModeObsTYPEWRONGVmShowTypeWrong = (vmShowModeObsGetValue) == (cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_WRONG);
        }
        // Visibility is pushed only when the mode, the model or a full refresh changed. A null
        // mode passes false for all four buttons.
        if ((dirtyFlags & 0x19L) != 0) {
            // the continue button shows for TYPE_ALL and TYPE_WRONG, the answer buttons only for TYPE_WORD
            ViewStateHelper.bindVisible(this.btnReviewResultContinue, ((vmBtnVisibleBoolean) || (vmShowModeObsTYPEWRONGVmShowTypeWrong)));
            ViewStateHelper.bindVisible(this.btnReviewResultMaster, vmBtnEnabledBoolean);
            ViewStateHelper.bindVisible(this.btnReviewResultNay, vmBtnEnabledBoolean);
            ViewStateHelper.bindVisible(this.btnReviewResultSure, vmBtnEnabledBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The single btnEnabled value sets the enabled state of all four buttons alike,
            // whether or not they are visible.
            this.btnReviewResultContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue);
            this.btnReviewResultMaster.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue);
            this.btnReviewResultNay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue);
            this.btnReviewResultSure.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // btnVisible controls the bottom row as a whole through bindShown, separately from the
            // per-button visibility above.
            ViewStateHelper.bindShown(this.llReviewBottomContent, androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showModeObs
        flag 1 (0x2L): vm.btnEnabled
        flag 2 (0x4L): vm.btnVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.showModeObs.getValue() != cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL
        flag 6 (0x40L): vm.showModeObs.getValue() == cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL
    flag mapping end*/
}
