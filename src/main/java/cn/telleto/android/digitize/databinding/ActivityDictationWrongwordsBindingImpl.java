/*
 * Keeps the wrong-words dictation screen's views in step with its view model. Listeners on the
 * model's observable fields and LiveData set bits in a shared dirty mask; each rebind pass copies
 * and clears that mask, rereads only the values behind the set bits, and writes them to the views.
 * Setting the vm or calling invalidateAll marks everything dirty, so the first pass after
 * construction fills every view. The start button's text, tint and enabled state are chained
 * decisions: isPrepareRestart is read first, isSelection only when it is false, and selectCount
 * enters the button state only when either is true. The included toolbar binding is invalidated,
 * queried and executed alongside this one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;
import welderex.hub.ViewStateHelper;

/**
 * Binds the wrong-words dictation screen to a DictationWrongWordsViewModel held in mVm. Each observable the
 * screen reads owns one bit of mDirtyFlags: 0x1 loadingStatus, 0x2 the included toolbar, 0x4
 * isSelection, 0x8 selectCount, 0x10 and 0x80 isPrepareRestart, 0x20 wrongWordsData, 0x40
 * toolbarConfig, 0x100 the vm itself, 0x200 a full rebind.
 */
public class ActivityDictationWrongwordsBindingImpl extends ActivityDictationWrongwordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots for mapBindings: slot 8 holds the toolbar layout included directly under the
        // root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {8},
            new int[] {R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        // The start button id gets slot 9 so mapBindings finds it even though no expression binds
        // it; the superclass receives it as its last view.
        sViewsWithIds.put(R.id.tv_dictation_wrong_start_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDictationWrongwordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-slot array by tag and id, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDictationWrongwordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable slots, matching onFieldChange cases 0 to 7 and
        // the indexes passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings relied on; the root instead gets this binding
        // as its tag through setRootTag.
        this.btnDictationWrongStartSelect.setTag(null);
        this.llDictationWrongEmpty.setTag(null);
        this.loadingStateProgressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDictationSelectStartContent.setTag(null);
        this.rlDictationWrongBottomContent.setTag(null);
        this.rvDictationWrongMainList.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as slot 1.
        setContainedBinding(this.toolBar);
        this.tvDictationWrongSelectCount.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings writes every view, even before a vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every stored-bit mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar counts as well, since executeBindings runs it at
        // the end of each pass.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the binding id of the vm variable
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel Vm) {
        // The field is written before the flag is set; the next pass copies mVm into a local once,
        // so all reads in that pass see the same vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding that its vm property changed, then schedules a
        // rebind pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner, or LiveData it binds is not observed.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; slots 4 and 7 are both registered on
        // vm.isPrepareRestart, so one change to it sets 0x10 and 0x80 together.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingStatus((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeToolBar((cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) object, fieldId);
            case 2 :
                return onChangeVmIsSelection((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeVmSelectCount((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 4 :
                return onChangeVmIsPrepareRestart((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeVmWrongWordsData((androidx.lifecycle.MutableLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>>) object, fieldId);
            case 6 :
                return onChangeVmToolbarConfig((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
            case 7 :
                return onChangeVmIsPrepareRestart1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingStatus(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmLoadingStatus, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports; any other property id is
        // ignored and returns false, which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelection(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmIsSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectCount(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrepareRestart(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmIsPrepareRestart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWrongWordsData(androidx.lifecycle.MutableLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> VmWrongWordsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToolbarConfig(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrepareRestart1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmIsPrepareRestart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local; when it is null every observable stays null and each
        // value falls back to false, 0 or null.
        cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel vm = mVm;
        java.lang.String vmIsPrepareRestartText = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmLoadingStatus = null;
        boolean vmLoadingStatusGet = false;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField vmSelectCount = null;
        java.lang.Integer vmSelectCountGet = null;
        java.lang.String strVmSelectCount = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmIsPrepareRestart = null;
        boolean vmIsPrepareRestartGet = false;
        boolean vmIsPrepareRestartInverse = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> vmWrongWordsData = null;
        java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity> vmWrongWordsDataGetValue = null;
        boolean vmWrongWordsDataEmpty = false;
        boolean vmWrongWordsDataNotEmpty = false;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmToolbarConfig = null;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmToolbarConfigGetValue = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmIsPrepareRestart1 = null;
        boolean vmIsPrepareRestartGet1 = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmIsSelection = null;
        boolean vmIsSelectionGet = false;
        java.lang.String vmIsSelectionText = null;
        boolean vmIsPrepareRestartOrIsSelection = false;
        boolean vmSelectCountIsZero = false;
        int vmSelectCountColor = 0;
        boolean vmSelectCountNotZero = false;
        int btnTintColor = 0;
        boolean btnEnabled = false;

        // 0x3fd is every stored bit except 0x2, so a toolbar-only change skips all vm reads and
        // only runs the toolbar at the end.
        if ((dirtyFlags & 0x3fdL) != 0) {

                // 0x301 covers loadingStatus, vm and full rebind, the three cases in which the
                // loading value can differ.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.loadingStatus
                        vmLoadingStatus = vm.loadingStatus;
                    }
                    // Passing the current field, or null when there is no vm, moves the slot-0
                    // listener to the new object and drops the old one.
                    updateRegistration(0, vmLoadingStatus);

                    // read vm.loadingStatus.get()
                    vmLoadingStatusGet = androidx.databinding.ViewDataBinding.safeUnbox((vmLoadingStatus != null) ? (vmLoadingStatus.get()) : (null));
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.selectCount
                        vmSelectCount = vm.selectCount;
                    }
                    updateRegistration(3, vmSelectCount);

                    // read vm.selectCount.get()
                    if (vmSelectCount != null) {
                        vmSelectCountGet = vmSelectCount.get();
                    }
                    // safeUnbox turns a missing count into 0, so with no vm the count label shows
                    // "0".
                    strVmSelectCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSelectCountGet));
                }

                // 0x31c adds isSelection and selectCount to the isPrepareRestart triggers, because
                // the button's tint and enabled state combine all three and need isPrepareRestart
                // each time.
                if ((dirtyFlags & 0x31cL) != 0) {
                        if (vm != null) {
                            // read vm.isPrepareRestart
                            vmIsPrepareRestart = vm.isPrepareRestart;
                        }
                        updateRegistration(4, vmIsPrepareRestart);

                        // read vm.isPrepareRestart.get()
                        vmIsPrepareRestartGet = androidx.databinding.ViewDataBinding.safeUnbox((vmIsPrepareRestart != null) ? (vmIsPrepareRestart.get()) : (null));
                        // Bits above 0x200 exist only in this local copy and record which branch
                        // later steps take; 0x100000 and 0x400000, meaning no restart is being
                        // prepared, are what trigger the isSelection read under mask 0x500000.
                        if((dirtyFlags & 0x314L) != 0) {
                            if(vmIsPrepareRestartGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x31cL) != 0) {
                            if(vmIsPrepareRestartGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // 0x310 limits the inverse to isPrepareRestart, vm or full rebind, the
                        // only triggers for the button's visibility.
                        if ((dirtyFlags & 0x310L) != 0) {
                            vmIsPrepareRestartInverse = !vmIsPrepareRestartGet;
                        }
                }

                if ((dirtyFlags & 0x320L) != 0) {
                        if (vm != null) {
                            // read vm.wrongWordsData
                            vmWrongWordsData = vm.wrongWordsData;
                        }
                        // LiveData slots are observed through the owner given to setLifecycleOwner
                        // rather than through property callbacks.
                        updateLiveDataRegistration(5, vmWrongWordsData);

                        // read vm.wrongWordsData.getValue()
                        if (vmWrongWordsData != null) {
                            vmWrongWordsDataGetValue = vmWrongWordsData.getValue();
                        }
                        // A null list leaves Empty false, so the empty view is hidden and the
                        // bottom bar shown; an empty list shows the empty view and hides the bar.
                        if (vmWrongWordsDataGetValue != null) {
                            vmWrongWordsDataEmpty = vmWrongWordsDataGetValue.isEmpty();
                        }
                        vmWrongWordsDataNotEmpty = !vmWrongWordsDataEmpty;
                }

                if ((dirtyFlags & 0x340L) != 0) {
                        if (vm != null) {
                            // read vm.toolbarConfig
                            vmToolbarConfig = vm.toolbarConfig;
                        }
                        updateLiveDataRegistration(6, vmToolbarConfig);

                        // read vm.toolbarConfig.getValue()
                        if (vmToolbarConfig != null) {
                            vmToolbarConfigGetValue = vmToolbarConfig.getValue();
                        }
                }

                // Slot 7 is a second registration on the same isPrepareRestart field, used only
                // for the select-start panel's visibility under bit 0x80.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (vm != null) {
                            // read vm.isPrepareRestart
                            vmIsPrepareRestart1 = vm.isPrepareRestart;
                        }
                        updateRegistration(7, vmIsPrepareRestart1);

                        // read vm.isPrepareRestart.get()
                        vmIsPrepareRestartGet1 = androidx.databinding.ViewDataBinding.safeUnbox((vmIsPrepareRestart1 != null) ? (vmIsPrepareRestart1.get()) : (null));
                }
        }

        // isSelection is read only when isPrepareRestart was false, because when it is true the
        // button text is fixed and the OR below is already true.
        if ((dirtyFlags & 0x500000L) != 0) {
                if (vm != null) {
                    // read vm.isSelection
                    vmIsSelection = vm.isSelection;
                }
                updateRegistration(2, vmIsSelection);

                // read vm.isSelection.get()
                vmIsSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox((vmIsSelection != null) ? (vmIsSelection.get()) : (null));
                if ((dirtyFlags & 0x100000L) != 0) {
                    if(!vmIsSelectionGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // Example: with no restart being prepared, selecting gives the delete string
                    // and not selecting gives the restart string.
                    vmIsSelectionText = vmIsSelectionGet ? this.btnDictationWrongStartSelect.getResources().getString(R.string.delete) : this.btnDictationWrongStartSelect.getResources().getString(R.string.dictation_btn_restart);
                }
        }

        if ((dirtyFlags & 0x314L) != 0) {
            // Preparing a restart shows the restart string; otherwise the text chosen from
            // isSelection is used.
            vmIsPrepareRestartText = vmIsPrepareRestartGet ? this.btnDictationWrongStartSelect.getResources().getString(R.string.dictation_btn_restart) : vmIsSelectionText;
        }
        if ((dirtyFlags & 0x31cL) != 0) {
            // 0x80800, set when preparing or selecting, asks for the selectCount check below;
            // 0x40400 skips it, leaving the button enabled in theme colour.
            vmIsPrepareRestartOrIsSelection = vmIsPrepareRestartGet || vmIsSelectionGet;
            if(vmIsPrepareRestartOrIsSelection) {
                    dirtyFlags |= 0x80800L;
            }
            else {
                    dirtyFlags |= 0x40400L;
            }
        }
        // selectCount is read again into slot 3 only when the button depends on it; with no vm it
        // falls back to the earlier read, which unboxes to 0 when missing.
        if ((dirtyFlags & 0x80800L) != 0) {
                if (vm != null) {
                    // read vm.selectCount
                    vmSelectCount = vm.selectCount;
                }
                updateRegistration(3, vmSelectCount);

                // read vm.selectCount.get() == 0
                vmSelectCountIsZero = androidx.databinding.ViewDataBinding.safeUnbox((vmSelectCount != null) ? (vmSelectCount.get()) : (vmSelectCountGet)) == 0;
                if((dirtyFlags & 0x800L) != 0) {
                    if(vmSelectCountIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(vmSelectCountIsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    // A zero count greys the button with btn_disabled; any other count keeps
                    // theme_color.
                    vmSelectCountColor = ((vmSelectCountIsZero) ? (getColorFromResource(btnDictationWrongStartSelect, R.color.btn_disabled)) : (getColorFromResource(btnDictationWrongStartSelect, R.color.theme_color)));
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    vmSelectCountNotZero = !vmSelectCountIsZero;
                }
        }
        if ((dirtyFlags & 0x31cL) != 0) {
            // Worked cases: idle gives theme_color and enabled; selecting with 3 words gives
            // theme_color and enabled; selecting with 0 gives btn_disabled and disabled.
            btnTintColor = !vmIsPrepareRestartOrIsSelection ? getColorFromResource(this.btnDictationWrongStartSelect, R.color.theme_color) : vmSelectCountColor;
            btnEnabled = !vmIsPrepareRestartOrIsSelection ? true : vmSelectCountNotZero;
        }
            if ((dirtyFlags & 0x310L) != 0) {
                // The start/select button shows only while no restart is being prepared.
                ViewStateHelper.setVisible(this.btnDictationWrongStartSelect, vmIsPrepareRestartInverse);
            }
        if ((dirtyFlags & 0x31cL) != 0) {
            this.btnDictationWrongStartSelect.setEnabled(btnEnabled);
            // valueOf applies one colour in every view state, so the disabled look comes entirely
            // from the colour picked above.
            android.content.res.ColorStateList colorStateList = android.content.res.ColorStateList.valueOf(btnTintColor);
            androidx.core.view.ViewCompat.setBackgroundTintList(this.btnDictationWrongStartSelect, colorStateList);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDictationWrongStartSelect, vmIsPrepareRestartText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewStateHelper.setVisible(this.llDictationWrongEmpty, vmWrongWordsDataEmpty);
            ViewStateHelper.setVisible(this.rlDictationWrongBottomContent, vmWrongWordsDataNotEmpty);
            // The list, possibly null, is handed to RecyclerViewBindings.setItems on every data or
            // vm change.
            RecyclerViewBindings.setItems(this.rvDictationWrongMainList, vmWrongWordsDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The spinner's loading state follows loadingStatus, which is false when vm or the
            // field is missing.
            ViewStateHelper.setLoading(this.loadingStateProgressBar, vmLoadingStatusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The select-start panel is the counterpart of the button: shown while a restart is
            // being prepared.
            ViewStateHelper.setVisible(this.rlDictationSelectStartContent, vmIsPrepareRestartGet1);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The config passed on is null when there is no vm or the LiveData holds no value.
            this.toolBar.setConfig(vmToolbarConfigGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDictationWrongSelectCount, strVmSelectCount);
        }
        // Runs on every pass, after this layout's views, so pending toolbar work and the new
        // config are applied together.
        executeBindingsOn(toolBar);
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
